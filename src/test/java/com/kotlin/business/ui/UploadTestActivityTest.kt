/*
 * Runs the presenter's cloud print upload against the in-process backend, whose address start
 * returns and the test saves as the cloud print setting. The callback result is turned into an
 * Observable so the job the backend answers can be read back as a map.
 */
package com.kotlin.business.ui

import backend.Backend
import backend.answered
import com.kotlin.base.utils.AppPrefs
import com.kotlin.business.respository.BusinessRepositoryImpl
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UploadTestActivityTest {

    @After
    fun stop() {
        Backend.stop()
        // Removing the setting keeps later tests from sending to a backend that is now stopped.
        AppPrefs.remove2(BusinessRepositoryImpl.KEY_CLOUD_PRINT_URL)
    }

    @Test
    fun aPrintJobGoesToTheCloudPrinterOfTheSetting() {
        AppPrefs.saveString(BusinessRepositoryImpl.KEY_CLOUD_PRINT_URL, Backend.start())
        val activity = Robolectric.buildActivity(UploadTestActivity::class.java).setup().get()
        val file = File(activity.cacheDir, "job.txt").apply { writeText("小票") }
        val job = answered(Observable.create<Any> { emitter ->
            activity.mPresenter.uploadPrintJob(mapOf("copies" to "2"), file) { emitter.onNext(it); emitter.onComplete() }
        }).values().first() as Map<*, *>
        // Gson reads JSON numbers in a map as doubles, hence 1.0 and 6.0; 小票 is two characters of
        // three UTF-8 bytes each, giving a size of 6.
        assertEquals(listOf(1.0, "2", "job.txt", 6.0), listOf(job["jobId"], job["copies"], (job["file"] as Map<*, *>)["fileName"], (job["file"] as Map<*, *>)["size"]))
    }
}
