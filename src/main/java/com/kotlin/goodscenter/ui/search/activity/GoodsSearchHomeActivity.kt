/*
 * Hosts the browse-by-category screen, with categories in mCategoryContainer and goods in
 * mGoodsContainer. Those two fragments exchange queries through activity-scoped view models, not
 * through this activity. Tapping the search bar opens the keyword search screen.
 */
package com.kotlin.goodscenter.ui.search.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.base.BaseGoodsMvpActivity
import com.kotlin.goodscenter.ui.search.fragment.CategoriesFilterGoodsFragment
import com.kotlin.goodscenter.ui.search.fragment.GoodsCategoryListFragment

/**
 * 商品搜索首页（路由 /goodsCenter/search/home）：按分类找商品，左栏分类（CategoriesFilterGoodsFragment），
 * 右栏商品（GoodsCategoryListFragment）；上方的搜索框打开商品搜索（SearchGoodHomeActivity）
 */
@Route(path = "/goodsCenter/search/home")
class GoodsSearchHomeActivity : BaseGoodsMvpActivity() {

    override fun getLayoutId() = R.layout.activity_goods_search_home

    override fun injectComponent(mComponent: GoodsComponent2?) {
        mComponent?.injectIntoGoodsSearchHomeActivity(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitle).text = "搜索商品"
        // Fragments are added only on first creation. After recreation the fragment manager
        // restores both, so adding them again would put duplicates in each container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.mCategoryContainer, CategoriesFilterGoodsFragment())
                .add(R.id.mGoodsContainer, GoodsCategoryListFragment())
                .commit()
        }
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.tvSearchBar).setOnClickListener { startActivity(Intent(this, SearchGoodHomeActivity::class.java)) }
    }
}
