package com.kotlin.base

import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioManager
import android.text.SpannedString
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.data.net.NetExceptionInterceptor
import com.kotlin.base.data.protocol.setting.SettingOriginalInfo
import com.kotlin.base.data.utils.BooleanStringType
import com.kotlin.base.utils.Base64Util
import com.kotlin.base.utils.FileOpenUtils
import com.kotlin.base.utils.FixedLruLinkedHashMap
import com.kotlin.base.utils.HexRsaUtils
import com.kotlin.base.utils.JsonUtils
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.base.utils.KeyboardVisibilityHelper
import com.kotlin.base.utils.ListUtils
import com.kotlin.base.utils.ListUtils2
import com.kotlin.base.utils.MaxTextLengthFilter
import com.kotlin.base.utils.Md5Utils
import com.kotlin.base.utils.SettingInfoMapper
import com.kotlin.base.utils.StringUtils
import com.kotlin.base.utils.ViewAnimUtils
import com.kotlin.base.utils.VolumeUtil
import com.kotlin.base.utils.print.BaseFragmentFactory
import com.kotlin.base.utils.print.BitmapPrintUtils
import com.kotlin.base.utils.print.RasterBitmapUtils
import com.kotlin.base.widgets.DecimalInputFilter
import com.kotlin.base.widgets.toast.SafeToastContext
import com.kotlin.base.widgets.toast.ToastHandler
import com.kotlin.base.widgets.toast.SafeToast1
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.security.KeyPairGenerator
import java.time.Duration
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun stringRules() {
        assertTrue(StringUtils.isEmpty("null"))
        assertFalse(StringUtils.isEmpty(" "))
        assertTrue(StringUtils.isNumeric("-3.5") && StringUtils.isNumeric("1.5e3"))
        assertFalse(StringUtils.isNumeric("12a"))
        assertTrue(StringUtils.isMobileNumber("13800000000"))
        assertFalse(StringUtils.isMobileNumber("2380000000"))
        assertEquals("1,234.57", StringUtils.formatNumber("1234.567", 2))
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5("abc"))
        assertEquals("3cd24fb0d6963f7d", Md5Utils.md5Short("abc"))
        assertTrue(Md5Utils.verifyMd5("abc", "900150983cd24fb0d6963f7d28e17f72"))
    }

    @Test
    fun jsonParsingAndSettings() {
        assertEquals(mapOf("a" to "1", "c" to "x"), JsonUtils.jsonStringToMap("{\"a\":1,\"b\":null,\"c\":\"x\"}"))
        assertEquals(mapOf("a" to "x", "b" to "2"), JsonUtils2.jsonToStringMap("{\"a\":\"x\",\"b\":2}"))
        assertTrue(JsonUtils2.isSuccess("{\"data\":{\"is_success\":true}}"))
        assertFalse(JsonUtils2.isSuccess("{\"data\":{}}"))
        assertEquals(3, JsonUtils2.getJsonValue("{\"a\":{\"b\":3}}", "a", "b"))
        assertNull(JsonUtils2.fromJson<Any>("{bad", Map::class.java))
        assertEquals(listOf("z", "a"), JsonUtils2.jsonToLinkedMap("{\"z\":\"1\",\"a\":\"2\"}").keys.toList())

        val settings = SettingInfoMapper.convert(SettingOriginalInfo(priceDecimalSetting = "{}", saleSetting = "[1", contact = "Li"))
        assertTrue(settings.priceDecimalSetting != null && settings.saleSetting == null && settings.storeInfo == null)
        assertEquals("Li", settings.contact)
        assertNull(SettingInfoMapper.convert(null).mobile)

        assertEquals(BooleanStringType.TRUE, BooleanStringType.getBoleanByKey("T"))
        assertEquals(BooleanStringType.FALSE, BooleanStringType.getBoleanByKey("x"))
        assertEquals(BooleanStringType.NONE, BooleanStringType.getBoleanByNum(null))
        assertEquals(BooleanStringType.FALSE, BooleanStringType.getReqNumByBolean(2))
        assertEquals(0, BooleanStringType.getStringByBolean(false).number)
    }

    @Test
    fun rsaRoundTrip() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val pem = "-----BEGIN PUBLIC KEY-----\n" + Base64.getEncoder().encodeToString(keys.public.encoded) + "\n-----END PUBLIC KEY-----"
        val privateKey = Base64.getEncoder().encodeToString(keys.private.encoded)
        val hex = HexRsaUtils.encryptWithPublicKey("密码123", pem)
        assertEquals("密码123", HexRsaUtils.decryptWithKey(privateKey, hex))
        assertEquals("密码123", HexRsaUtils.decryptWithKey(privateKey, String(Base64Util.decode(HexRsaUtils.encryptToBase64("密码123", pem)))))
        val bytes = byteArrayOf(-16, 1, 127)
        assertEquals("f0017f", HexRsaUtils.bytesToHex(bytes))
        assertEquals("f0017f", HexRsaUtils.bytesToHexChars(bytes))
        assertNull(HexRsaUtils.decryptWithKey(privateKey, "00"))
    }

    @Test
    fun fileOpenPicksTheMimeTypeByExtension() {
        forgetFileProviderRoots()
        for ((name, mime) in listOf("Report.PDF" to "application/pdf", "a.docx" to "application/msword", "b.xyz" to "*/*")) {
            FileOpenUtils.openFile(app, File(app.filesDir, name).apply { writeText("x") })
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(mime, intent.type)
            assertTrue(intent.data.toString().startsWith("content://com.zenvidex.xstore.fileprovider/"))
        }
        FileOpenUtils.openFile(app, File(app.filesDir, "missing.pdf"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun inputFiltersKeepMaximumAndDecimals() {
        var reached = 0
        val max = MaxTextLengthFilter(app, 2, 100.0, false, null) { reached++ }
        assertEquals("", max.filter("5", 0, 1, SpannedString("99"), 2, 2).toString())
        assertTrue(reached > 0)
        assertEquals("", max.filter("1", 0, 1, SpannedString("1.23"), 4, 4).toString())
        assertEquals("1", max.filter("1", 0, 1, SpannedString("1.2"), 3, 3).toString())

        val decimal = DecimalInputFilter(2, 1000)
        assertEquals("", decimal.filter("5", 0, 1, SpannedString("1000"), 4, 4).toString())
        assertEquals("", decimal.filter("3", 0, 1, SpannedString("1.25"), 4, 4).toString())
        assertNull(decimal.filter("3", 0, 1, SpannedString("1.2"), 3, 3))
    }

    @Test
    fun listsAndLruMap() {
        val list = arrayListOf("a", "b", "c")
        ListUtils.moveItem(list, 0, 2)
        assertEquals(listOf("b", "c", "a"), list)
        assertTrue(ListUtils.isNullOrEmpty(null) && ListUtils2.isListEmpty(emptyList<Any>()))
        val lru = FixedLruLinkedHashMap<String, Int>(2)
        lru["a"] = 1
        lru["b"] = 2
        lru["a"]
        lru["c"] = 3
        assertEquals(setOf("a", "c"), lru.keys)
    }

    @Test
    fun printingTurnsBitmapsIntoEscPosCommands() {
        val dot = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE); setPixel(0, 0, Color.BLACK) }
        val raster = BitmapPrintUtils().toRasterBytes(dot)
        assertEquals(81, raster.size)
        assertArrayEquals(byteArrayOf(0x1B, 0x2A, 0x21, 24, 0, 0x80.toByte(), 0), raster.copyOf(7))
        assertArrayEquals(byteArrayOf(0x1B, 0x4A, 24, 0x0D), raster.copyOfRange(77, 81))

        val half = Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (x in 0 until 8) for (y in 0 until 8) setPixel(x, y, Color.BLACK)
        }
        val command = RasterBitmapUtils.toPrintBytes(half, 16, 0)
        assertArrayEquals(byteArrayOf(0x1D, 0x76, 0x30, 0, 2, 0, 8, 0), command.copyOf(8))
        assertArrayEquals(ByteArray(16) { if (it % 2 == 0) -1 else 0 }, command.copyOfRange(8, 24))

        val printer = ByteArrayOutputStream()
        BaseFragmentFactory.output = printer
        BitmapPrintUtils().printBitmap(null, dot, 24)
        assertArrayEquals(raster.copyOf(5), printer.toByteArray().copyOf(5))
        assertEquals(81, printer.size())
        BaseFragmentFactory.output = null
        assertTrue(runCatching { BitmapPrintUtils().printBitmap(null, dot, 24) }.exceptionOrNull() is IOException)
    }

    @Test
    fun netExceptionInterceptorReportsFailuresAndSlowRequests() {
        val request = Request.Builder().url("http://127.0.0.1/v1/goods").build()
        val failing = OkHttpClient.Builder().addInterceptor(NetExceptionInterceptor()).addInterceptor { throw IOException("refused") }.build()
        assertTrue(runCatching { failing.newCall(request).execute() }.isFailure)
        assertTrue(ShadowLog.getLogsForTag("NetException").any { it.msg == "refused" })

        val slow = OkHttpClient.Builder().addInterceptor(NetExceptionInterceptor()).addInterceptor {
            Thread.sleep(3100)
            Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("{}".toResponseBody()).build()
        }.build()
        assertEquals(200, slow.newCall(request).execute().code)
        assertTrue(ShadowLog.getLogsForTag("NetException").any { it.msg.startsWith("duration_seconds: 3.") })
    }

    @Test
    fun safeToastGuardsReportBadTokensInsteadOfCrashing() {
        val toast = SafeToast1(app)
        var bad = 0
        val failing = object : android.os.Handler(android.os.Looper.getMainLooper()) {
            override fun handleMessage(msg: android.os.Message) = throw android.view.WindowManager.BadTokenException()
        }
        ToastHandler(toast, failing) { bad++ }.dispatchMessage(android.os.Message.obtain())
        assertEquals(1, bad)

        val refusing = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(android.view.WindowManager::class.java)) { _, _, _ ->
            throw android.view.WindowManager.BadTokenException()
        }
        val base = object : android.content.ContextWrapper(app) {
            override fun getApplicationContext() = object : android.content.ContextWrapper(app) {
                override fun getSystemService(name: String): Any? = if (name == WINDOW_SERVICE) refusing else super.getSystemService(name)
            }
        }
        val context = SafeToastContext(base, toast).apply { setCallback { bad++ } }
        val windowManager = context.applicationContext.getSystemService(android.content.Context.WINDOW_SERVICE) as android.view.WindowManager
        windowManager.addView(View(app), android.view.WindowManager.LayoutParams(android.view.WindowManager.LayoutParams.TYPE_APPLICATION_PANEL))
        assertEquals(2, bad)
    }

    @Test
    fun keyboardVisibilityFollowsTheVisibleFrame() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        KeyboardVisibilityHelper.observe(activity, object : KeyboardVisibilityHelper.KeyboardListener {
            override fun onKeyboardShown(keyboadHeight: Int) { events.add("shown $keyboadHeight") }
            override fun onKeyboardHidden(keyboadHeight: Int) { events.add("hidden $keyboadHeight") }
        })
        val display = shadowOf(ShadowDisplay.getDefaultDisplay())
        val observer = activity.window.decorView.viewTreeObserver
        for (height in listOf(1000, 900, 400, 1000)) {
            display.setHeight(height)
            observer.dispatchOnGlobalLayout()
        }
        assertEquals(listOf("shown 600", "hidden 600"), events)
    }

    @Test
    fun volumeAndSpeaker() {
        val volume = VolumeUtil(app)
        volume.setMusicVolume(3)
        assertEquals(3, volume.musicVolume)
        volume.setSpeakerMode(true)
        val audio = app.getSystemService(AudioManager::class.java)
        assertTrue(audio.isSpeakerphoneOn)
        volume.setSpeakerMode(false)
        assertFalse(audio.isSpeakerphoneOn)
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.mode)
    }

    @Test
    fun toggleViewExpandsAndCollapses() {
        val view = View(app).apply { layoutParams = FrameLayout.LayoutParams(10, 0); visibility = View.GONE }
        ViewAnimUtils.toggleView(view, 120)
        assertEquals(View.VISIBLE, view.visibility)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(120, view.layoutParams.height)
        ViewAnimUtils.toggleView(view, 120)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(View.GONE, view.visibility)
    }
}
