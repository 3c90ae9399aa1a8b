/*
 * Factory objects that route each concrete business implementation through the di.business module
 * matching its service: the caller passes a module and an implementation, and the module's
 * provideService returns it typed as the service interface. DataModule subclasses
 * BusinessShareModule so ProvideTagServiceFactory can take it. None of these factories checks for
 * null or keeps state; each is one forwarding call.
 */
package businessmodule

import businessservice.BusinessApi
import businessservice.BusinessRepositoryApi
import businessservice.RepositoryTarget
import businessservice.ScanRepositoryApi
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.GoodsSearchService
import com.kotlin.business.service.ManagerService
import com.kotlin.business.service.ShareService
import com.kotlin.business.service.TagService
import com.nk.mytest.service.impl.AuthorizationServiceImpl
import com.nk.mytest.service.impl.TestService
import di.business.BusinessAdapterModule
import di.business.BusinessModule2
import di.business.BusinessRepositoryModule
import di.business.BusinessShareModule

/*
 * The business modules and their provide factories under the names that the goods components use,
 * each the di.business module that it stands for.
 */
/** The tag service module of the goods component. */
class DataModule : BusinessShareModule()

object ProvideAuthorizationServiceFactory {
    @JvmStatic fun provideService(module: BusinessAdapterModule, service: AuthorizationServiceImpl): AuthorizationService =
        module.provideService(service)
}

/**
 * Writing di.business.BusinessModule in full keeps it apart from this package's own BusinessModule
 * class.
 */
object ProvideGoodsSearchServiceFactory {
    @JvmStatic fun provideService(module: di.business.BusinessModule, service: ScanRepositoryApi): GoodsSearchService =
        module.provideService(service)
}

/**
 * ManagerServiceModule is this package's empty subclass of di.business.ManagerModule, so
 * ManagerModule's provideService is the one called.
 */
object ProvideManagerServiceFactory {
    @JvmStatic fun provideService(module: ManagerServiceModule, service: RepositoryTarget): ManagerService = module.provideService(service)
}

object ProvideShareServiceFactory {
    @JvmStatic fun provideService(module: BusinessRepositoryModule, service: BusinessApi): ShareService = module.provideService(service)
}

object ProvideTagServiceFactory {
    @JvmStatic fun provideService(module: DataModule, service: BusinessRepositoryApi): TagService = module.provideService(service)
}

/**
 * Same module method as ProvideAuthorizationServiceFactory, here given a TestService instead of
 * AuthorizationServiceImpl.
 */
object BusinessAdapterModule_ProvideCollectServiceFactory {
    @JvmStatic fun provideCollectService(module: BusinessAdapterModule, service: TestService): AuthorizationService =
        module.provideService(service)
}

object BusinessModule2_ProvideAppServiceFactory {
    @JvmStatic fun provideAppService(module: BusinessModule2, service: businessservice.RepositoryTarget): ManagerService =
        module.provideService(service)
}

/**
 * Takes businessapi.ScanApi where ProvideGoodsSearchServiceFactory takes ScanRepositoryApi; both
 * reach the same module method.
 */
object BusinessModule_ProvideAppServiceFactory {
    @JvmStatic fun provideAppService(module: di.business.BusinessModule, service: businessapi.ScanApi): GoodsSearchService =
        module.provideService(service)
}

object BusinessRepositoryModule_ProvideUserServiceFactory {
    @JvmStatic fun provideUserService(module: BusinessRepositoryModule, service: businessservice.BusinessApi): ShareService =
        module.provideService(service)
}
