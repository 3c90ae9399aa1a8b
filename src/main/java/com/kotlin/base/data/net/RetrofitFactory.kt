package com.kotlin.base.data.net

import com.kotlin.base.common.BaseConstant
import com.kotlin.base.utils.AppPrefs
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The Retrofit of the app's server at BaseConstant.baseUrl (read at each create, so a changed
 * address takes effect): Gson bodies, Rx answers, the signed-in user's token on every request.
 */
object RetrofitFactory {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("token", AppPrefs.getString2("token"))
                        .build()
                )
            }
            .addInterceptor(NetExceptionInterceptor())
            .build()
    }

    fun <T> create(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(BaseConstant.baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(service)
}
