/*
 * Retrofit endpoints of the client service under web/ucenter-srv/v0/client. Each one returns an
 * Observable of a BaseResp envelope, which ClientRepository turns into the payload with convert.
 */
package com.kotlin.clientcenter.data.api

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.tag.TagBean
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.data.protocol.client.ClientListInfo
import com.kotlin.clientcenter.data.protocol.request.UpdateClientStatusRequest
import com.kotlin.clientcenter.data.protocol.response.UpdateClientStatusInBatchesResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 客户接口（路径与供应商接口 app.supplier.api.ClientApi 相同，在 client 下）
 */
interface ClientApi {
    /**
     * detail/ and get/ are separate endpoints returning the same Client type; ClientRepository
     * exposes them as getClient and fetchClient.
     */
    @GET("web/ucenter-srv/v0/client/detail/{clientId}")
    fun getClientDetail(@Path("clientId") clientId: String): Observable<BaseResp<Client>>

    /**
     * No fixed path: the caller passes the whole relative URL, so each list screen picks its own
     * endpoint, and params become query parameters.
     */
    @GET
    fun getClientList(@Url url: String, @QueryMap params: Map<String, String>): Observable<BaseResp<ClientListInfo>>

    @GET("web/ucenter-srv/v0/client/tag/{tagId}")
    fun getTag(@Path("tagId") tagId: String): Observable<BaseResp<TagBean>>

    @GET("web/ucenter-srv/v0/client/get/{clientId}")
    fun getClient(@Path("clientId") clientId: String): Observable<BaseResp<Client>>

    /**
     * The id travels in both the path and the body; ClientRepository.updateClient puts 0 in the
     * path when clientId is null.
     */
    @POST("web/ucenter-srv/v0/client/update/{clientId}")
    fun updateClient(@Path("clientId") clientId: Long, @Body client: Client): Observable<BaseResp<Client>>

    @POST("web/ucenter-srv/v0/client/create")
    fun createClient(@Body client: Client): Observable<BaseResp<Client>>

    /**
     * Sets one status on many clients in a single request.
     */
    @POST("web/ucenter-srv/v0/client/batchUpdateStatus")
    fun batchUpdateStatus(@Body request: UpdateClientStatusRequest): Observable<BaseResp<UpdateClientStatusInBatchesResult>>
}
