package com.kotlin.base.utils

import android.app.Application
import android.content.Context

/** The application context for the utilities that SdkHelper starts. */
object BaseApplication2 {
    @JvmStatic
    lateinit var context: Context

    fun init(application: Application) {
        context = application
    }
}
