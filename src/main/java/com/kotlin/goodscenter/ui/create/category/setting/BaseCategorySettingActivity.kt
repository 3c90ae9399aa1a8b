/*
 * Base of the category-management pages. initParams decodes the selected category from the extra,
 * the title shows it, and its children are listed through a quick adapter. Subclasses decide how
 * to fetch children, open the add page and open a child, using presenter(), selectedCategory() and
 * the two request codes given here. A list result replaces the shown rows, and any return from
 * another page fetches the children again, so counts stay current after an add.
 */
package com.kotlin.goodscenter.ui.create.category.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.data.protocol.GoodsCategoryListInfo
import com.kotlin.goodscenter.injection.component.DaggerGoodsComponent
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.create.present.CateGoryPresenter
import com.kotlin.goodscenter.ui.create.present.CateGoryView

/**
 * 分类管理的一级：显示所选分类的子分类，点击进入下一级，可新增分类。
 * 所选分类由 "SELECTCATEGORY"（JSON）传入，一级为空。
 */
abstract class BaseCategorySettingActivity : BaseMvpActivity<CateGoryPresenter>(), CateGoryView {

    /**
     * Null on the first level, where no extra is passed.
     */
    private var selectedCategory: GoodsCategory? = null

    private val adapter = object : BaseQuickAdapter<GoodsCategory, BaseViewHolder>(R.layout.item_category_setting) {
        override fun convert(holder: BaseViewHolder, item: GoodsCategory) {
            holder.setText(R.id.tvCategoryName, item.categoryName)
            // Leaf levels show no count; otherwise a missing count shows as "0 >".
            holder.setText(R.id.tvChildCount, if (isLeafLevel()) "" else "${item.childrenCount ?: 0} >")
        }
    }

    override fun injectComponent() {
        inject(DaggerGoodsComponent.builder().baseComponent(mActivityComponent).build())
        mPresenter.mView = this
    }

    override fun initParams(savedInstanceState: Bundle?) {
        selectedCategory = intent.getStringExtra("SELECTCATEGORY")
            ?.let { JsonUtils2.fromJson<GoodsCategory>(it, GoodsCategory::class.java) }
    }

    override fun getLayoutId() = R.layout.activity_category_setting

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitle).text = selectedCategory?.categoryName ?: "商品分类"
        val recyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (!isLeafLevel()) openChildCategory(adapter.data[position])
        }
        findViewById<View>(R.id.mAddBtn).setOnClickListener { openAddCategory() }
    }

    /**
     * Children are fetched when the page loads and again in onActivityResult.
     */
    override fun loadData() = loadChildren()

    fun selectedCategory() = selectedCategory

    /**
     * setList replaces all rows at once.
     */
    fun showCategories(list: List<GoodsCategory>) = adapter.setList(list)

    fun presenter() = mPresenter

    /**
     * Fixed codes shared by every subclass for its startActivityForResult calls.
     */
    fun addCategoryRequestCode() = 1

    fun childCategoryRequestCode() = 2

    /**
     * Returning true hides the child counts and stops taps from opening children.
     */
    open fun isLeafLevel() = false

    abstract fun openAddCategory()

    abstract fun openChildCategory(goodsCategory: GoodsCategory?)

    abstract fun loadChildren()

    abstract fun inject(mClientComponent: GoodsComponent2?)

    override fun onCategoryListResult(path: String, result: GoodsCategoryListInfo) {
        // A null children list clears the rows instead of leaving the old ones shown.
        showCategories(result.children ?: arrayListOf())
    }

    /**
     * 新增分类或下一级返回后，子分类（及其数量）重新获取
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every request and result code, cancels included.
        loadChildren()
    }
}
