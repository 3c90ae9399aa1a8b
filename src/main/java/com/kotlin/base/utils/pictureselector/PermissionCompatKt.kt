/*
 * Rewrites permission arrays before they are checked or requested, swapping legacy storage
 * permissions for the media-images permission and passing any other array through unchanged.
 */
package com.kotlin.base.utils.pictureselector

import android.Manifest

internal fun Array<String>.toCompatPermissions(): Array<String> = replaceStoragePermissions()

private fun Array<String>.replaceStoragePermissions(): Array<String> {
    if (!isStoragePermission()) {
        return this
    }
    // The whole array is replaced, so for example [CAMERA, READ_EXTERNAL_STORAGE] becomes just
    // [READ_MEDIA_IMAGES].
    return arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
}

private fun Array<String>.isStoragePermission(): Boolean {
    return contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
            contains(Manifest.permission.READ_EXTERNAL_STORAGE)
}

private fun Array<String>.isCamera(): Boolean {
    return contains(Manifest.permission.CAMERA)
}
