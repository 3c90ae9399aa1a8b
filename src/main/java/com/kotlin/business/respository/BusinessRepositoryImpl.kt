/*
 * Network calls shared by the business repositories. Permissions and goods tags go through
 * RetrofitFactory services created per call. Print jobs go through one Retrofit service built
 * lazily in the companion, so every subclass and instance shares it.
 */
package com.kotlin.business.respository

import app.net.api.AuthorizationApi
import app.net.api.PrinterJobApi
import app.net.api.TagApi
import com.kotlin.base.common.BaseConstant
import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.ext.convert
import com.kotlin.base.utils.AppPrefs
import io.reactivex.rxjava3.core.Observable
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Inject

/**
 * 业务公共数据仓库：权限元素、商品标签、云打印
 */
open class BusinessRepositoryImpl @Inject constructor() {

    /**
     * Each loaded result is saved in AuthorizationRepository before subscribers see it, so
     * isAuthorized can answer from it at once.
     */
    fun getAuthorizationElements(page: String): Observable<AuthorizationElements> =
        RetrofitFactory.create(AuthorizationApi::class.java).getAuthorizationElements(page).convert()
            .doOnNext { AuthorizationRepository.save(it) }

    fun getGoodsTags(): Observable<MutableList<String>> = RetrofitFactory.create(TagApi::class.java).getGoodsTags().convert()

    fun addGoodsTag(tagName: String): Observable<MutableList<String>> =
        RetrofitFactory.create(TagApi::class.java).addGoodsTag(mapOf("tagName" to tagName)).convert()

    fun uploadPrintJob(partMap: HashMap<String, RequestBody>, file: MultipartBody.Part): Observable<Any> =
        printerJobApi.uploadPrintJob(partMap, file)

    companion object {
        /** 设置项：云打印机地址，设置后替换PrinterJobApi写定的地址 */
        const val KEY_CLOUD_PRINT_URL = "cloud_print_url"

        private val printerJobApi: PrinterJobApi by lazy {
            // The print URL setting is read on every request, so a change takes effect without
            // rebuilding the client.
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                // When the setting is not a valid http or https URL, the request goes out
                // unchanged to the base URL.
                val target = AppPrefs.getString2(KEY_CLOUD_PRINT_URL).toHttpUrlOrNull()
                    ?: return@addInterceptor chain.proceed(request)
                // Only scheme, host and port are swapped, while the request's path and query stay.
                // A setting without a port gets its scheme's default, 80 or 443.
                val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }.build()
            Retrofit.Builder().baseUrl(BaseConstant.baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(PrinterJobApi::class.java)
        }
    }
}
