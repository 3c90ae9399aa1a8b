/*
 * Adds one category. The parent comes from the "SELECTCATEGORY" JSON extra, and its name, if
 * present, goes into the title. Saving requires a non-blank name and sends a new GoodsCategory
 * whose parentId is the parent's categoryId, or null when no parent was passed. When the presenter
 * reports success, the category it returned is encoded as JSON under the same "SELECTCATEGORY" key
 * and the page closes with RESULT_OK.
 */
package com.kotlin.goodscenter.ui.create.category.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.kotlin.base.ext.toast
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.data.protocol.GoodsCategoryListInfo
import com.kotlin.goodscenter.injection.component.DaggerGoodsComponent
import com.kotlin.goodscenter.ui.create.present.CateGoryPresenter
import com.kotlin.goodscenter.ui.create.present.CateGoryView

/**
 * 新增分类：在 "SELECTCATEGORY"（JSON，一级为空）所指分类下新增子分类，成功后返回新分类
 */
class CatagoryAddActivity : BaseMvpActivity<CateGoryPresenter>(), CateGoryView {

    /**
     * Null when no extra is passed; the category is then added without a parent.
     */
    private var parentCategory: GoodsCategory? = null

    override fun injectComponent() {
        DaggerGoodsComponent.builder().baseComponent(mActivityComponent).build().injectIntoCatagoryAddActivity(this)
        mPresenter.mView = this
    }

    override fun initParams(savedInstanceState: Bundle?) {
        parentCategory = intent.getStringExtra("SELECTCATEGORY")
            ?.let { JsonUtils2.fromJson<GoodsCategory>(it, GoodsCategory::class.java) }
    }

    override fun getLayoutId() = R.layout.activity_catagory_add

    override fun initView(savedInstanceState: Bundle?) {
        // e.g. a parent named 饮料 gives the title 新增“饮料”的子分类.
        findViewById<TextView>(R.id.tvTitle).text = parentCategory?.categoryName?.let { "新增“$it”的子分类" } ?: "新增分类"
        findViewById<TextView>(R.id.mSaveBtn).setOnClickListener {
            // The name is trimmed, so input made only of spaces counts as empty.
            val name = findViewById<EditText>(R.id.ed_name).text.toString().trim()
            if (name.isEmpty()) {
                toast("请输入分类名称")
            } else {
                mPresenter.addCategory(
                    "web/goods-srv/v1/Categories/Add",
                    GoodsCategory(categoryName = name, parentId = parentCategory?.categoryId)
                )
            }
        }
    }

    /**
     * Required by CateGoryView; this page never requests a list.
     */
    override fun onCategoryListResult(path: String, result: GoodsCategoryListInfo) {}

    override fun onCategoryAddResult(path: String, result: GoodsCategory) {
        setResult(Activity.RESULT_OK, Intent().putExtra("SELECTCATEGORY", JsonUtils2.toJson(result)))
        finish()
    }
}
