/*
 * Shows search results on top of the shared goods list fragment. Callers write a keyword, a
 * keyword list, a filter or a whole request into the fragment's request objects, then trigger a
 * reload. searchByKeyword and searchByKeyWords edit different request objects before refreshing.
 * startSearch rebuilds the filter and keyword before loading. On an empty result it turns swipe
 * menus off and may show an empty page whose button reloads.
 */
package com.kotlin.goodscenter.ui.search.fragment

import android.widget.RelativeLayout
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBeanListReq
import com.kotlin.business.utils.showEmptyPage
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.FilterBean
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.base.BaseGoodsListRefreshFragment

open class GoodsSearchResultFragment : BaseGoodsListRefreshFragment() {
    
    override fun setEmptyHolerView(controllSwipeItemMenuEnabled: Boolean) {
        // 空列表不允许滑动
        getSwipeRecyclerView()?.apply {
            // A null list counts as empty here, so swipe menus are off for both null and zero
            // items.
            setSwipeItemMenuEnabled(mItemList?.isNotEmpty() ?: false)
        }
        if (mItemList.isNullOrEmpty() && activity != null) {
            // 是否展示空页面
            if (isShowEmptyView())
                getGoodsListAdapter()?.let {
                    // Tapping the empty page reruns refreshGoodsList with the request as it
                    // currently stands.
                    it.showEmptyPage(activity!!, res = R.drawable.defaultpage_image_sswjg_h, "没有找到符合条件的结果") {
                        refreshGoodsList()
                    }
                }
        }
    }
    
    override fun injectComponent(mComponent: GoodsComponent2?) {
        mComponent?.injectIntoGoodsSearchResultFragment(this)
    }
    
    fun requestGoodsList(goodsReq: GoodsDetailBeanListReq?) {
        goodsReq?.let {
            updateGoodsReq(it)
        }
    }
    
    /**
     * 根据关键词搜索
     */
    fun searchByKeyword(keyWords: String?) {
        getSearchReq().apply {
            keyword = keyWords
        }
        refreshGoodsList()
    }
    
    /**
     * 根据关键词搜索
     */
    fun searchByKeyWords(keyWords: String?) {
        getKeyWordsReq().apply {
            this.keyWords = keyWords
        }
        refreshGoodsList()
    }
    
    /**
     * @fromSearchBarcode 扫码搜索条码
     */
    fun startSearch(keyword: String, filter: FilterBean? = null, goodsList: List<GoodsDetailBean>? = null, searchSourceType: Int?,
                    showLoading: Boolean = true, fromSearchBarcode: String? = null) {
        // A given filter is used as is. With none, a fresh FilterBean is made only when the
        // current request already has an inStock value; otherwise the filter stays null.
        val findFilter = (if (filter == null) {
            if (getSearchReq().filter?.inStock != null) {
                FilterBean()
            } else {
                filter
            }
        } else {
            filter
        })?.apply {
            // In both non-null cases inStock is overwritten with the current request's value, even
            // on a filter the caller passed.
            this.inStock = getSearchReq().filter?.inStock
        }
        setGoodsList(goodsList)
        getSearchReq().filter = findFilter
        getSearchReq().keyword = keyword
        // When the caller passes a filter, the keyword just set is cleared, so that load runs on
        // the filter alone.
        if (filter != null) {
            getSearchReq().keyword = null
        }
        getSearchReq().searchSource = searchSourceType
        loadGoodsList(needRefreshing = true, showProgress = showLoading, fromSearchBarcode = fromSearchBarcode)
    }
    
    /**
     * These hooks are left empty, so this fragment adds nothing when a list loads, builds no
     * center header and ignores authorization data.
     */
    override fun onGoodsListLoaded(list: List<GoodsDetailBean>?) {
    }
    
    override fun initCenterHeader(mConterHeader: RelativeLayout?) {
    }
    
    override fun onGoodsListAuthorization(goodsListAuthorization: AuthorizationElements?) {
    }
}
