package businessmodule

import com.kotlin.business.service.ApiService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.ManagerService
import com.nk.mytest.service.impl.ApiServiceImpl
import com.nk.mytest.service.impl.AuthorizationServiceImpl
import data.RepositoryTarget
import di.business.BusinessAdapterModule
import di.business.BusinessNetworkModule
import di.business.ManagerModule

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

object AuthorizationServiceFactory {
    @JvmStatic
    fun provideService(module: BusinessAdapterModule, service: AuthorizationServiceImpl): AuthorizationService =
        di.business.AuthorizationServiceFactory.provideService(module, service)
}

object ManagerServiceFactory {
    @JvmStatic
    fun provideService(module: ManagerModule, service: RepositoryTarget): ManagerService =
        di.business.ManagerServiceFactory.provideService(module, service)
}
