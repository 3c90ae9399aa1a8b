/*
 * Attaches PermissionsInterceptor and PermissionDeniedHandler to a picture-selection or camera
 * model, but only on API level TIRAMISU (33) and above; on older versions the model comes back
 * untouched. Both functions return the same model, so they fit into a builder chain.
 */
@file:JvmName("PictureSelectionExtensionsKt")

package com.kotlin.base.utils.pictureselector

import android.os.Build
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel

internal fun PictureSelectionCameraModel.applyCameraPermissionListeners(): PictureSelectionCameraModel =
    also {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Each call creates fresh listener instances for that model.
            setPermissionsInterceptListener(PermissionsInterceptor())
                .setPermissionDeniedListener(PermissionDeniedHandler())
        }
    }

internal fun PictureSelectionModel.applyPermissionListeners(): PictureSelectionModel =
    also {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            setPermissionsInterceptListener(PermissionsInterceptor())
                .setPermissionDeniedListener(PermissionDeniedHandler())
        }
    }
