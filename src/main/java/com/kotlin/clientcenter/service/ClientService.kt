/*
 * Client operations for screens, returned as Observables of the unwrapped models; the signatures
 * match ClientRepository's instance methods one for one.
 */
package com.kotlin.clientcenter.service

import com.kotlin.base.data.protocol.tag.TagBean
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.data.protocol.client.ClientListInfo
import io.reactivex.rxjava3.core.Observable

/**
 * 客户服务
 */
interface ClientService {
    fun getClient(clientId: String): Observable<Client>

    /**
     * path is a full relative URL rather than a fixed endpoint, and params are sent as query
     * parameters.
     */
    fun getClientList(path: String, params: Map<String, String>): Observable<ClientListInfo>

    fun getTag(tagId: String): Observable<TagBean>

    fun fetchClient(clientId: String): Observable<Client>

    fun updateClient(client: Client): Observable<Client>

    fun addClient(client: Client): Observable<Client>

    fun modifyClient(clientId: Long, client: Client): Observable<Client>
}
