/*
 * Implements ClientService by forwarding every call unchanged to the injected ClientRepository and
 * applying applySchedulers to each Observable it returns. No call transforms, caches or validates
 * its arguments.
 */
package app.client.service

import com.kotlin.base.data.protocol.tag.TagBean
import com.kotlin.base.ext.applySchedulers
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.data.protocol.client.ClientListInfo
import com.kotlin.clientcenter.data.respository.ClientRepository
import com.kotlin.clientcenter.service.ClientService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ClientServiceImpl @Inject constructor() : ClientService {

    /**
     * Field-injected after construction, since the constructor injects nothing. Calling any method
     * before injection runs makes this lateinit access throw.
     */
    @Inject lateinit var repository: ClientRepository

    override fun getClient(clientId: String): Observable<Client> = repository.getClient(clientId).applySchedulers()

    override fun getClientList(path: String, params: Map<String, String>): Observable<ClientListInfo> = repository.getClientList(path, params).applySchedulers()

    override fun getTag(tagId: String): Observable<TagBean> = repository.getTag(tagId).applySchedulers()

    /**
     * Forwards to the repository's fetchClient, which is a separate method from getClient.
     */
    override fun fetchClient(clientId: String): Observable<Client> = repository.fetchClient(clientId).applySchedulers()

    override fun updateClient(client: Client): Observable<Client> = repository.updateClient(client).applySchedulers()

    override fun addClient(client: Client): Observable<Client> = repository.addClient(client).applySchedulers()

    /**
     * The id is passed apart from the client body, and both reach the repository exactly as given.
     */
    override fun modifyClient(clientId: Long, client: Client): Observable<Client> = repository.modifyClient(clientId, client).applySchedulers()
}
