package clientmodule

import app.client.service.ClientServiceImpl
import app.module.service.ClientServiceModule
import com.kotlin.clientcenter.service.ClientService

/** Supplies ClientService through ClientServiceModule (the client component). */
object ClientServiceFactory {
    @JvmStatic
    fun provideService(module: ClientServiceModule, service: ClientServiceImpl): ClientService = module.provideClientService(service)
}

/** Supplies ClientService through ClientServiceModule (the marketing components). */
object ClientServiceModuleFactory {
    @JvmStatic
    fun provideService(module: ClientServiceModule, service: ClientServiceImpl): ClientService = module.provideClientService(service)
}
