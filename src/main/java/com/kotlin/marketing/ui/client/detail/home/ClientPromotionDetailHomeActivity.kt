/*
 * Shows a client's marketing detail as a two-page pager, contact logs first and dynamic logs
 * second. Both pages are created for the clientId read from the intent. The two tab TextViews
 * supply the page titles from their text and switch pages when tapped.
 */
package com.kotlin.marketing.ui.client.detail.home

import android.os.Bundle
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.kotlin.base.adapter.TabFragmentPagerAdapter
import com.kotlin.marketing.R
import com.kotlin.marketing.injection.component.MarketingComponent
import com.kotlin.marketing.ui.base.BasePromotionMvpActivity
import com.kotlin.marketing.ui.base.presenter.PromotionPresenter
import constants.ArgumentKeys

/**
 * 客户的营销详情（extra clientId）：联系记录（ClientContactLogFragment）与动态（ClientDynamicLogFragment）两页
 */
class ClientPromotionDetailHomeActivity : BasePromotionMvpActivity() {

    override fun inject(presenter: PromotionPresenter?) {
        presenter?.attachView(this)
    }

    override fun injectComponent(component: MarketingComponent) = component.inject(this)

    override fun getLayoutId(): Int = R.layout.activity_client_promotion_detail_home

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives -1, and that value is still passed to both fragments.
        val clientId = intent.getLongExtra(ArgumentKeys.clientId.key(), -1)
        val pager = findViewById<ViewPager>(R.id.viewPager)
        val tabs = listOf(findViewById<TextView>(R.id.tabContact), findViewById<TextView>(R.id.tabDynamic))
        // Titles and fragments are paired by list position, so both lists must keep the same
        // length and order.
        pager.adapter = TabFragmentPagerAdapter(supportFragmentManager, tabs.map { it.text.toString() },
            listOf(ClientContactLogFragment.create(clientId), ClientDynamicLogFragment.create(clientId)))
        // index matches a fragment's position, so tapping tabDynamic at index 1 selects the
        // dynamic log page.
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { pager.currentItem = index } }
    }
}
