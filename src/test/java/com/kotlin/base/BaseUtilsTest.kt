/*
 * Checks two base utilities. FileOpenUtils starts an activity with a MIME type chosen from the
 * file extension and a content URI from the app's file provider, and starts nothing for a missing
 * file. NetExceptionInterceptor logs a failed request's message and a slow request's duration
 * under the NetException tag, while still passing the result or the error on.
 */
package com.kotlin.base

import com.kotlin.base.common.BaseApplication
import com.kotlin.base.data.net.NetExceptionInterceptor
import com.kotlin.base.utils.FileOpenUtils
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun fileOpenPicksTheMimeTypeByExtension() {
        forgetFileProviderRoots()
        for ((name, mime) in listOf("Report.PDF" to "application/pdf", "a.docx" to "application/msword", "b.xyz" to "*/*")) {
            FileOpenUtils.openFile(app, File(app.filesDir, name).apply { writeText("x") })
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(mime, intent.type)
            assertTrue(intent.data.toString().startsWith("content://com.zenvidex.xstore.fileprovider/"))
        }
        // This file is never written, so no activity is started.
        FileOpenUtils.openFile(app, File(app.filesDir, "missing.pdf"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun netExceptionInterceptorReportsFailuresAndSlowRequests() {
        val request = Request.Builder().url("http://127.0.0.1/v1/goods").build()
        // The second interceptor throws instead of calling on, so no network is used, and the
        // failure must pass back out through NetExceptionInterceptor after it logs the message.
        val failing = OkHttpClient.Builder().addInterceptor(NetExceptionInterceptor()).addInterceptor { throw IOException("refused") }.build()
        assertEquals("refused", runCatching { failing.newCall(request).execute() }.exceptionOrNull()?.message)
        assertTrue(ShadowLog.getLogsForTag("NetException").any { it.msg == "refused" })

        val slow = OkHttpClient.Builder().addInterceptor(NetExceptionInterceptor()).addInterceptor {
            // Sleeping 3.1 s makes the logged duration start with 3., while the stub still answers
            // 200.
            Thread.sleep(3100)
            Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("{}".toResponseBody()).build()
        }.build()
        assertEquals(200, slow.newCall(request).execute().code)
        assertTrue(ShadowLog.getLogsForTag("NetException").any { it.msg.startsWith("duration_seconds: 3.") })
    }
}
