package businessmodule

import com.kotlin.business.service.ApiService
import com.nk.mytest.service.impl.ApiServiceImpl
import di.business.BusinessNetworkModule

/*
 * The business modules and factories under the names that the user centre's components import,
 * each the di.business one that it stands for.
 */
/** The api service module of the company component. */
class ApiServiceModule : BusinessNetworkModule()

/** The api service module of the store image upload component. */
class BusinessServiceBindModule : BusinessNetworkModule()

object ApiServiceFactory {
    @JvmStatic
    fun provideService(module: BusinessNetworkModule, service: ApiServiceImpl): ApiService =
        di.business.ApiServiceFactory.provideService(module, service)
}
