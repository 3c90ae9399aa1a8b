package com.kotlin.marketing

import android.content.Intent
import backend.SignedIn
import com.kotlin.marketing.adapter.ClientPromotionLogListAdapter
import com.kotlin.marketing.ui.client.detail.home.BaseClientPromotionLogFragment
import com.kotlin.marketing.ui.client.detail.home.ClientContactLogFragment
import com.kotlin.marketing.ui.client.detail.home.ClientDynamicLogFragment
import com.kotlin.marketing.ui.client.detail.home.ClientPromotionDetailHomeActivity
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import constants.ArgumentKeys
import host.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The client's promotion detail (ClientPromotionDetailHomeActivity): its contact and dynamic logs, a page at a time (seed: client 1's logs). */
@RunWith(RobolectricTestRunner::class)
class ClientPromotionLogTest {

    @get:Rule
    val owner = SignedIn()

    private val driver = AppDriver()

    private inline fun <reified F : BaseClientPromotionLogFragment> ClientPromotionDetailHomeActivity.logs() =
        supportFragmentManager.fragments.filterIsInstance<F>().single().requireView().findViewById<SwipeRecyclerView>(R.id.mRecyclerview)
            .originAdapter as ClientPromotionLogListAdapter

    @Test
    fun theClientsLogsComeByModeNewestFirstAndTheNextPageAfterTheLast() {
        driver.open(Intent(driver.app, ClientPromotionDetailHomeActivity::class.java).putExtra(ArgumentKeys.clientId.key(), 1L))
        driver.settle()
        driver.waitFor(300)
        val home = driver.top as ClientPromotionDetailHomeActivity
        val contact = home.logs<ClientContactLogFragment>()
        assertEquals(listOf(15L, 14L, 13L, 11L, 10L, 9L, 7L, 6L, 5L, 3L), contact.data.map { it.logId })

        val fragment = home.supportFragmentManager.fragments.filterIsInstance<ClientContactLogFragment>().single()
        fragment.requireView().findViewById<TwinklingRefreshLayout>(R.id.refreshLayout).startLoadMore()
        driver.waitFor(700)
        driver.settle()
        driver.waitFor(300)
        assertEquals(listOf(2L, 1L), contact.data.drop(10).map { it.logId })

        driver.click("动态")
        driver.settle()
        assertEquals(listOf("浏览了商品第12次", "浏览了商品第8次", "浏览了商品第4次"), home.logs<ClientDynamicLogFragment>().data.map { it.content })
    }
}
