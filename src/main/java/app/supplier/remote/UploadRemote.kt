/*
 * Fetches an upload token by obtaining UploadTokenApi from RetrofitFactory on every getUploadToken
 * call, then passing the response through convert() and applySchedulers() to yield an Observable
 * of String.
 */
package app.supplier.remote

import app.supplier.api.UploadTokenApi
import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.ext.applySchedulers
import com.kotlin.base.ext.convert
import com.kotlin.suppliercenter.service.UploadService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 上传服务：经 UploadTokenApi 取上传凭证
 */
class UploadRemote @Inject constructor() : UploadService {
    override fun getUploadToken(): Observable<String> =
        RetrofitFactory.create(UploadTokenApi::class.java).getUploadToken().convert().applySchedulers()
}
