package business

import com.kotlin.business.service.AuthorizationService
import com.nk.mytest.service.impl.AuthorizationServiceImpl
import di.business.BusinessAdapterModule

/*
 * The business modules and factory under the names that the stock components import; the modules
 * only appear in their builders' deprecated setters.
 */
class BusinessDataModule

class BusinessServiceModule

object BusinessAdapterModuleProvideServiceFactory {
    @JvmStatic
    fun provideService(module: BusinessAdapterModule, service: AuthorizationServiceImpl): AuthorizationService = module.provideService(service)
}
