/*
 * Robolectric tests of the add-to-cart fragment in a bare AppCompatActivity. add() must run first
 * in each test: it sets up ARouter's routes, gets the fragment from its route and attaches it. Its
 * views then exist before the tests feed goods, edit counts, click buttons and read the bottom
 * summary.
 */
package com.zenvidex.xstore.stockcenter

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvidex.xstore.common.SdkHelper
import com.zenvidex.xstore.stockcenter.home.data.network.request.SaveGoodsReq
import com.zenvidex.xstore.stockcenter.home.ui.fragment.AddCartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StockAddCartTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** The add-to-cart screen of its route, /stock/fragment/add_cart (ARouter with the start's route tables). */
    private fun add(): AddCartFragment = run {
        // initARouter is private, so it is called by reflection; the navigation on the next line
        // needs its route tables.
        SdkHelper::class.java.getDeclaredMethod("initARouter").apply { isAccessible = true }.invoke(SdkHelper)
        ARouter.getInstance().build("/stock/fragment/add_cart").navigation() as AddCartFragment
    }.also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        // commitNow attaches the fragment at once, and idling runs what it posted before the tests
        // look up views.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theBottomTotalsFollowTheGoodsAndTheirCounts() {
        val cart = add()
        cart.addGoods(SaveGoodsReq(1, "矿泉水", num = 2.0, price = 2.0))
        cart.addGoods(SaveGoodsReq(2, "方便面", num = 1.0, price = 4.5))
        activity.findViewById<EditText>(R.id.etGoodsNum).setText("3")
        assertEquals(3.0, cart.getGoodsList()[1].num, 0.0)
        assertEquals("共2种，已选2种", activity.findViewById<TextView>(R.id.tvGoodsKind).text.toString())
        // 2 × 2.0 + 3 × 4.5 = 4.0 + 13.5 = 17.5, so the total uses the edited count.
        assertEquals("合计：17.5", activity.findViewById<TextView>(R.id.tvGoodsAmount).text.toString())
        activity.findViewById<EditText>(R.id.etGoodsNum).setText("0")
        // A count of 0 keeps the good in the list but no longer selected: 2 of 2 kinds becomes 1
        // of 2.
        assertEquals("共2种，已选1种", activity.findViewById<TextView>(R.id.tvGoodsKind).text.toString())
    }

    @Test
    fun leavingWithGoodsAsksFirstAndCancelLeaves() {
        val cart = add()
        cart.addGoods(SaveGoodsReq(1, "矿泉水", num = 2.0, price = 2.0))
        activity.findViewById<TextView>(R.id.btnFinish).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)
        dialog.findViewById<TextView>(com.kotlin.base.R.id.dialog_cancel).performClick()
        assertTrue(activity.isFinishing)
    }
}
