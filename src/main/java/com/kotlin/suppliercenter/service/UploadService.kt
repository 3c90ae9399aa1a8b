/*
 * Declares one request that emits an upload token as a string.
 */
package com.kotlin.suppliercenter.service

import io.reactivex.rxjava3.core.Observable

/**
 * 上传服务：上传凭证
 */
interface UploadService {
    fun getUploadToken(): Observable<String>
}
