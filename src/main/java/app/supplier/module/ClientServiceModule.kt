/*
 * Dagger module that binds ClientService to ClientRemote, so injection sites depend only on the
 * interface.
 */
package app.supplier.module

import dagger.Module
import dagger.Provides

import app.supplier.remote.ClientRemote

import com.kotlin.suppliercenter.service.ClientService

@Module
class ClientServiceModule {

    @Provides
    fun provideClientService(clientService: ClientRemote): ClientService {
        return clientService
    }
}
