/*
 * Dagger modules and static factories exposing concrete business classes under their service
 * interfaces. PresenterModule and BusinessUtilModule each return a tag service implementation
 * unchanged; the factory objects either call those modules or di.business ones, or return the
 * service directly, with Kotlin picking the overload from the concrete type passed.
 */
package businessmodule

import com.kotlin.business.service.BusinessService
import com.kotlin.business.service.FinanceService
import com.kotlin.business.service.ShareService
import com.kotlin.business.service.TagService
import dagger.Module
import dagger.Provides
import di.business.BusinessDataModule
import di.business.BusinessRepositoryModule

/*
 * The business modules and factories under the names that the client, supplier and marketing components import.
 */
/** The tag service module of the client component. */
@Module
open class PresenterModule {
    /**
     * Compiles only because TaskRepository is a TagService; the same object is returned without
     * wrapping.
     */
    @Provides
    fun provideService(service: businessimpl.TaskRepository): TagService = service
}

/** The tag service module of the marketing components. */
@Module
open class BusinessUtilModule {
    @Provides
    fun provideService(service: businessservice.BusinessLocalRepository): TagService = service
}

object TagServiceFactory {
    @JvmStatic
    fun provideService(module: PresenterModule, service: businessimpl.TaskRepository): TagService = module.provideService(service)

    @JvmStatic
    fun provideService(module: BusinessUtilModule, service: businessservice.BusinessLocalRepository): TagService = module.provideService(service)

    /**
     * Ignores module and returns the AccountApi as is; unlike the two overloads above, no module
     * method runs.
     */
    @JvmStatic
    fun provideService(module: BusinessModule, service: businessdata.AccountApi): TagService = service
}

/**
 * The two overloads differ only in whether the BusinessApi comes from businessservice or
 * businessdata.
 */
object ShareServiceFactory {
    @JvmStatic
    fun provideService(module: BusinessRepositoryModule, service: businessservice.BusinessApi): ShareService = module.provideService(service)

    @JvmStatic
    fun provideService(module: BusinessRepositoryModule, service: businessdata.BusinessApi): ShareService = module.provideService(service)
}

object FinanceServiceFactory {
    @JvmStatic
    fun provideService(module: BusinessDataModule, service: businessimpl.BusinessRepository): FinanceService = module.provideService(service)

    @JvmStatic
    fun provideService(module: BusinessDataModule, service: businessdata.DataApi): FinanceService = module.provideService(service)
}

/**
 * Also skips the module: the BusinessApi passed in is returned directly as BusinessService.
 */
object BusinessServiceFactory {
    @JvmStatic
    fun provideService(module: BusinessRepositoryModule, service: businessimpl.BusinessApi): BusinessService = service
}
