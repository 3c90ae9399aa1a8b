package app.supplier.module

import inject.ModuleAnnotation
import inject.ProvidesAnnotation

import app.supplier.remote.ClientRemote

import com.kotlin.suppliercenter.service.ClientService

@ModuleAnnotation
class ClientServiceModule {

    /**
     * Returns the given ClientRemote unchanged, typed as ClientService.
     */
    @ProvidesAnnotation
    fun provideClientService(clientService: ClientRemote): ClientService {
        return clientService
    }
}
