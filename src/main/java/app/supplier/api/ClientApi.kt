/*
 * Retrofit interface for supplier records: each method describes one HTTP call and returns an
 * RxJava Observable of a BaseResp wrapper. Retrofit's adapter sends the request only when that
 * Observable is subscribed. Fixed paths have no leading slash, so they resolve against the
 * configured base URL.
 */
package app.supplier.api

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.tag.TagBean
import com.kotlin.suppliercenter.data.protocol.client.Client
import com.kotlin.suppliercenter.data.protocol.client.ClientListInfo
import com.kotlin.suppliercenter.data.protocol.client.UpdateClientStatusInBatchesResult
import com.kotlin.suppliercenter.data.protocol.client.UpdateClientStatusRequest

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ClientApi {
    @GET("web/ucenter-srv/v0/supplier/detail/{clientId}")
    fun getClientDetail(@Path("clientId") clientId: String): Observable<BaseResp<Client>>

    /**
     * The caller passes the whole URL, which replaces any base-relative path, and every map entry
     * is appended as a query parameter.
     */
    @GET
    fun getClientList(@Url url: String, @QueryMap params: Map<String, String>): Observable<BaseResp<ClientListInfo>>

    @DELETE("web/ucenter-srv/v0/supplier/tag/{tagId}")
    fun deleteTag(@Path("tagId") tagId: String): Observable<BaseResp<TagBean>>

    @GET("web/ucenter-srv/v0/supplier/get/{clientId}")
    fun getClient(@Path("clientId") clientId: String): Observable<BaseResp<Client>>

    /**
     * The id here is a Long, while the get and detail calls take a String id.
     */
    @POST("web/ucenter-srv/v0/supplier/update/{clientId}")
    fun updateClient(
        @Path("clientId") clientId: Long,
        @Body client: Client
    ): Observable<BaseResp<Client>>

    @POST("web/ucenter-srv/v0/supplier/create")
    fun createClient(@Body client: Client): Observable<BaseResp<Client>>

    @POST("web/ucenter-srv/v0/supplier/batchUpdateStatus")
    fun batchUpdateStatus(
        @Body request: UpdateClientStatusRequest
    ): Observable<BaseResp<UpdateClientStatusInBatchesResult>>
}
