package com.kotlin.business.utils

import java.io.File

/** Local files as URLs the image loader and the server's image fields take. */
object LocalPathUtils {
    fun toFileUrl(path: String?): String? =
        if (path == null || path.contains("://")) path else File(path).toURI().toString()
}
