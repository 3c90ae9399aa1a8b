package app.module.service

import app.client.service.ClientServiceImpl
import com.kotlin.clientcenter.service.ClientService

@c6.ModuleAnnotation
class ClientServiceModule {
    @c6.ProvidesAnnotation
    fun provideClientService(clientService: ClientServiceImpl): ClientService {
        return clientService
    }
}
