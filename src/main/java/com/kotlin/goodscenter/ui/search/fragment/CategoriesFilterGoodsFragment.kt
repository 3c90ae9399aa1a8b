/*
 * Left column of the browse screen. The presenter fetches the top-level categories, which are
 * stored as a tree in the activity-scoped SelectCategoryViewModel, and an observer rebuilds the
 * list with two fixed entries in front. A tap records the selection there and posts either a
 * sold-goods request or a category search to the view models the goods list observes.
 */
package com.kotlin.goodscenter.ui.search.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.CategoryTree
import com.kotlin.goodscenter.data.protocol.FilterBean
import com.kotlin.goodscenter.data.protocol.GetOrderRecordRequest
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.data.protocol.GoodsCategoryListInfo
import com.kotlin.goodscenter.data.protocol.SearchGoodReq
import com.kotlin.goodscenter.injection.component.DaggerGoodsComponent
import com.kotlin.goodscenter.ui.create.present.CateGoryView
import com.kotlin.goodscenter.ui.presenter.SearchGoodsPresenter
import com.kotlin.goodscenter.viewmodel.SelectCategoryViewModel

/**
 * 按分类找商品的左栏：卖过的商品、全部商品与一级分类（分类树与选中的分类存在 SelectCategoryViewModel）；
 * 点一项，把查询交给同页的商品列表（SearchGoodsViewModel，卖过的商品为 OrderRecordViewModel）
 */
class CategoriesFilterGoodsFragment : BaseMvpFragment<SearchGoodsPresenter>(), CateGoryView {

    private val categoryViewModel by lazy { ViewModelProvider(requireActivity()).get(SelectCategoryViewModel::class.java) }
    private val adapter = CategoryAdapter()

    override fun getLayoutId() = R.layout.fragment_categories_filter

    override fun injectComponent() {
        DaggerGoodsComponent.builder().baseComponent(mActivityComponent).build().injectIntoCategoriesFilterGoodsFragment(this)
        // The presenter reports back through mView, so mView must be set before loadAsyncData
        // calls fetchChildren.
        mPresenter.mView = this
    }

    override fun initViews(view: View) {
        view.findViewById<RecyclerView>(R.id.mRecyclerView).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position -> choose(adapter.getItem(position)) }
        // The list is always "sold goods", then "all goods", then the top-level categories. An
        // empty tree still leaves the two fixed entries.
        categoryViewModel.getCategoryTreeLiveData().observe(this) { tree ->
            adapter.setList(listOf(GoodsCategory(ORDER_RECORD_ID, "卖过的商品"), GoodsCategory(null, "全部商品")) + tree.children)
        }
        // A selection change only alters the highlight, so redrawing the rows is enough.
        categoryViewModel.getSelectedCategoryIdsLiveData().observe(this) { adapter.notifyDataSetChanged() }
    }

    override fun loadAsyncData() = mPresenter.fetchChildren(CHILDREN_PATH)

    override fun onCategoryListResult(path: String, result: GoodsCategoryListInfo) {
        // A null children list becomes an empty tree, so the tree observer still runs and shows
        // the fixed entries.
        categoryViewModel.setCategoryTree(CategoryTree(result.children ?: ArrayList()))
    }

    private fun choose(category: GoodsCategory) {
        // "All goods" has a null id, so it is stored as ALL_ID in the selected set. The adapter
        // maps null the same way when highlighting.
        categoryViewModel.setSelectedCategoryIds(hashSetOf(category.categoryId ?: ALL_ID))
        val provider = ViewModelProvider(requireActivity())
        if (category.categoryId == ORDER_RECORD_ID) {
            provider.get(OrderRecordViewModel::class.java).getOrderRecords().value = GetOrderRecordRequest()
        } else {
            // For "all goods" categoryId is null, so filter is null and the search carries no
            // category condition.
            provider.get(SearchGoodsViewModel::class.java).getSearchGoodReqLiveData().value =
                SearchGoodReq(filter = category.categoryId?.let { FilterBean(categoryId = it) }, searchSource = SearchGoodReq.SOURCE_CATEGORY)
        }
    }

    private inner class CategoryAdapter : BaseQuickAdapter<GoodsCategory, BaseViewHolder>(R.layout.layout_search_filter_item) {
        override fun convert(holder: BaseViewHolder, item: GoodsCategory) {
            holder.setText(R.id.tvFilterItem, item.categoryName)
            // A row is highlighted when its id, with null read as ALL_ID, is in the selected set.
            // Before any selection the value is null and nothing is highlighted.
            holder.itemView.isSelected = categoryViewModel.getSelectedCategoryIdsLiveData().value?.contains(item.categoryId ?: ALL_ID) == true
        }
    }

    companion object {
        const val CHILDREN_PATH = "web/goods-srv/v1/Categories/GetChildren"
        private const val ORDER_RECORD_ID = -1L
        private const val ALL_ID = 0L
    }
}
