package com.kotlin.base.utils

import android.util.Log
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.rx.BaseException
import com.umeng.analytics.MobclickAgent

/** Logs request errors; handleError also shows the server's message, report also sends it to Umeng. */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    fun log(e: Throwable?) {
        Log.e(TAG, e?.message.toString(), e)
    }

    fun handleError(e: Throwable?) {
        log(e)
        if (e is BaseException && e.msg.isNotEmpty()) ToastUtils.show(e.msg)
    }

    fun report(e: Throwable?) {
        log(e)
        if (e != null) MobclickAgent.reportError(BaseApplication.context, e)
    }
}
