package com.zenvidex.xstore.utils

import com.kotlin.business.utils.AccountInfoManager
import com.tencent.bugly.crashreport.CrashReport

/** The app's own setup after the crash reporter starts: reports carry the signed-in user. */
object XStoreUtils {
    fun init() {
        AccountInfoManager.accountInfoBean?.userId?.let { CrashReport.setUserId(it.toString()) }
    }
}
