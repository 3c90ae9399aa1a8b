/*
 * Shows one checkable row per option combination of the passed AttrBeanInfo, each labeled by
 * joining the combination with " / ". Row i, SKU i and combination i belong together, so on
 * confirm the check state at each position becomes the status of the SKU at that position. The
 * filled info goes back to the attribute page, which forwards it to its own caller.
 */
package com.kotlin.goodscenter.ui.create.attrs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.kotlin.base.data.protocol.goods.edit.Sku
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.AttrBeanInfo
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.base.BaseGoodsMvpActivity
import com.kotlin.goodscenter.ui.create.attrs.GoodsAttrSelectActivity.Companion.KEY_ATTRBEANINFO

/**
 * 多规格最后一步：所选选项的每个组合是一个 SKU，勾选的在售（status 1），其余停售（0）；
 * 确定后以 "ATTRBEANINFO" 交回带 selectSkuList 的 AttrBeanInfo
 */
class GoodsAttrsSaleSettingActivity : BaseGoodsMvpActivity() {

    private var info = AttrBeanInfo()
    private lateinit var listView: ListView

    override fun injectComponent(mComponent: GoodsComponent2?) {
        // Nothing is injected when the component is null.
        mComponent?.injectIntoGoodsAttrsSaleSettingActivity(this)
    }

    override fun readIntentExtras(savedInstanceState: Bundle?) {
        (intent.getSerializableExtra(KEY_ATTRBEANINFO) as? AttrBeanInfo)?.let { info = it }
    }

    override fun getLayoutId() = R.layout.activity_goods_attrs

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitle).text = "设置在售规格"
        findViewById<View>(R.id.mInputEt).visibility = View.GONE
        findViewById<View>(R.id.mAddBtn).visibility = View.GONE
        val combinations = info.optionCombinations()
        // 组合未变时沿用已设的在售状态，否则全部在售
        val skus = info.selectSkuList?.takeIf { it.size == combinations.size } ?: combinations.map { Sku(status = 1) }
        listView = findViewById(R.id.mListView)
        listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, combinations.map { it.joinToString(" / ") })
        // Any status other than 0 counts as on sale.
        skus.forEachIndexed { i, sku -> listView.setItemChecked(i, sku.status != 0) }
        findViewById<View>(R.id.mConfirmBtn).setOnClickListener {
            // copy keeps each SKU's other fields; only status is rewritten from the row's check
            // mark.
            info.selectSkuList = ArrayList(skus.mapIndexed { i, sku -> sku.copy(status = if (listView.isItemChecked(i)) 1 else 0) })
            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_ATTRBEANINFO, info))
            finish()
        }
    }
}
