package com.kotlin.purchaseorder

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.base.data.bus.switchtag.ChoosePriceType
import com.kotlin.base.rx.bus.Bus
import com.kotlin.purchaseorder.data.protocol.cart.CartOrderClientInfo
import com.kotlin.purchaseorder.ui.cart.home.ChoosePrireTypeAct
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
class ChoosePrireTypeActTest {

    @Test
    fun anotherPriceTypeIsSentOnceTheSwitchIsConfirmed() {
        val info = CartOrderClientInfo(mutableListOf(CartOrderClientInfo.PriceType(1, "零售价"), CartOrderClientInfo.PriceType(2, "批发价")), "2")
        val activity = Robolectric.buildActivity(ChoosePrireTypeAct::class.java, Intent().putExtra("orderClientInfo", info)).setup().get()
        val chosen = Bus.observe<ChoosePriceType>().test()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertFalse(activity.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_confirm).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("1" to "零售价"), chosen.values().map { it.id to it.name })
        assertTrue(activity.isFinishing)
    }
}
