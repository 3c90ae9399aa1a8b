package com.kotlin.base.utils

import android.content.Context
import java.io.File

/** Named folders in the app's cache (the external one when there is one). */
class CacheDirHelper private constructor() {

    fun getDirPath(context: Context, name: String): String {
        val dir = File(context.externalCacheDir ?: context.cacheDir, name)
        dir.mkdirs()
        return dir.absolutePath
    }

    companion object {
        private val instance = CacheDirHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
