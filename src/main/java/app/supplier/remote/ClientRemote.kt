/*
 * Implements ClientService by forwarding each call, arguments unchanged, to the matching ClientApi
 * method, then passing the resulting Observable through convert() and then applySchedulers()
 * before returning it. The class holds no fields, so its methods share no state and can be called
 * in any order.
 */
package app.supplier.remote

import app.supplier.api.ClientApi
import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.tag.TagBean
import com.kotlin.base.ext.applySchedulers
import com.kotlin.base.ext.convert
import com.kotlin.suppliercenter.data.protocol.client.Client
import com.kotlin.suppliercenter.data.protocol.client.ClientListInfo
import com.kotlin.suppliercenter.data.protocol.client.UpdateClientStatusInBatchesResult
import com.kotlin.suppliercenter.data.protocol.client.UpdateClientStatusRequest
import com.kotlin.suppliercenter.service.ClientService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 供应商服务：经 ClientApi 请求服务器
 */
open class ClientRemote @Inject constructor() : ClientService {

    /**
     * A getter with no backing field: each method's use of api calls
     * RetrofitFactory.create(ClientApi::class.java) again, and no ClientApi reference is kept
     * here.
     */
    private val api get() = RetrofitFactory.create(ClientApi::class.java)

    override fun getClientDetail(clientId: String): Observable<Client> = api.getClientDetail(clientId).convert().applySchedulers()

    /**
     * Both url and params go to ClientApi.getClientList exactly as received.
     */
    override fun getClientList(url: String, params: Map<String, String>): Observable<ClientListInfo> =
        api.getClientList(url, params).convert().applySchedulers()

    override fun deleteTag(tagId: String): Observable<TagBean> = api.deleteTag(tagId).convert().applySchedulers()

    override fun getClient(clientId: String): Observable<Client> = api.getClient(clientId).convert().applySchedulers()

    /**
     * clientId is a Long here, while getClientDetail and getClient take it as a String.
     */
    override fun updateClient(clientId: Long, client: Client): Observable<Client> =
        api.updateClient(clientId, client).convert().applySchedulers()

    override fun createClient(client: Client): Observable<Client> = api.createClient(client).convert().applySchedulers()

    override fun batchUpdateStatus(request: UpdateClientStatusRequest): Observable<UpdateClientStatusInBatchesResult> =
        api.batchUpdateStatus(request).convert().applySchedulers()
}
