/*
 * Provides CompanyService as the RemoteService passed in, the same object, and
 * CompanyServiceFactory calls that module method for a given module.
 */
package usermodule

import com.kotlin.usercenter.service.CompanyService
import dagger.Module
import dagger.Provides
import userservice.RemoteService

@Module
class CompanyServiceModule {
    @Provides
    fun provideService(service: RemoteService): CompanyService = service
}

object CompanyServiceFactory {
    @JvmStatic
    fun provideService(module: CompanyServiceModule, service: RemoteService): CompanyService = module.provideService(service)
}
