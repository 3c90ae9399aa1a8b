/*
 * Goods tab of the home page, built on BaseGoodsListRefreshFragment. It fills the center header
 * with a search bar that opens goods search and an add button that opens the create screen. When
 * that screen returns OK, the list reloads. The list-loaded and authorization hooks are left
 * empty.
 */
package com.kotlin.goodscenter.ui.home.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.base.BaseGoodsListRefreshFragment
import com.kotlin.goodscenter.ui.create.activity.GoodsCreateOrEditActivity
import com.kotlin.goodscenter.ui.search.activity.SearchGoodHomeActivity

/**
 * 首页的商品页：店里的商品（BaseGoodsListRefreshFragment），上方的搜索框打开商品搜索，“新增”新增商品（保存后重新加载）
 */
class GoodsListFragment : BaseGoodsListRefreshFragment() {

    override fun injectComponent(mComponent: GoodsComponent2?) {
        mComponent?.injectIntoGoodsListFragment(this)
    }

    /**
     * Does nothing without a header container; with attachToRoot true, the layout is added
     * straight into it.
     */
    override fun initCenterHeader(mConterHeader: RelativeLayout?) {
        mConterHeader ?: return
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_goods_list_header, mConterHeader, true)
        mConterHeader.findViewById<View>(R.id.tvSearchBar).setOnClickListener { startActivity(Intent(requireContext(), SearchGoodHomeActivity::class.java)) }
        mConterHeader.findViewById<View>(R.id.tvAddGoods).setOnClickListener {
            // Started for a result so that a saved new goods item can trigger the reload below.
            startActivityForResult(Intent(requireContext(), GoodsCreateOrEditActivity::class.java), REQUEST_ADD_GOODS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled create, leaves the list as it is.
        if (requestCode == REQUEST_ADD_GOODS && resultCode == Activity.RESULT_OK) refreshGoodsList()
    }

    /**
     * Left empty, so loading the list triggers no extra work here.
     */
    override fun onGoodsListLoaded(list: List<GoodsDetailBean>?) {}

    override fun onGoodsListAuthorization(goodsListAuthorization: AuthorizationElements?) {}

    companion object {
        /**
         * Must not clash with request codes used by the base list fragment.
         */
        private const val REQUEST_ADD_GOODS = 102
    }
}
