/*
 * Reuses the search screen's input box and tag list but runs searches in place. The intent's
 * barcode or keyword starts the first search. Later queries from the box, the tags or the scanner
 * update one result fragment instead of opening new screens.
 */
package com.kotlin.goodscenter.ui.search.activity

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.SearchGoodReq
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.base.BaseGoodsListRefreshFragment
import com.kotlin.goodscenter.ui.search.fragment.GoodsSearchResultFragment

/**
 * 商品搜索结果：参数 KEYWORD 的关键词或 BARCODE 的条码搜到的商品（GoodsSearchResultFragment）；
 * 还没有搜时显示热门、历史搜索词，之后在本页重新搜
 */
class SearchGoodActivity : SearchGoodHomeActivity() {

    private var resultFragment: GoodsSearchResultFragment? = null

    override fun injectComponent(mComponent: GoodsComponent2?) {
        mComponent?.injectIntoSearchGoodActivity(this)
    }

    override fun getSearchInput(): EditText = etSearch

    override fun loadFirstPage() {
        // A barcode takes priority, so when both extras are present the keyword is ignored.
        intent.getStringExtra(BaseGoodsListRefreshFragment.BARCODE)?.let { return searchByBarcode(it) }
        intent.getStringExtra(BaseGoodsListRefreshFragment.KEYWORD)?.let { searchByKeyword(it) }
    }

    override fun searchByKeyword(keyword: String) {
        if (keyword.isBlank()) return
        // The keyword is trimmed first, so "  milk " shows and searches as "milk". Blank input
        // leaves the current results untouched.
        showResult(keyword.trim(), null)
    }

    /**
     * A scanned code serves as both the text shown in the box and the barcode, and the barcode
     * marks the search as a scan.
     */
    override fun searchByBarcode(code: String) = showResult(code, code)

    /** 在结果页搜：第一次时建好结果页（带上这次搜索），之后让它重新搜 */
    private fun showResult(keyword: String, barcode: String?) {
        etSearch.setText(keyword)
        findViewById<View>(R.id.mTagsContainer).visibility = View.GONE
        findViewById<View>(R.id.mResultContainer).visibility = View.VISIBLE
        val source = if (barcode == null) SearchGoodReq.SOURCE_KEYWORD else SearchGoodReq.SOURCE_SCAN
        // The fragment is created once, with the first query in its arguments. Every later query
        // goes through startSearch on that same instance.
        val fragment = resultFragment
        if (fragment == null) {
            resultFragment = GoodsSearchResultFragment().apply {
                arguments = bundleOf(BaseGoodsListRefreshFragment.KEYWORD to keyword, BaseGoodsListRefreshFragment.BARCODE to barcode,
                    BaseGoodsListRefreshFragment.SEARCH_SOURCE to source)
            }.also { supportFragmentManager.beginTransaction().add(R.id.mResultContainer, it).commit() }
        } else {
            fragment.startSearch(keyword, searchSourceType = source, fromSearchBarcode = barcode)
        }
    }
}
