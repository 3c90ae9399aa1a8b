package com.kotlin.goodscenter.ui.home.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.base.BaseGoodsListRefreshFragment
import com.kotlin.goodscenter.ui.search.activity.SearchGoodHomeActivity

/**
 * 首页的商品页：店里的商品（BaseGoodsListRefreshFragment），上方的搜索框打开商品搜索
 */
class GoodsListFragment : BaseGoodsListRefreshFragment() {

    override fun injectComponent(mComponent: GoodsComponent2?) {
        mComponent?.injectIntoGoodsListFragment(this)
    }

    override fun initCenterHeader(mConterHeader: RelativeLayout?) {
        mConterHeader ?: return
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_goods_search_bar, mConterHeader, true)
        mConterHeader.setOnClickListener { startActivity(Intent(requireContext(), SearchGoodHomeActivity::class.java)) }
    }

    override fun onGoodsListLoaded(list: List<GoodsDetailBean>?) {}

    override fun onGoodsListAuthorization(goodsListAuthorization: AuthorizationElements?) {}
}
