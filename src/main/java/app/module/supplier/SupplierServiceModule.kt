/*
 * Dagger module binding AppService to AppRemote, which Dagger builds and hands to the provider.
 */
package app.module.supplier

import dagger.Module
import dagger.Provides

import app.xstore.remote.AppRemote

import com.zenvidex.xstore.service.AppService

@Module
class SupplierServiceModule {
    @Provides
    fun provideClientService(clientService: AppRemote): AppService {
        return clientService
    }
}
