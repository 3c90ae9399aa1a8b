package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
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
import com.kotlin.base.common.BaseConstant
import com.kotlin.base.utils.AppPrefs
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
import java.io.File
import java.time.Duration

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

    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /** The started activities, the top one last, each with its request code (-1: started for no result). */
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Int>>()
    private val top get() = stack.lastOrNull()?.first?.get()
    private val screens = File("target/screens")
    private var shots = 0
    private var toasts = 0
    private var failed = 0

    @Test
    fun start() {
        val url = Backend.start()
        AppPrefs.saveString("base_url", url)
        // The app's own reload of the stored address; MainApplication.loadBaseUrls() once it compiles.
        BaseConstant.baseUrl = AppPrefs.getString2("base_url")
        println("${app.javaClass.name} started; backend stand-in at $url")
        screens.deleteRecursively()
        screens.mkdirs()
        try {
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val launcher = app.packageManager.queryIntentActivities(main, 0).firstOrNull()
                ?: error("the manifest names no MAIN/LAUNCHER activity")
            open(main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            settle()
            show("start")
            for (line in steps()) {
                println("\n> $line")
                try {
                    step(line)
                } catch (e: Step) {
                    failed++
                    println("step failed: ${e.message}")
                } catch (e: Throwable) {
                    failed++
                    println("step failed: $e")
                    e.stackTrace.takeWhile { it.className != javaClass.name }.forEach { println("\tat $it") }
                }
                settle()
                show(line)
            }
        } finally {
            Backend.stop()
        }
        assertEquals("failed steps", 0, failed)
    }

    /** A step that cannot be taken on this screen. */
    private class Step(message: String) : Exception(message)

    private fun steps(): Sequence<String> {
        val name = System.getProperty("steps").orEmpty()
        if (name.isEmpty()) return emptySequence()
        return File(name).bufferedReader().lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
    }

    private fun step(line: String) {
        val cmd = line.substringBefore(' ')
        val arg = line.substringAfter(' ', "").trim()
        when (cmd) {
            "click" -> find(arg).let { v ->
                var target = v
                while (!target.isClickable && target.parent is View) target = target.parent as View
                (if (target.isClickable) target else v).performClick()
            }
            "type" -> (find(arg.substringBefore(' ')) as? TextView ?: throw Step("no text field")).let {
                it.requestFocus()
                it.text = arg.substringAfter(' ', "")
            }
            "back" -> (windows().lastOrNull() ?: throw Step("no screen")).let { w ->
                if (w === top!!.window.decorView) top!!.onBackPressed()
                else {
                    w.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                    w.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                }
            }
            "route" -> ARouter.getInstance().build(arg).navigation(top ?: app)
            "wait" -> arg.toLong().let { Thread.sleep(it); looper.idleFor(Duration.ofMillis(it)) }
            else -> throw Step("unknown step (click <text>|click #id|type #id <text>|back|route /path|wait <ms>)")
        }
    }

    /** The shown view of the topmost window with the id name (#name) or the text (exact, else contained). */
    private fun find(what: String): View {
        val all = tree(windows().lastOrNull() ?: throw Step("no screen")).filter { it.isShown }
        return if (what.startsWith("#")) all.firstOrNull { idName(it) == what.substring(1) } ?: throw Step("no view $what")
        else all.firstOrNull { label(it) == what } ?: all.firstOrNull { label(it)?.contains(what) == true }
            ?: throw Step("no view with text \"$what\"")
    }

    private fun tree(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { tree(v.getChildAt(it)) } else emptyList()

    private fun label(v: View) = ((v as? TextView)?.text?.takeIf { it.isNotEmpty() } ?: v.contentDescription)?.toString()

    private fun idName(v: View) =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** Starts the activity that an intent names, as the system would, over the current top. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent, requestCode: Int = -1) {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        val cls = name?.let { runCatching { Class.forName(it) }.getOrNull() }
        if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
            println("(started outside the app: $intent)")
            return
        }
        when {
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 -> stack.forEach { it.first.get().finish() }
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 -> stack.indexOfFirst { it.first.get().javaClass == cls }
                .takeIf { it >= 0 }?.let { i -> stack.drop(i).forEach { it.first.get().finish() } }
        }
        stack.lastOrNull()?.first?.let { runCatching { it.pause().stop() } }
        stack.add(Robolectric.buildActivity(cls as Class<Activity>, intent).setup() to requestCode)
    }

    /** Runs the app until it rests, following each activity it starts or finishes. */
    private fun settle() {
        while (true) {
            idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                val forResult = top?.let { shadowOf(it).peekNextStartedActivityForResult() }?.takeIf { it.intent === next }
                if (forResult != null) shadowOf(top).nextStartedActivityForResult
                open(next, forResult?.requestCode ?: -1)
                continue
            }
            val done = stack.filter { it.first.get().isFinishing }
            if (done.isEmpty()) return
            val wasTop = stack.last()
            for (entry in done.reversed()) {
                val (c, requestCode) = entry
                val i = stack.indexOf(entry)
                runCatching { c.pause().stop().destroy() }
                stack.removeAt(i)
                val below = stack.getOrNull(i - 1)?.first?.get()
                if (below != null && requestCode >= 0) shadowOf(below).internalCallDispatchActivityResult(
                    null, requestCode, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent)
            }
            if (stack.isNotEmpty() && stack.last() !== wasTop) runCatching { stack.last().first.restart().resume() }
            if (stack.isEmpty()) return println("(the app has no activity left)")
        }
    }

    /**
     * Idles the main looper until it has nothing due and no background work (Rx, OkHttp, coroutines,
     * the stand-in) runs for a short while; delayed tasks are run up to 3 s ahead of the clock.
     */
    private fun idle() {
        val deadline = System.currentTimeMillis() + 20_000
        var ahead = 0L
        var quiet = 0
        while (quiet < 10 && System.currentTimeMillis() < deadline) {
            looper.idle()
            val next = looper.nextScheduledTaskTime.toMillis()
            when {
                busy() -> quiet = 0
                next > 0 && ahead < 3000 -> {
                    val ms = (next - SystemClock.uptimeMillis()).coerceIn(1, 3000 - ahead)
                    looper.idleFor(Duration.ofMillis(ms))
                    ahead += ms
                    continue
                }
                else -> quiet++
            }
            Thread.sleep(10)
        }
    }

    private fun busy() = Backend.busy > 0 || Thread.getAllStackTraces().keys.any { t ->
        t.state == Thread.State.RUNNABLE && t !== Thread.currentThread() &&
            listOf("Rx", "OkHttp", "DefaultDispatcher", "glide", "AsyncTask", "pool-").any { t.name.startsWith(it) }
    }

    /** The top activity's window, then the windows (dialogs, popups) shown over it. */
    private fun windows(): List<View> {
        val decor = top?.window?.decorView ?: return emptyList()
        val decors = stack.map { it.first.get().window.peekDecorView() }
        val roots: List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")
        val token = (decor.layoutParams as? WindowManager.LayoutParams)?.token
        return listOf(decor) + roots.filter {
            it !in decors && it.visibility == View.VISIBLE && it.isAttachedToWindow &&
                (it.layoutParams as? WindowManager.LayoutParams)?.token.let { t -> t != null && (t === token || t === decor.windowToken) }
        }
    }

    private fun show(step: String) {
        val shown = shadowOf(app).shownToasts
        shown.drop(toasts).forEach { println("toast: " + ReflectionHelpers.getField<String>(Shadow.extract<ShadowToast>(it as Toast), "text")) }
        toasts = shown.size
        val activity = top ?: return println("(no screen)")
        val windows = windows()
        for (w in windows) {
            println("== " + if (w === windows[0]) activity.javaClass.simpleName else "window over it")
            dump(w.findViewById<View>(android.R.id.content) ?: w, 0)
        }
        println("screen: " + png(windows, step).path)
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val line = StringBuilder("  ".repeat(depth)).append(v.javaClass.name.substringAfterLast('.').substringAfterLast('$'))
        idName(v)?.let { line.append(" #").append(it) }
        val text = (v as? TextView)?.text
        when {
            !text.isNullOrEmpty() -> line.append(" \"").append(text.toString().replace("\n", "\\n")).append('"')
            v is TextView && !v.hint.isNullOrEmpty() -> line.append(" hint=\"").append(v.hint).append('"')
            v.contentDescription != null -> line.append(" desc=\"").append(v.contentDescription).append('"')
        }
        if (!v.isEnabled) line.append(" [disabled]")
        if (v is Checkable && v.isChecked) line.append(" [checked]")
        if (v.isSelected) line.append(" [selected]")
        if (v.isFocused) line.append(" [focused]")
        println(line)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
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
            if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            val at = Rect()
            Gravity.apply(if (lp.gravity == 0) Gravity.CENTER else lp.gravity, w.width, w.height,
                Rect(0, 0, bitmap.width, bitmap.height), lp.x, lp.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        val name = "%02d-%s.png".format(shots++, step.replace(Regex("[^A-Za-z0-9]+"), "-").trim('-').take(30))
        return File(screens, name).also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
