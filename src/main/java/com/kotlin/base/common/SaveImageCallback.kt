package com.kotlin.base.common

/** The result of saving images to the album. */
interface SaveImageCallback {
    fun onSuccess()
    fun onError(throwable: Throwable)
}
