/*
 * Drives the app through scripted steps inside one Robolectric test. start() stores the URL from
 * Backend.start as the app's addresses and pairs one Bluetooth printer, whose socket output a
 * daemon thread collects into printed. It also saves one picture that the Gallery provider serves
 * to MediaStore queries, and only then does AppDriver launch the app. Each step line goes through
 * step() to the driver; the driver then settles, and show() prints printer output, new toasts, a
 * view dump of every window and any pending permission request, and saves a PNG. Failing steps are
 * counted rather than ending the run, and the test fails at the end if any failed.
 */
package host

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.Checkable
import android.widget.TextView
import android.widget.Toast
import backend.Backend
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.base.utils.AppPrefs
import com.kotlin.business.respository.BusinessRepositoryImpl
import com.zenvidex.xstore.common.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.charset.Charset
import java.time.Duration
import java.util.Base64
import java.util.UUID
import kotlin.concurrent.thread

/**
 * The start command (README "Start"): the program from the manifest's launcher under Robolectric,
 * against the backend stand-in, driven by the steps of the file -Dsteps (start.sh passes standard
 * input through a named pipe). After each step it prints the screen as text and writes a PNG to
 * target/screens. Run by name only (start.sh):
 *   mvn -o -B test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false -Dsteps=FILE
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartRun {

    /**
     * The driver owns the activity stack; app and top read it afresh on each access.
     */
    private val driver = AppDriver()
    private val app get() = driver.app
    private val top get() = driver.top
    private val screens = File("target/screens")
    private var shots = 0
    /**
     * Counts the toasts already printed, so show prints only those shown since.
     */
    private var toasts = 0
    private var failed = 0
    /** What the paired printer received since the last step, and when it last did. */
    private val printed = ByteArrayOutputStream()
    /**
     * Volatile because the printer thread writes it while show's wait loop reads it on the test
     * thread.
     */
    @Volatile private var printedAt = 0L

    @Test
    fun start() {
        val url = Backend.start()
        AppPrefs.saveString("base_url", url)
        AppPrefs.saveString(BusinessRepositoryImpl.KEY_CLOUD_PRINT_URL, url)
        // The device's Bluetooth (Robolectric's adapter) is on, with one printer paired; what the app writes to
        // its socket (Robolectric's one socket, a pipe) is read as it comes and shown after each step.
        BluetoothAdapter.getDefaultAdapter().let { bt ->
            shadowOf(bt).setEnabled(true)
            val printer = bt.getRemoteDevice("00:11:22:33:44:55").also { shadowOf(it).setName("58mm 打印机") }
            shadowOf(bt).setBondedDevices(setOf(printer))
            val sink = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).outputStreamSink
            thread(isDaemon = true, name = "printer") {
                val buffer = ByteArray(4096)
                // Polls available() every 20 ms instead of blocking. Each chunk is appended under
                // the lock on printed and stamped in printedAt, which show uses to wait for
                // printing to pause.
                while (true) if (sink.available() == 0) Thread.sleep(20)
                    else synchronized(printed) { printed.write(buffer, 0, sink.read(buffer)); printedAt = System.currentTimeMillis() }
            }
        }
        // The device's gallery (MediaStore) holds one picture: the seed's store picture, kept as a camera would
        // (a photo's size: the picker leaves out files under 1 KB).
        val seed = Base64.getDecoder().decode(Backend.store.records("goodsImage").first()["data"].asString)
        // The seed picture is decoded, scaled to SIDE by SIDE pixels and saved as a JPEG at
        // quality 90; this is the file every Gallery row names.
        Gallery.picture.apply { parentFile!!.mkdirs() }.outputStream().use { Bitmap.createScaledBitmap(
            BitmapFactory.decodeByteArray(seed, 0, seed.size), Gallery.SIDE, Gallery.SIDE, false).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Registered under MediaStore's authority, so the app's MediaStore queries reach Gallery.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // The app's own reload of the stored addresses (debug builds).
        MainApplication.instance.loadBaseUrls()
        println("${app.javaClass.name} started; backend stand-in at $url")
        screens.deleteRecursively()
        screens.mkdirs()
        try {
            driver.launch()
            show("start")
            for (line in steps()) {
                println("\n> $line")
                try {
                    step(line)
                } catch (e: AppDriver.Step) {
                    failed++
                    println("step failed: ${e.message}")
                } catch (e: Throwable) {
                    failed++
                    println("step failed: $e")
                    // The trace is printed only down to the first frame of this class, leaving out
                    // the test runner's frames.
                    e.stackTrace.takeWhile { it.className != javaClass.name }.forEach { println("\tat $it") }
                }
                // Settling after a failure too shows whatever the step had already started.
                driver.settle()
                show(line)
            }
        } finally {
            Backend.stop()
        }
        // Checked only after every step has run, so one run reports all failures.
        assertEquals("failed steps", 0, failed)
    }

    private fun steps(): Sequence<String> {
        val name = System.getProperty("steps").orEmpty()
        if (name.isEmpty()) return emptySequence()
        // Read lazily, so with a named pipe each step runs as soon as its line arrives; blank
        // lines and lines starting with # are skipped.
        return File(name).bufferedReader().lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
    }

    private fun step(line: String) {
        val cmd = line.substringBefore(' ')
        // Split at the first space: "click #btnFinish" gives cmd click and arg #btnFinish, and a
        // line with no space gives an empty arg.
        val arg = line.substringAfter(' ', "").trim()
        // type "Goods name" milk types milk into the field hinted Goods name, so a quoted hint may
        // hold spaces. Otherwise the first word names the field and the rest is the text.
        when (cmd) {
            "click" -> driver.click(arg)
            "press" -> driver.press(arg)
            "type" -> if (arg.startsWith('"')) driver.type(arg.substring(1).substringBefore('"'), arg.substring(1).substringAfter('"').trim())
                else driver.type(arg.substringBefore(' '), arg.substringAfter(' ', ""))
            "enter" -> driver.enter()
            "back" -> driver.back()
            "route" -> route(arg.split(Regex("\\s+")))
            "allow", "deny" -> driver.answerPermissions(cmd == "allow")
            "wait" -> driver.waitFor(arg.toLong())
            else -> throw AppDriver.Step("unknown step (click|press <text>|#id|Class[n]|type #id|<hint> <text>|enter|back|" +
                "route /path key=value|allow|deny|wait <ms>)")
        }
    }

    /** Opens the route with its extras: key=value a string, key:long=, key:int= and key:boolean= typed. */
    private fun route(words: List<String>) {
        val card = ARouter.getInstance().build(words[0])
        for (extra in words.drop(1)) {
            // For id:long=12 the key is id, the type long and the value 12, giving withLong("id",
            // 12). For note=a:b only the part before = is searched for a type, so the string a:b
            // is kept whole.
            val key = extra.substringBefore('=').substringBefore(':')
            val value = extra.substringAfter('=', "")
            when (extra.substringBefore('=').substringAfter(':', "")) {
                "" -> card.withString(key, value)
                "long" -> card.withLong(key, value.toLong())
                "int" -> card.withInt(key, value.toInt())
                "boolean" -> card.withBoolean(key, value.toBoolean())
                else -> throw AppDriver.Step("an extra is key=value, key:long=, key:int= or key:boolean=")
            }
        }
        // Navigates from the top activity when one is open, else from the application; the
        // driver's settle after the step opens the activity this starts.
        card.navigation(top ?: app)
    }

    private fun show(step: String) {
        // Waits while bytes arrived in the last 500 ms, so a print job still streaming is shown
        // whole.
        while (printed.size() > 0 && System.currentTimeMillis() - printedAt < 500) Thread.sleep(50)
        // Copied and reset under the lock, so bytes arriving meanwhile are kept for the next step.
        synchronized(printed) { printed.toByteArray().also { printed.reset() } }.takeIf { it.isNotEmpty() }?.let { bytes ->
            println("[printer] received ${bytes.size} bytes:")
            // Decoded as GBK. The regex drops each ESC together with the character after it, and
            // every other control character except newline.
            String(bytes, Charset.forName("GBK")).replace(Regex("\u001b.|[\\p{Cntrl}&&[^\n]]"), "").trimEnd().lines().forEach { println("[printer] $it") }
        }
        val shown = shadowOf(app).shownToasts
        shown.drop(toasts).forEach { println("toast: " + ReflectionHelpers.getField<String>(Shadow.extract<ShadowToast>(it as Toast), "text")) }
        toasts = shown.size
        val activity = top ?: return println("(no screen)")
        val windows = driver.windows()
        for (w in windows) {
            println("== " + if (w === windows[0]) activity.javaClass.simpleName else "window over it")
            val shown = driver.shown(w)
            // The dump starts from the first shown view, the root of the window's content, and
            // carries the shown list along for Class[n] numbering.
            shown.firstOrNull()?.let { dump(it, 0, shown) }
        }
        driver.permissionRequest()?.let { println("== permission request (allow | deny): " + it.requestedPermissions.joinToString()) }
        println("screen: " + png(windows, step).path)
    }

    private fun dump(v: View, depth: Int, shown: List<View>) {
        if (v.visibility != View.VISIBLE) return
        val unnamed = v !is ViewGroup && v.id == View.NO_ID && driver.label(v) == null
        // A leaf with no id and no label prints as Class[n], the form click accepts: the third
        // shown ImageView of the window prints as ImageView[3].
        val line = StringBuilder("  ".repeat(depth)).append(if (unnamed) driver.position(v, shown) else driver.className(v))
        driver.idName(v)?.let { line.append(" #").append(it) }
        val text = (v as? TextView)?.text
        when {
            // Text wins over hint, and hint over description; newlines are escaped so each view
            // stays on one line.
            !text.isNullOrEmpty() -> line.append(" \"").append(text.toString().replace("\n", "\\n")).append('"')
            v is TextView && !v.hint.isNullOrEmpty() -> line.append(" hint=\"").append(v.hint).append('"')
            v.contentDescription != null -> line.append(" desc=\"").append(v.contentDescription).append('"')
        }
        if (!v.isEnabled) line.append(" [disabled]")
        if (v is Checkable && v.isChecked) line.append(" [checked]")
        if (v.isSelected) line.append(" [selected]")
        if (v.isFocused) line.append(" [focused]")
        println(line)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, shown)
    }

    /** Draws the windows, each dialog at its gravity over the dimmed screen, into target/screens/NN-step.png. */
    private fun png(windows: List<View>, step: String): File {
        val screen = windows[0]
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        screen.draw(canvas)
        for (w in windows.drop(1)) {
            val lp = w.layoutParams as? WindowManager.LayoutParams ?: WindowManager.LayoutParams()
            // dimAmount from 0 to 1 becomes the alpha of a black wash over what is already drawn:
            // 0.6 gives 153.
            if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            val at = Rect()
            // Gravity 0 is treated as centred. A 300×200 dialog centred on a 720×1280 bitmap lands
            // at left 210, top 540, before lp.x and lp.y shift it.
            Gravity.apply(if (lp.gravity == 0) Gravity.CENTER else lp.gravity, w.width, w.height,
                Rect(0, 0, bitmap.width, bitmap.height), lp.x, lp.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        // Shot 3 of click #btnFinish becomes 03-click-btnFinish.png. Each run of other characters
        // becomes one hyphen, end hyphens are trimmed, and at most 30 characters are kept.
        val name = "%02d-%s.png".format(shots++, step.replace(Regex("[^A-Za-z0-9]+"), "-").trim('-').take(30))
        return File(screens, name).also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}

/** The device's gallery (MediaStore, every query of it): the one picture, as the picture picker reads it. */
class Gallery : ContentProvider() {
    companion object {
        val picture = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "store.jpg")
        const val SIDE = 480
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) = rows(projection, 1)

    /** The picker asks page by page ("<limit> offset <n>"): the picture is on the first page. */
    override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, cancel: CancellationSignal?) =
        rows(projection, if (args?.getString("android:query-arg-sql-limit")?.substringAfter(" offset ", "")?.toIntOrNull() ?: 0 == 0) 1 else 0)

    /**
     * Both queries call this with count 1 or 0. For the paged query, a limit of "20 offset 0", or
     * none at all, gives 1 row and "20 offset 20" gives none, so paging ends after page one.
     */
    private fun rows(projection: Array<String>?, count: Int): Cursor {
        // One fixed row: id and bucket 1, size taken from the file's length, DATE_ADDED in seconds
        // from lastModified's milliseconds, and a count column of 1.
        val row = mapOf(MediaStore.MediaColumns._ID to 1, MediaStore.MediaColumns.DATA to picture.path,
            MediaStore.MediaColumns.MIME_TYPE to "image/jpeg", MediaStore.MediaColumns.WIDTH to SIDE, MediaStore.MediaColumns.HEIGHT to SIDE,
            MediaStore.MediaColumns.SIZE to picture.length(), MediaStore.MediaColumns.DISPLAY_NAME to picture.name,
            MediaStore.MediaColumns.BUCKET_ID to 1, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME to picture.parentFile!!.name,
            MediaStore.MediaColumns.DATE_ADDED to picture.lastModified() / 1000, "count" to 1)
        val columns = projection ?: row.keys.toTypedArray()
        // Each requested column is looked up by its last space-separated word, so a column given
        // as "COUNT(*) AS count" reads the count entry; unknown columns read 0.
        return MatrixCursor(columns).apply { repeat(count) { addRow(columns.map { row[it.substringAfterLast(' ')] ?: 0 }) } }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * Writes change nothing: insert gives no uri, and update and delete report 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
