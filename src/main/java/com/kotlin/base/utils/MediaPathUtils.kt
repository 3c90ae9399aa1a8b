package com.kotlin.base.utils

import com.luck.picture.lib.entity.LocalMedia

object MediaPathUtils {

    /** The file of a picked media: its sandbox copy when there is one, else its real path. */
    fun getRealPath(media: LocalMedia): String =
        media.sandboxPath?.takeIf { it.isNotEmpty() } ?: media.realPath?.takeIf { it.isNotEmpty() } ?: media.path
}
