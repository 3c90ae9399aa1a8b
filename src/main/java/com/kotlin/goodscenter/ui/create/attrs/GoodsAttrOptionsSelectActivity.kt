/*
 * Lists the options of one attribute for multiple choice and tracks the checked rows by optionId
 * in selectedIds. A new option is saved by sending the whole attribute, with the option appended,
 * through AttrsPresenter. The saved attribute returned in onAttrSaveResult replaces attr, and the
 * option with the typed name is checked. Confirm returns a copy of attr holding only the checked
 * options, in attr's order rather than click order.
 */
package com.kotlin.goodscenter.ui.create.attrs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.kotlin.base.ext.toast
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.GoodsAttr
import com.kotlin.goodscenter.data.protocol.GoodsAttrOption
import com.kotlin.goodscenter.injection.component.DaggerGoodsComponent
import com.kotlin.goodscenter.ui.create.attrs.GoodsAttrSelectActivity.Companion.KEY_ATTR
import com.kotlin.goodscenter.ui.create.attrs.GoodsAttrSelectActivity.Companion.KEY_SELECTED
import com.kotlin.goodscenter.ui.presenter.AttrsPresenter
import com.kotlin.goodscenter.ui.presenter.AttrsView

/**
 * 多规格：选一个属性（"ATTR"）的选项，可新增选项；确定后以 "ATTR" 交回只带已选选项的属性
 */
class GoodsAttrOptionsSelectActivity : BaseMvpActivity<AttrsPresenter>(), AttrsView {

    private lateinit var attr: GoodsAttr
    private val selectedIds = LinkedHashSet<Long?>()
    private lateinit var listView: ListView
    private lateinit var input: EditText

    override fun injectComponent() {
        DaggerGoodsComponent.builder().baseComponent(mActivityComponent).build().injectIntoGoodsAttrOptionsSelectActivity(this)
        mPresenter.mView = this
    }

    override fun initParams(savedInstanceState: Bundle?) {
        // A missing or wrong-typed extra falls back to an empty GoodsAttr; KEY_SELECTED
        // contributes only the optionIds of its options.
        attr = intent.getSerializableExtra(KEY_ATTR) as? GoodsAttr ?: GoodsAttr()
        (intent.getSerializableExtra(KEY_SELECTED) as? GoodsAttr)?.options?.forEach { selectedIds.add(it.optionId) }
    }

    override fun getLayoutId() = R.layout.activity_goods_attrs

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitle).text = attr.attrName
        listView = findViewById(R.id.mListView)
        listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        listView.setOnItemClickListener { _, _, position, _ ->
            val id = attr.options!![position].optionId
            if (listView.isItemChecked(position)) selectedIds.add(id) else selectedIds.remove(id)
        }
        input = findViewById<EditText>(R.id.mInputEt).apply { hint = "选项名称" }
        findViewById<Button>(R.id.mAddBtn).apply { text = "新增选项" }.setOnClickListener {
            val name = input.text.toString().trim()
            if (name.isEmpty()) return@setOnClickListener toast("请输入选项名称")
            // Names are compared exactly after trimming, so two names that differ only in case are
            // both allowed.
            if (attr.options.orEmpty().any { it.optionName == name }) return@setOnClickListener toast("选项已存在")
            mPresenter.saveAttr(GoodsAttrSelectActivity.SAVE_PATH,
                attr.copy(options = ArrayList(attr.options.orEmpty() + GoodsAttrOption(optionName = name))))
        }
        findViewById<Button>(R.id.mConfirmBtn).setOnClickListener {
            val options = attr.options.orEmpty().filter { it.optionId in selectedIds }
            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_ATTR, attr.copy(options = ArrayList(options))))
            finish()
        }
        showOptions()
    }

    private fun showOptions() {
        val options = attr.options.orEmpty()
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, options.map { it.optionName })
        options.forEachIndexed { i, option -> listView.setItemChecked(i, option.optionId in selectedIds) }
    }

    /**
     * This screen sends only saveAttr requests, so the list callback has nothing to do.
     */
    override fun onAttrListResult(path: String, result: MutableList<GoodsAttr>) {}

    /** 新增的选项直接选上 */
    override fun onAttrSaveResult(path: String, result: GoodsAttr) {
        // The name is read from the input again, which is cleared only below, to find the new
        // option and its optionId in the returned attribute.
        val name = input.text.toString().trim()
        attr = result
        attr.options?.find { it.optionName == name }?.let { selectedIds.add(it.optionId) }
        input.setText("")
        showOptions()
    }
}
