/*
 * Contract for sending one print job: a file part plus named text parts, each given as a request
 * body.
 */
package com.kotlin.business.service

import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 云打印服务：把打印任务上传到云打印机
 */
interface CloudService {
    fun uploadPrintJob(partMap: HashMap<String, RequestBody>, file: MultipartBody.Part): Observable<Any>
}
