/*
 * Uploads a file together with form fields as one multipart request through CloudService, showing
 * loading before the call. Each string param becomes a text/plain part under its key, and the file
 * becomes an octet-stream part named "file" that carries its own file name. A success value goes
 * to onResult, and an error goes to the view's onError.
 */
package com.kotlin.business.ui.present

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.business.service.CloudService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import javax.inject.Inject

/**
 * 上传测试：把一个文件作为打印任务上传到云打印
 */
class TestPresenter @Inject constructor() : BasePresenter<BaseView>() {

    @Inject
    lateinit var cloudService: CloudService

    /**
     * params 每项作为一个表单部分，file 作为 "file" 部分
     */
    fun uploadPrintJob(params: Map<String, String>, file: File, onResult: (Any) -> Unit) {
        val partMap = HashMap<String, RequestBody>()
        // An empty params map sends only the file part.
        params.forEach { (key, value) -> partMap[key] = value.toRequestBody("text/plain".toMediaType()) }
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
        mView.showLoading()
        cloudService.uploadPrintJob(partMap, part).subscribe({
            mView.hideLoading()
            onResult(it)
        }, { mView.onError("", it) })
    }
}
