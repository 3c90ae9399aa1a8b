/*
 * Loads the shop's tags into a multiple-choice list and keeps the checked names in selected as
 * rows are clicked. On confirm it returns selected as a list. Adding a tag asks the presenter to
 * save it; the callback's fresh list replaces the rows, with the new name already checked.
 */
package com.kotlin.goodscenter.ui.create.activity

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
import com.kotlin.business.ui.present.ActivityPresenter
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.injection.component.DaggerGoodsComponent
import com.kotlin.goodscenter.service.GoodsService

/**
 * 商品标签选择：店铺的标签可多选，也可新增；确定后以 "TAGS"（ArrayList<String>）交回，传入的 "TAGS" 为已选
 */
class GoodsTagSelectActivity : BaseMvpActivity<ActivityPresenter>() {

    lateinit var goodsService: GoodsService

    private val tags = ArrayList<String>()
    /**
     * Keeps insertion order without duplicates: preset tags come first, then tags in the order
     * they were checked. Names passed in but absent from the loaded list stay selected and are
     * returned.
     */
    private val selected = LinkedHashSet<String>()
    private lateinit var listView: ListView

    override fun injectComponent() {
        DaggerGoodsComponent.builder().baseComponent(mActivityComponent).build().injectIntoGoodsTagSelectActivity(this)
        mPresenter.mView = this
    }

    override fun initParams(savedInstanceState: Bundle?) {
        intent.getStringArrayListExtra(KEY_TAGS)?.let { selected.addAll(it) }
    }

    override fun getLayoutId() = R.layout.activity_goods_attrs

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitle).text = "商品标签"
        listView = findViewById(R.id.mListView)
        listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        listView.setOnItemClickListener { _, _, position, _ ->
            if (listView.isItemChecked(position)) selected.add(tags[position]) else selected.remove(tags[position])
        }
        val input = findViewById<EditText>(R.id.mInputEt).apply { hint = "标签名称" }
        findViewById<Button>(R.id.mAddBtn).apply { text = "新增标签" }.setOnClickListener {
            val name = input.text.toString().trim()
            // A blank or all-space name stops here with a toast, and no request is sent.
            if (name.isEmpty()) return@setOnClickListener toast("请输入标签名称")
            mPresenter.addGoodsTag(ADD_PATH, name) {
                input.setText("")
                selected.add(name)
                showTags(it)
            }
        }
        findViewById<Button>(R.id.mConfirmBtn).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(KEY_TAGS, ArrayList(selected)))
            finish()
        }
    }

    override fun loadData() = mPresenter.getGoodsTags(LIST_PATH) { showTags(it) }

    private fun showTags(list: List<String>) {
        tags.clear()
        tags.addAll(list)
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, tags)
        // The adapter is rebuilt for every new list, so the checks are reapplied from selected.
        tags.forEachIndexed { i, tag -> listView.setItemChecked(i, tag in selected) }
    }

    companion object {
        const val KEY_TAGS = "TAGS"
        private const val LIST_PATH = "web/goods-srv/v1/Tags/List"
        private const val ADD_PATH = "web/goods-srv/v1/Tags/Add"
    }
}
