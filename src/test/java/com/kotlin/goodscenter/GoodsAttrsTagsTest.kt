/*
 * Walks the goods attribute, tag and picture screens against the seeded backend. Attribute picking
 * chains three activities started for result, and answer plays each one by building it from the
 * recorded intent, working it, waiting for it to finish and handing its result back to the caller.
 * The tag test checks preselection and adding; the upload test starts GoodsImageUploadService and
 * reads the picture back from the stored address.
 */
package com.kotlin.goodscenter

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import backend.Backend
import backend.SignedIn
import backend.until
import com.kotlin.goodscenter.data.protocol.AttrBeanInfo
import com.kotlin.goodscenter.ui.create.activity.GoodsTagSelectActivity
import com.kotlin.goodscenter.ui.create.attrs.GoodsAttrOptionsSelectActivity
import com.kotlin.goodscenter.ui.create.attrs.GoodsAttrSelectActivity
import com.kotlin.goodscenter.ui.create.attrs.GoodsAttrsSaleSettingActivity
import com.kotlin.goodscenter.ui.service.GoodsImageUploadService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GoodsAttrsTagsTest {

    @get:Rule
    val signedIn = SignedIn()

    /**
     * Returns an empty list while the ListView has no adapter, so until can poll before the answer
     * arrives.
     */
    private fun rows(activity: Activity): List<String> = activity.findViewById<ListView>(R.id.mListView).adapter
        ?.let { a -> (0 until a.count).map { a.getItem(it).toString() } }.orEmpty()

    private fun tap(activity: Activity, row: Int) = activity.findViewById<ListView>(R.id.mListView).let {
        // A null view is passed; the click goes through the row position and id.
        it.performItemClick(null, row, row.toLong())
    }

    /** Runs the screen that [from] started for a result, lets [use] work it, and hands its result back. */
    private fun <T : Activity> answer(from: Activity, cls: Class<T>, use: (T) -> Unit) {
        // Takes the latest start for result off the shadow, so each answer must follow the tap
        // that started its screen.
        val started = shadowOf(from).nextStartedActivityForResult
        assertEquals(cls.name, started.intent.component?.className)
        val screen = Robolectric.buildActivity(cls, started.intent).setup().get()
        use(screen)
        until { screen.isFinishing }
        // The result goes back under the started intent, so the caller handles it as its own
        // request.
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    @Test
    fun attributesAndOptionsChosenComeBackWithTheirSkusOnSale() {
        val select = Robolectric.buildActivity(GoodsAttrSelectActivity::class.java).setup().get()
        until { rows(select) == listOf("颜色", "尺码") }
        tap(select, 0)
        answer(select, GoodsAttrOptionsSelectActivity::class.java) { options ->
            assertEquals(listOf("红", "蓝", "白"), rows(options))
            tap(options, 0)
            options.findViewById<EditText>(R.id.mInputEt).setText("黑")
            options.findViewById<TextView>(R.id.mAddBtn).performClick()
            // The added option is appended after the three loaded ones.
            until { rows(options) == listOf("红", "蓝", "白", "黑") }
            options.findViewById<TextView>(R.id.mConfirmBtn).performClick()
        }
        tap(select, 1)
        answer(select, GoodsAttrOptionsSelectActivity::class.java) { options ->
            tap(options, 1)
            options.findViewById<TextView>(R.id.mConfirmBtn).performClick()
        }
        // The added 黑 comes back chosen alongside the tapped 红, and row 1 of 尺码 gives M.
        assertEquals(listOf("颜色：红、黑", "尺码：M"), rows(select))
        select.findViewById<TextView>(R.id.mConfirmBtn).performClick()
        answer(select, GoodsAttrsSaleSettingActivity::class.java) { sale ->
            assertEquals(listOf("红 / M", "黑 / M"), rows(sale))
            tap(sale, 1)
            sale.findViewById<TextView>(R.id.mConfirmBtn).performClick()
        }
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        val info = shadowOf(select).resultIntent.getSerializableExtra("ATTRBEANINFO") as AttrBeanInfo
        assertEquals(listOf("颜色" to listOf("红", "黑"), "尺码" to listOf("M")),
            info.attrs!!.map { it.attrName to it.options!!.map { o -> o.optionName } })
        // The skus are expected on sale (status 1) by default; tapping 黑 / M at row 1 sets it to
        // 0.
        assertEquals(listOf(1, 0), info.selectSkuList!!.map { it.status })
    }

    @Test
    fun tagsChosenAndAddedComeBackAsTheGoodsTags() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsTagSelectActivity::class.java)
            .putStringArrayListExtra("TAGS", arrayListOf("热销"))
        val tags = Robolectric.buildActivity(GoodsTagSelectActivity::class.java, intent).setup().get()
        until { rows(tags) == listOf("新品", "热销", "促销") }
        // The preselected 热销 is checked at its row, index 1.
        assertEquals(true, tags.findViewById<ListView>(R.id.mListView).isItemChecked(1))
        tags.findViewById<EditText>(R.id.mInputEt).setText("清仓")
        tags.findViewById<TextView>(R.id.mAddBtn).performClick()
        until { rows(tags).size == 4 }
        tags.findViewById<TextView>(R.id.mConfirmBtn).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(tags).resultCode)
        // The preselected tag comes first, then the one added on the screen.
        assertEquals(listOf("热销", "清仓"), shadowOf(tags).resultIntent.getStringArrayListExtra("TAGS"))
    }

    @Test
    fun theUploadServiceUploadsTheGoodsPicturesAndKeepsTheirAddresses() {
        val app = RuntimeEnvironment.getApplication()
        // 64 bytes valued 0 to 63, compared byte for byte after the upload.
        val picture = File(app.cacheDir, "front.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        GoodsImageUploadService.start(app, "2", "方便面", arrayListOf(picture.path))
        val intent = shadowOf(app).nextStartedService
        // start only records the intent; building the service and calling onStartCommand with
        // start id 1 runs the upload.
        Robolectric.buildService(GoodsImageUploadService::class.java, intent).create().get().onStartCommand(intent, 0, 1)
        val goods = Backend.store.records("goods").first { it["goodsId"].asLong == 2L }
        until { goods.getAsJsonArray("images")?.size() == 1 }
        assertEquals(true, goods.getAsJsonArray("images")[0].asString.endsWith("/front.jpg"))
        // Downloading from the stored address is expected to return the same bytes that were
        // uploaded.
        assertEquals(ByteArray(64) { it.toByte() }.toList(), java.net.URL(goods.getAsJsonArray("images")[0].asString).readBytes().toList())
    }
}
