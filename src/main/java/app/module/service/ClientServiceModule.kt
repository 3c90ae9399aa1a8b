/*
 * Dagger module that answers ClientService requests with ClientServiceImpl, which forwards calls
 * to ClientRepository.
 */
package app.module.service

import app.client.service.ClientServiceImpl
import com.kotlin.clientcenter.service.ClientService

@dagger.Module
class ClientServiceModule {
    @dagger.Provides
    fun provideClientService(clientService: ClientServiceImpl): ClientService {
        return clientService
    }
}
