/*
 * Checks the stock log list. Records are written straight into the store's inventoryRecord
 * collection, and the list activity is started with an empty InventoryLogListReq. Rows are then
 * read back after a forced layout. Each row is either a day header (tvDate) or a record
 * (tvGoodsName), and rows() reads whichever of the two the row holds.
 */
package com.kotlin.goodscenter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.SignedIn
import backend.until
import com.google.gson.JsonObject
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.data.protocol.inventory.InventoryLogInfo
import com.kotlin.base.data.protocol.inventory.InventoryLogListReq
import com.kotlin.base.utils.DateUtils
import com.kotlin.goodscenter.ui.detail.inventory.GoodsInventoryLogListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GoodsInventoryLogTest {

    @get:Rule
    val signedIn = SignedIn()

    /**
     * Adds one log record to the company of the user with that mobile, so it belongs to the
     * signed-in company.
     */
    private fun record(id: Long, time: String, goods: String) = Backend.store.records("inventoryRecord").add(JsonObject().apply {
        addProperty("companyId", Backend.store.byMobile("13800000001")!!.companyId)
        addProperty("inventoryRecordId", id)
        addProperty("createTime", time)
        addProperty("type", 10)
        addProperty("orderType", 1)
        addProperty("orderId", id)
        addProperty("goodsName", goods)
    })

    @Test
    fun theLogListShowsThisMonthsRecordsByDayNewestFirst() {
        // The first 10 characters of the interval's start and end times are their dates.
        val month = DateUtils.getCurrentMonthInterval()
        record(1, month.startTime, "矿泉水")
        // Takes the last day's date at noon.
        record(2, month.endTime.take(10) + " 12:00:00", "方便面")
        // Falls outside the month and must not be listed.
        record(3, "2000-01-01 10:00:00", "去年的")
        val intent = Intent(BaseApplication.context, GoodsInventoryLogListActivity::class.java)
            .putExtra("INVENTORYLISTREQ", InventoryLogListReq())
        val activity = Robolectric.buildActivity(GoodsInventoryLogListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        fun rows(): List<String> {
            // The 4000-pixel height fits every row these tests expect.
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            return (0 until list.childCount).map { i ->
                val row = list.getChildAt(i)
                (row.findViewById<TextView>(R.id.tvDate) ?: row.findViewById(R.id.tvGoodsName))?.text.toString()
            }
        }
        // Polls for up to 15 seconds of real time, idling the main looper between short sleeps; a
        // non-empty sectionList means the first page has arrived.
        val end = System.currentTimeMillis() + 15000
        while (activity.sectionList.isEmpty()) {
            check(System.currentTimeMillis() < end) { "no answer" }
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        val first = month.startTime.take(10)
        val today = month.endTime.take(10)
        // On the month's first day both records share one header, giving [today, 方便面, 矿泉水];
        // otherwise each day has its own header, newest first.
        val expected = if (first == today) listOf(today, "方便面", "矿泉水") else listOf(today, "方便面", first, "矿泉水")
        assertEquals(expected, rows())
        // a page whose last day holds no records ends the paging
        assertEquals(1, activity.buildSections(mutableListOf(InventoryLogInfo(today, mutableListOf())))!!.size)
    }

    @Test
    fun recordsFoundByTheEmptyPagesRetryAreShown() {
        val intent = Intent(BaseApplication.context, GoodsInventoryLogListActivity::class.java)
            .putExtra("INVENTORYLISTREQ", InventoryLogListReq())
        val activity = Robolectric.buildActivity(GoodsInventoryLogListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        fun shown(): View? { list.measure(0, 0); list.layout(0, 0, 1000, 4000); return list.getChildAt(0) }
        // Waits until the first answer is empty and the empty view is shown.
        until { shown()?.findViewById<TextView>(R.id.tvEmptyText) != null }
        // The record is added only after the empty answer, so only a retry can find it.
        record(1, DateUtils.getCurrentMonthInterval().startTime, "矿泉水")
        var retry = shown()!!.findViewById<View>(R.id.tvEmptyText)
        // Climbs from the empty text to the nearest clickable ancestor, which takes the retry
        // click.
        while (!retry.isClickable) retry = retry.parent as View
        retry.performClick()
        // The empty view is gone once the retry's answer holds a record.
        until { shown()?.findViewById<TextView>(R.id.tvEmptyText) == null }
        assertEquals("矿泉水", (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<TextView>(R.id.tvGoodsName) }.text.toString())
    }
}
