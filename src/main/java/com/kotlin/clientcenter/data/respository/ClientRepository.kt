/*
 * Reads and writes clients through ClientApi, turning each BaseResp reply into an Observable of
 * its payload with convert. Its instance methods match ClientService's signatures, and unlike
 * CompanyRequests it calls no applySchedulers, so the subscriber decides threading.
 */
package com.kotlin.clientcenter.data.respository

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.tag.TagBean
import com.kotlin.base.ext.convert
import com.kotlin.clientcenter.data.api.ClientApi
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.data.protocol.client.ClientListInfo
import com.kotlin.clientcenter.data.protocol.request.UpdateClientStatusRequest
import com.kotlin.clientcenter.data.protocol.response.UpdateClientStatusInBatchesResult
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 客户数据仓库
 */
class ClientRepository @Inject constructor() {

    /**
     * A getter, so RetrofitFactory.create runs on every access rather than once.
     */
    private val api get() = RetrofitFactory.create(ClientApi::class.java)

    /**
     * getClient reads the detail endpoint, while fetchClient reads the get endpoint.
     */
    fun getClient(clientId: String): Observable<Client> = api.getClientDetail(clientId).convert()

    fun getClientList(path: String, params: Map<String, String>): Observable<ClientListInfo> =
        api.getClientList(path, params).convert()

    fun getTag(tagId: String): Observable<TagBean> = api.getTag(tagId).convert()

    fun fetchClient(clientId: String): Observable<Client> = api.getClient(clientId).convert()

    /**
     * A client with no clientId is sent with path id 0.
     */
    fun updateClient(client: Client): Observable<Client> = api.updateClient(client.clientId ?: 0L, client).convert()

    fun addClient(client: Client): Observable<Client> = api.createClient(client).convert()

    /**
     * The path uses the given id, whatever client.clientId holds.
     */
    fun modifyClient(clientId: Long, client: Client): Observable<Client> = api.updateClient(clientId, client).convert()

    /**
     * Callable without an injected instance; it builds its own ClientApi.
     */
    companion object {
        /** 批量启用/停用客户 */
        fun updateClientStatus(request: UpdateClientStatusRequest): Observable<UpdateClientStatusInBatchesResult> =
            RetrofitFactory.create(ClientApi::class.java).batchUpdateStatus(request).convert()
    }
}
