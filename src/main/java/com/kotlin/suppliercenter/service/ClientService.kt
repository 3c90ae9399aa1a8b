/*
 * Declares the supplier requests as RxJava Observables, so nothing is sent until a caller
 * subscribes. SupplierService extends it without adding anything. The detail and home screens
 * reach it through ClientPresenter.supplierService, while SelectClientActivity builds its own
 * instance. Lookups take the id as a String, while updateClient takes a Long.
 */
package com.kotlin.suppliercenter.service

import com.kotlin.base.data.protocol.tag.TagBean
import com.kotlin.suppliercenter.data.protocol.client.Client
import com.kotlin.suppliercenter.data.protocol.client.ClientListInfo
import com.kotlin.suppliercenter.data.protocol.client.UpdateClientStatusInBatchesResult
import com.kotlin.suppliercenter.data.protocol.client.UpdateClientStatusRequest
import io.reactivex.rxjava3.core.Observable

/**
 * 供应商服务
 */
interface ClientService {
    fun getClientDetail(clientId: String): Observable<Client>

    fun getClientList(url: String, params: Map<String, String>): Observable<ClientListInfo>

    fun deleteTag(tagId: String): Observable<TagBean>

    fun getClient(clientId: String): Observable<Client>

    fun updateClient(clientId: Long, client: Client): Observable<Client>

    fun createClient(client: Client): Observable<Client>

    fun batchUpdateStatus(request: UpdateClientStatusRequest): Observable<UpdateClientStatusInBatchesResult>
}
