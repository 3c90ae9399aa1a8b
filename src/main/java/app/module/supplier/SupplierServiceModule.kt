package app.module.supplier

import inject.ModuleAnnotation
import inject.ProvidesAnnotation

import app.xstore.remote.AppRemote

import com.zenvidex.xstore.service.AppService

@ModuleAnnotation
class SupplierServiceModule {
    /**
     * Returns the given AppRemote unchanged, so it serves as the AppService.
     */
    @ProvidesAnnotation
    fun provideClientService(clientService: AppRemote): AppService {
        return clientService
    }
}
