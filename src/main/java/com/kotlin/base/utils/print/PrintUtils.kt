package com.kotlin.base.utils.print

import android.app.Application
import android.content.Context

/** The application context that the printing utilities use, set once at start. */
object PrintUtils {
    lateinit var context: Context
        private set

    fun init(application: Application) {
        context = application
    }
}
