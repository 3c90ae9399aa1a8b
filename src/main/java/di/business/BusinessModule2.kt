package di.business

import com.kotlin.business.service.ManagerService
import data.RepositoryTarget

/**
 * The manager service module under the name that the setting component's builder takes (netModule) and
 * the verification and company components list.
 */
open class BusinessModule2 : ManagerModule()

object BusinessServiceFFactory {
    @JvmStatic
    fun provideService(module: BusinessModule2, service: RepositoryTarget): ManagerService = module.provideService(service)
}
