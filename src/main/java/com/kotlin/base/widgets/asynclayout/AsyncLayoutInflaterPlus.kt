package com.kotlin.base.widgets.asynclayout

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.Executors

/**
 * Inflates layouts on a background thread and hands each view to its listener on the main thread
 * (not attached to the parent). A layout that can't be inflated off the main thread is inflated on it.
 */
class AsyncLayoutInflaterPlus(context: Context) {

    interface OnInflateFinishedListener {
        fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?)
    }

    private val inflater = LayoutInflater.from(context)
    private val handler = Handler(Looper.getMainLooper())

    fun inflate(resid: Int, parent: ViewGroup?, listener: OnInflateFinishedListener) {
        executor.execute {
            val view = try {
                inflater.inflate(resid, parent, false)
            } catch (e: RuntimeException) {
                null
            }
            handler.post {
                listener.onInflateFinished(view ?: inflater.inflate(resid, parent, false), resid, parent)
            }
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
