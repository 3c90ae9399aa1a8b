/*
 * Retrofit interface with one GET call. It sends the page as a query parameter and emits
 * BaseResp-wrapped AuthorizationElements through an RxJava Observable.
 */
package app.net.api

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface AuthorizationApi {

    /**
     * 获取页面的权限元素
     */
    @GET("web/ucenter-srv/v0/auth/elements")
    fun getAuthorizationElements(@Query("page") page:String): Observable<BaseResp<AuthorizationElements>>
}
