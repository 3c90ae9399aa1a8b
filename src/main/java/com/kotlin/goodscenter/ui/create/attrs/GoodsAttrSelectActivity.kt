/*
 * Lets the user build a multi-spec selection. The server's attribute list is shown with each
 * attribute's chosen options, while the selection itself lives in info, an AttrBeanInfo that
 * starts from the caller's extra. Tapping a row hands that attribute and its current selection to
 * the options page, and that page's result is merged into info, which clears the sale settings and
 * redraws the list. The next button passes info to the sale-setting page, and whatever that page
 * returns is handed straight back to the caller, ending this page.
 */
package com.kotlin.goodscenter.ui.create.attrs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import android.view.View
import com.kotlin.base.ext.toast
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.AttrBeanInfo
import com.kotlin.goodscenter.data.protocol.GoodsAttr
import com.kotlin.goodscenter.injection.component.DaggerGoodsComponent
import com.kotlin.goodscenter.ui.presenter.AttrsPresenter
import com.kotlin.goodscenter.ui.presenter.AttrsView

/**
 * 多规格第一步：选属性。点一个属性去选它的选项，可新增属性；下一步设置各 SKU 是否在售，
 * 完成后以 "ATTRBEANINFO"（AttrBeanInfo）交回，传入的 "ATTRBEANINFO" 为已选
 */
class GoodsAttrSelectActivity : BaseMvpActivity<AttrsPresenter>(), AttrsView {

    /**
     * Server attribute list; row positions in the list view index into it.
     */
    private var attrs: List<GoodsAttr> = emptyList()
    private var info = AttrBeanInfo()
    private lateinit var listView: ListView

    override fun injectComponent() {
        DaggerGoodsComponent.builder().baseComponent(mActivityComponent).build().injectIntoGoodsAttrSelectActivity(this)
        mPresenter.mView = this
    }

    override fun initParams(savedInstanceState: Bundle?) {
        (intent.getSerializableExtra(KEY_ATTRBEANINFO) as? AttrBeanInfo)?.let { info = it }
    }

    override fun getLayoutId() = R.layout.activity_goods_attrs

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitle).text = "选择属性"
        findViewById<View>(R.id.mInputEt).visibility = View.GONE
        listView = findViewById(R.id.mListView)
        listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        // In multiple-choice mode the tap has already toggled the check mark; resetting it here
        // keeps the mark tied to whether info holds the attribute, not to taps.
        listView.setOnItemClickListener { _, _, position, _ ->
            listView.setItemChecked(position, selected(attrs[position]) != null)
            // The selection extra is null when the attribute has no chosen options yet.
            startActivityForResult(Intent(this, GoodsAttrOptionsSelectActivity::class.java)
                .putExtra(KEY_ATTR, attrs[position]).putExtra(KEY_SELECTED, selected(attrs[position])), REQUEST_OPTIONS)
        }
        // The modify page opens without an "ATTR" extra, so it creates a new attribute; on return
        // the list is fetched again.
        findViewById<Button>(R.id.mAddBtn).apply { text = "新增属性" }.setOnClickListener {
            startActivityForResult(Intent(this, GoodsAttrsModifyActivity::class.java), REQUEST_MODIFY)
        }
        findViewById<Button>(R.id.mConfirmBtn).apply { text = "下一步" }.setOnClickListener {
            // An empty optionCombinations() means nothing usable is chosen, so the sale page is
            // not opened.
            if (info.optionCombinations().isEmpty()) return@setOnClickListener toast("请选择属性与选项")
            startActivityForResult(Intent(this, GoodsAttrsSaleSettingActivity::class.java).putExtra(KEY_ATTRBEANINFO, info), REQUEST_SALE)
        }
    }

    override fun loadData() = mPresenter.getAttrs(LIST_PATH)

    /**
     * Matches by attrId, not by object identity; returns null when info.attrs is null or holds no
     * such id.
     */
    private fun selected(attr: GoodsAttr) = info.attrs?.find { it.attrId == attr.attrId }

    override fun onAttrListResult(path: String, result: MutableList<GoodsAttr>) {
        attrs = result
        showAttrs()
    }

    private fun showAttrs() {
        // A row reads the name, then "：" and the chosen option names joined by "、", e.g. an
        // attribute with options 红 and 蓝 gives "颜色：红、蓝"; an unselected one shows only its name.
        val rows = attrs.map { attr ->
            attr.attrName.orEmpty() + (selected(attr)?.options?.joinToString("、", "：") { it.optionName.orEmpty() } ?: "")
        }
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, rows)
        // Check marks are set after the adapter is replaced, since a new adapter starts with
        // nothing checked.
        attrs.forEachIndexed { i, attr -> listView.setItemChecked(i, selected(attr) != null) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_OPTIONS -> {
                // 选项为空的属性不再算已选；新选的属性排在最后
                val attr = data?.getSerializableExtra(KEY_ATTR) as? GoodsAttr ?: return
                // Works on a copy of the current list, then assigns it back to info.
                val list = ArrayList(info.attrs.orEmpty())
                val index = list.indexOfFirst { it.attrId == attr.attrId }
                when {
                    attr.options.isNullOrEmpty() -> if (index >= 0) list.removeAt(index)
                    // An already-selected attribute is replaced in place, keeping its position in
                    // the order.
                    index >= 0 -> list[index] = attr
                    else -> list.add(attr)
                }
                info.attrs = list
                // Changing the options changes the combinations, so earlier on-sale flags no
                // longer line up and are dropped.
                info.selectSkuList = null
                showAttrs()
                // Fetching the list again redraws the rows through onAttrListResult.
                loadData()
            }
            REQUEST_MODIFY -> loadData()
            REQUEST_SALE -> {
                // The sale page's info, which carries selectSkuList, is forwarded unchanged as
                // this page's result.
                setResult(Activity.RESULT_OK, Intent().putExtra(KEY_ATTRBEANINFO, data?.getSerializableExtra(KEY_ATTRBEANINFO)))
                finish()
            }
        }
    }

    companion object {
        const val KEY_ATTRBEANINFO = "ATTRBEANINFO"
        const val KEY_ATTR = "ATTR"
        const val KEY_SELECTED = "SELECTED"
        /**
         * Presenter paths; SAVE_PATH is used by the modify page.
         */
        const val LIST_PATH = "web/goods-srv/v1/Attrs/List"
        const val SAVE_PATH = "web/goods-srv/v1/Attrs/Save"
        /**
         * Request codes only need to differ from each other within this activity.
         */
        private const val REQUEST_OPTIONS = 1
        private const val REQUEST_MODIFY = 2
        private const val REQUEST_SALE = 3
    }
}
