package com.kotlin.business.ui

import com.kotlin.base.common.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AndroidJsBridgeTest {

    @Test
    fun everyFormOfInvokeNativeReachesTheCallback() {
        val calls = ArrayList<Pair<String, String?>>()
        val bridge = AndroidJsBridge({ method, params -> calls.add(method to params) }, null, null)
        bridge.invoke_native("pay", "{\"id\":1}", "onPaid")
        bridge.invoke_native("share", "{}")
        bridge.invoke_native("scan")
        assertEquals(listOf("pay" to "{\"id\":1}", "share" to "{}", "scan" to null), calls)
    }
}
