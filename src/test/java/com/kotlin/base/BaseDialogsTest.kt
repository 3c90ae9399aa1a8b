package com.kotlin.base

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.widgets.DownloadDialog
import com.kotlin.base.widgets.PrivacyPolicyDialog
import com.kotlin.base.widgets.ToastDialog
import com.kotlin.base.widgets.UpdateDialog
import com.liulishuo.filedownloader.services.FileDownloadService
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseDialogsTest {
    private val activity: Activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun privacyPolicyAgreeOpensAfterTheCountdownAndBothButtonsReachTheListener() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val choices = mutableListOf<Int>()
        val dialog = PrivacyPolicyDialog(activity) { choices.add(it) }
        dialog.show()
        val ok = dialog.findViewById<Button>(R.id.alert_btn_ok)
        assertEquals("同意 (5)", ok.text.toString())
        assertFalse(ok.isEnabled)
        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
        assertEquals("同意 (1)", ok.text.toString())
        assertFalse(ok.isEnabled)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
        assertEquals("同意", ok.text.toString())
        ok.performClick()
        assertFalse(dialog.isShowing)

        val second = PrivacyPolicyDialog(activity) { choices.add(it) }
        second.show()
        second.findViewById<View>(R.id.alert_btn_cancel).performClick()
        assertEquals(listOf(PrivacyPolicyDialog.CLICK_OK, PrivacyPolicyDialog.CLICK_CANCEL), choices)
    }

    @Test
    fun updateDialogForceHidesCancelAndOkAsksForInstallPermissionFirst() {
        var confirmed = 0
        val info = mapOf("version" to "2.1.0", "size" to "12M", "content" to "修复|优化", "force" to "1")
        val dialog = UpdateDialog(activity, R.style.dialog, { confirmed++ }, info)
        dialog.show()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.update_btn_cancel).visibility)
        assertEquals("修复\n优化", dialog.findViewById<TextView>(R.id.update_content).text.toString())

        dialog.findViewById<View>(R.id.update_btn_ok).performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.action)
        assertEquals(291, settings.requestCode)
        assertEquals(0, confirmed)

        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        dialog.findViewById<View>(R.id.update_btn_ok).performClick()
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)

        val optional = UpdateDialog(activity, R.style.dialog, { }, info + ("force" to "0"))
        optional.show()
        assertEquals(View.VISIBLE, optional.findViewById<View>(R.id.update_btn_cancel).visibility)
    }

    @Test
    fun downloadDialogDownloadsWithAPercentageThenHandsTheFileToTheInstaller() {
        val body = ByteArray(200_000) { it.toByte() }
        TestHttp(body).use { http ->
            forgetFileProviderRoots()
            ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000)
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
            val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
            shadowOf(activity.application).setComponentNameAndServiceForBindService(
                ComponentName(activity, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent())
            )
            val dialog = DownloadDialog(activity, http.url("/xstore.apk"), "shop", R.style.dialog)
            dialog.show()
            val install = waitForStartedActivity()
            assertTrue(dialog.findViewById<TextView>(R.id.progress).text.matches(Regex("\\d+\\.\\d\\d%")))
            assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
            assertEquals("application/vnd.android.package-archive", install.type)
            val file = File(DownloadDialog.apkDir + DownloadDialog.apkFileName)
            assertTrue(file.readBytes().contentEquals(body))
            assertTrue(install.data.toString().endsWith(file.name))
        }
    }

    private fun waitForStartedActivity(): Intent {
        var started: Intent? = null
        waitUntil { started = shadowOf(activity.application).nextStartedActivity; started != null }
        return started!!
    }

    @Test
    fun toastDialogShowsOneDialogUntilDismissed() {
        ToastDialog.showDialog(activity, "请稍候")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ToastDialog && dialog.isShowing)
        ToastDialog.showDialog(activity, "请稍候")
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
        ToastDialog.dismissCurrent()
        assertFalse(dialog.isShowing)
    }
}
