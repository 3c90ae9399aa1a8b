package host

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import backend.Backend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * Plays the system's part for the start command and the tests: starts the manifest's launcher, then each
 * activity the app starts or finishes (results handed back), and lets the app and its background work settle.
 */
class AppDriver {
    val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /** The started activities, the top one last, each with its request code (-1: started for no result). */
    val stack = ArrayList<Pair<ActivityController<out Activity>, Int>>()
    val top get() = stack.lastOrNull()?.first?.get()

    /** A step that cannot be taken on this screen. */
    class Step(message: String) : Exception(message)

    /** Starts the activity that the manifest names MAIN/LAUNCHER, and runs the app until it rests. */
    fun launch() {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).firstOrNull()
            ?: error("the manifest names no MAIN/LAUNCHER activity")
        open(main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        settle()
    }

    /** Finishes every activity the app left open, as leaving the app would. */
    fun finishAll() {
        stack.forEach { it.first.get().finish() }
        settle()
    }

    /**
     * Clicks the shown view with the id name (#name), the class and position (Class[n]) or the text, or its
     * clickable parent; an item of a list (a list dialog's, a dropdown's) is picked as its list's item.
     */
    fun click(what: String) = find(what).let { v ->
        var target = v
        while (!target.isClickable && target.parent is View) {
            val list = target.parent as? AdapterView<*>
            if (list != null) {
                val position = list.getPositionForView(target)
                return@let list.performItemClick(target, position, list.getItemIdAtPosition(position))
            }
            target = target.parent as View
        }
        (if (target.isClickable) target else v).performClick()
    }

    /** Long-presses the view that click would find, or its long-clickable parent. */
    fun press(what: String) = find(what).let { v ->
        var target = v
        while (!target.isLongClickable && target.parent is View) target = target.parent as View
        target.performLongClick()
    }

    /** Types the text into the field with the id name (#name) or the hint. */
    fun type(field: String, text: String) = (find(field) as? TextView ?: throw Step("no text field")).let {
        it.requestFocus()
        it.text = text
    }

    /** The keyboard's action key (search, done, next, as the field asks) on the field that has the focus. */
    fun enter() {
        val field = windows().asReversed().firstNotNullOfOrNull { it.findFocus() } as? TextView ?: throw Step("no field has the focus")
        val action = field.imeOptions and EditorInfo.IME_MASK_ACTION
        field.onEditorAction(if (action == EditorInfo.IME_ACTION_UNSPECIFIED) EditorInfo.IME_ACTION_DONE else action)
    }

    private var answered: Any? = null
    /** The request code of the request that the system's permission dialog shows (-1: none seen). */
    private var asking = -1

    /** The top activity's permission request that is not answered yet. */
    fun permissionRequest() = top?.let { shadowOf(it).lastRequestedPermission }?.takeIf { it !== answered }

    /** Answers the pending permission request as the system's dialog would: allow grants, deny refuses. */
    fun answerPermissions(allow: Boolean) {
        val request = permissionRequest() ?: throw Step("no permission request")
        val asked = request.requestedPermissions
        if (allow) shadowOf(app).grantPermissions(*asked) else shadowOf(app).denyPermissions(*asked)
        answered = request
        // as the system does: to the request its dialog shows (one asked while it showed was cancelled at once)
        shadowOf(top).internalCallDispatchActivityResult("@android:requestPermissions:", asking.takeIf { it >= 0 } ?: request.requestCode,
            Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked).putExtra(
                "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
        asking = -1
    }

    fun back() = (windows().lastOrNull() ?: throw Step("no screen")).let { w ->
        if (w === top!!.window.decorView) top!!.let { a ->
            a.onBackPressed()
            // Robolectric's Activity.onBackPressed marks the activity finished without its own finish(); the system calls it
            if (a.isFinishing) a.finish()
        } else {
            w.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            w.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
    }

    fun waitFor(ms: Long) {
        Thread.sleep(ms)
        looper.idleFor(Duration.ofMillis(ms))
    }

    /**
     * The shown view of the topmost window with the id name (#name), the class and position that the dump
     * prints (Class[n]), or the text, hint or description (exact, else contained).
     */
    private fun find(what: String): View {
        val window = windows().lastOrNull() ?: throw Step("no screen")
        val all = tree(window).filter { it.isShown }
        val at = Regex("""(\w+)\[(\d+)]""").matchEntire(what)
        return when {
            what.startsWith("#") -> all.firstOrNull { idName(it) == what.substring(1) } ?: throw Step("no view $what")
            at != null -> shown(window).filter { className(it) == at.groupValues[1] }.getOrNull(at.groupValues[2].toInt() - 1)
                ?: throw Step("no view $what")
            else -> all.firstOrNull { label(it) == what } ?: all.firstOrNull { label(it)?.contains(what) == true }
                ?: throw Step("no view with text \"$what\"")
        }
    }

    fun tree(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { tree(v.getChildAt(it)) } else emptyList()

    /** The shown views of a window's content, in the dump's order. */
    fun shown(window: View) = tree(window.findViewById<View>(android.R.id.content) ?: window).filter { it.isShown }

    fun className(v: View) = v.javaClass.name.substringAfterLast('.').substringAfterLast('$')

    /** Class[n] for a view that shows no id, text or description: the n-th shown view of its class in the window. */
    fun position(v: View, shown: List<View>) = className(v).let { c -> "$c[${shown.filter { className(it) == c }.indexOf(v) + 1}]" }

    fun label(v: View) = ((v as? TextView)?.let { it.text.takeIf { t -> t.isNotEmpty() } ?: it.hint } ?: v.contentDescription)?.toString()

    fun idName(v: View) =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** Starts the activity that an intent names, as the system would, over the current top. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent, requestCode: Int = -1) {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        val cls = name?.let { runCatching { Class.forName(it) }.getOrNull() }
        if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
            // the system's permission dialog: answered by answerPermissions
            if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") asking = requestCode
            else println("(started outside the app: $intent)")
            return
        }
        val existing = stack.indexOfFirst { it.first.get().javaClass == cls }
        when {
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 -> stack.forEach { it.first.get().finish() }
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && existing >= 0 -> {
                // single top: the activities above it end and it gets the intent; else it is made anew
                val singleTop = intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
                stack.drop(if (singleTop) existing + 1 else existing).forEach { it.first.get().finish() }
                if (singleTop) return stack[existing].first.newIntent(intent).let {}
            }
        }
        stack.lastOrNull()?.first?.let { runCatching { it.pause().stop() } }
        stack.add(Robolectric.buildActivity(cls as Class<Activity>, intent).setup() to requestCode)
    }

    /** The services that the app started, each made once (again after it stopped itself). */
    val services = HashMap<Class<*>, Service>()
    private var startId = 0

    /** Runs a service that the app started, as the system would: made, then handed each start. */
    @Suppress("UNCHECKED_CAST")
    private fun startService(intent: Intent) {
        val name = intent.component?.className ?: app.packageManager.resolveService(intent, 0)?.serviceInfo?.name
        val cls = name?.let { runCatching { Class.forName(it) }.getOrNull() }
        if (cls == null || !Service::class.java.isAssignableFrom(cls)) return println("(service outside the app: $intent)")
        val service = services[cls]?.takeUnless { shadowOf(it).isStoppedBySelf }
            ?: Robolectric.buildService(cls as Class<Service>, intent).create().get().also { services[cls] = it }
        service.onStartCommand(intent, 0, ++startId)
    }

    /** Runs the app until it rests, following each activity and service it starts and each activity it finishes. */
    fun settle() {
        while (true) {
            idle()
            val service = shadowOf(app).nextStartedService
            if (service != null) {
                startService(service)
                continue
            }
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
            frame()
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

    private var screen: Canvas? = null

    /** Draws the top window as the display would each frame, which moves scrolls and slides on. */
    private fun frame() {
        val decor = top?.window?.peekDecorView()?.takeIf { it.width > 0 && it.height > 0 } ?: return
        val canvas = screen?.takeIf { it.width == decor.width && it.height == decor.height }
            ?: Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)).also { screen = it }
        decor.draw(canvas)
    }

    private fun busy() = Backend.busy > 0 || Thread.getAllStackTraces().keys.any { t ->
        t.state == Thread.State.RUNNABLE && t !== Thread.currentThread() &&
            listOf("Rx", "OkHttp", "DefaultDispatcher", "glide", "AsyncTask").any { t.name.startsWith(it) }
    }

    /** The top activity's window, then the windows (dialogs, popups) shown over it. */
    fun windows(): List<View> {
        val decor = top?.window?.decorView ?: return emptyList()
        val decors = stack.map { it.first.get().window.peekDecorView() }
        val roots: List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")
        val token = (decor.layoutParams as? WindowManager.LayoutParams)?.token
        return listOf(decor) + roots.filter {
            it !in decors && it.visibility == View.VISIBLE && it.isAttachedToWindow &&
                (it.layoutParams as? WindowManager.LayoutParams)?.token.let { t -> t != null && (t === token || t === decor.windowToken) }
        }
    }
}
