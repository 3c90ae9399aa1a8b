/*
 * Tests the goods form's unit editor on its own: each test puts a fresh UnitEditTabLayout into an
 * empty activity, hands it units and prices through setGoodsUnits, and then reads the result back
 * through getGoodsUnits, getUnitPrices and the row views of its list adapter. Typing goes through
 * the field's focus first, because the editor's duplicate-name check and its shared
 * goodsUnitHolder follow the focused row. The three tests cover loading and resetting, adding and
 * naming a row, and editing or deleting prices.
 */
package com.kotlin.goodscenter.weiget.unit

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.kotlin.base.data.protocol.goods.edit.GoodsUnit
import com.kotlin.goodscenter.R
import host.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The goods form's unit editor, shown alone in an activity. */
@RunWith(RobolectricTestRunner::class)
class UnitEditTabLayoutTest {

    /**
     * One driver per test instance; it opens the activity and settles pending work before each
     * assertion.
     */
    private val driver = AppDriver()

    /**
     * The layout is built against the activity that was just opened, set as its content, and only
     * then given data, so the adapter rows exist before any field is read.
     */
    private fun openEditor(units: List<GoodsUnit>?, prices: Map<String, String>?): UnitEditTabLayout {
        driver.open(Intent(driver.app, Activity::class.java))
        val layout = UnitEditTabLayout(driver.top!!)
        driver.top!!.setContentView(layout)
        layout.setGoodsUnits(units, prices)
        driver.settle()
        return layout
    }

    /**
     * Reads a row's EditText through the adapter; this only works for rows the list has already
     * laid out, which is why each helper call comes after a settle.
     */
    private fun UnitEditTabLayout.field(row: Int, id: Int) = mListAdapter!!.getViewByPosition(row, id) as EditText

    /** Types as a user would: the field gets the focus, then the text. */
    private fun UnitEditTabLayout.type(row: Int, id: Int, text: String) = field(row, id).let {
        it.requestFocus()
        it.setText(text)
        it
    }

    /**
     * Names come from getGoodsUnits, so they show what the editor now holds, not what was passed
     * in.
     */
    private fun UnitEditTabLayout.names() = getGoodsUnits().map { it.name }

    @Test
    fun loadsTheUnitsSmallestFirstWithTheirPrices() {
        // The units are passed as 箱 (first field 2) then 瓶 (1) and come back as 瓶, 箱, so row 1 is
        // 箱 and its price field shows "28" from the map, not its own 12.0.
        val layout = openEditor(listOf(GoodsUnit(2, "箱", 12.0), GoodsUnit(1, "瓶", null)), mapOf("瓶" to "2.5", "箱" to "28"))
        assertEquals(listOf("瓶", "箱"), layout.names())
        assertEquals("28", layout.field(1, R.id.ed_price).text.toString())
        assertEquals(mapOf("瓶" to "2.5", "箱" to "28"), layout.getUnitPrices())

        // A null list and null prices still leave one blank row: its name is null and its price
        // key is "" with value "0".
        layout.setGoodsUnits(null, null)
        driver.settle()
        assertEquals(listOf<String?>(null), layout.names())
        assertEquals(mapOf("" to "0"), layout.getUnitPrices())
    }

    @Test
    fun addsAUnitAndRefusesAnotherUnitsNameInAnyRow() {
        // No price map is given, so every row's price reads "0" at the end.
        val layout = openEditor(listOf(GoodsUnit(1, "瓶", 1.0), GoodsUnit(2, "箱", 12.0)), null)
        driver.click("添加单位")
        driver.settle()
        assertEquals(3, layout.getGoodsUnits().size)
        val name = layout.field(2, R.id.ed_name)
        assertTrue("the new row's name gets the keyboard", name.hasFocus())
        driver.enter()
        assertTrue("its action key moves on to the price", layout.field(2, R.id.ed_price).hasFocus())

        // Both an earlier row's name (箱, row 1) and the first row's name (瓶, row 0) are refused on
        // the new row.
        layout.type(2, R.id.ed_name, "箱")
        assertEquals("已存在", name.error?.toString())
        layout.type(2, R.id.ed_name, "瓶")
        assertEquals("已存在", name.error?.toString())
        layout.type(2, R.id.ed_name, "盒")
        assertNull(name.error)
        // The holder shared by the tab layouts follows the row that was typed in last.
        assertEquals("盒", BaseUnitTabLayout.goodsUnitHolder.currentGoodsUnit.name)
        // Renaming row 0 to the new row's name is refused in the same way.
        assertEquals("已存在", layout.type(0, R.id.ed_name, "盒").error?.toString())
        // Giving row 0 back its own name is not a clash, so no error is set.
        assertNull(layout.type(0, R.id.ed_name, "瓶").error)
        assertEquals(listOf("瓶", "箱", "盒"), layout.names())
        assertEquals(mapOf("瓶" to "0", "箱" to "0", "盒" to "0"), layout.getUnitPrices())
    }

    @Test
    fun anEmptiedPriceIsZeroAndADeletedRowTakesItsPriceAlong() {
        val layout = openEditor(listOf(GoodsUnit(1, "瓶", 1.0), GoodsUnit(2, "箱", 12.0), GoodsUnit(3, "件", 24.0)),
            mapOf("瓶" to "2", "箱" to "20", "件" to "40"))
        // An emptied price field is reported as "0", not as an empty string.
        layout.type(0, R.id.ed_price, "")
        layout.type(2, R.id.ed_price, "38")
        assertEquals(mapOf("瓶" to "0", "箱" to "20", "件" to "38"), layout.getUnitPrices())

        // Deleting row 1 (箱) drops its price entry too, and 件 moves up to row 1 with its edited
        // price of 38.
        layout.mListAdapter!!.getViewByPosition(1, R.id.tv_delete)!!.performClick()
        driver.settle()
        assertEquals(listOf("瓶", "件"), layout.names())
        assertEquals(mapOf("瓶" to "0", "件" to "38"), layout.getUnitPrices())
        assertEquals("38", layout.field(1, R.id.ed_price).text.toString())
    }
}
