package di.business

import com.kotlin.business.service.ManagerService
import dagger.Module
import dagger.Provides
import data.RepositoryTarget

/** The manager service module of the verification component (also listed by the company component). */
@Module
open class BusinessModule2 {
    @Provides
    fun provideService(service: RepositoryTarget): ManagerService = service
}

object BusinessServiceFFactory {
    @JvmStatic
    fun provideService(module: BusinessModule2, service: RepositoryTarget): ManagerService = module.provideService(service)
}
