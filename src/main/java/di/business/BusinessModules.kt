/*
 * Each @Provides method returns its argument unchanged, so Dagger builds the concrete class itself
 * and hands it out under the interface type. For the data classes, that build runs the @Inject
 * constructor and then sets the repository field. No method here carries a scope annotation.
 */
package di.business

import com.kotlin.business.service.ApiService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.CloudService
import com.kotlin.business.service.FinanceService
import com.kotlin.business.service.GoodsSearchService
import com.kotlin.business.service.ManagerService
import com.kotlin.business.service.ShareService
import com.kotlin.business.service.TagService
import com.nk.mytest.service.impl.ApiServiceImpl
import com.nk.mytest.service.impl.AuthorizationServiceImpl
import com.nk.mytest.service.impl.CloudServiceImpl
import dagger.Module
import dagger.Provides
import data.AccountRepository
import data.BusinessApi
import data.ProductRepository
import data.RepositoryTarget
import data.ShareTarget

/*
 * The business service modules: each binds one implementation to its service interface.
 */
@Module
open class BusinessAdapterModule {
    /**
     * All eight modules name their method provideService; a component that lists several of them
     * still tells the bindings apart by their distinct return types.
     */
    @Provides
    fun provideService(service: AuthorizationServiceImpl): AuthorizationService = service
}

@Module
open class BusinessCloudModule {
    @Provides
    fun provideService(service: CloudServiceImpl): CloudService = service
}

@Module
open class BusinessDataModule {
    @Provides
    fun provideService(service: AccountRepository): FinanceService = service
}

@Module
open class BusinessModule {
    @Provides
    fun provideService(service: ProductRepository): GoodsSearchService = service
}

@Module
open class BusinessNetworkModule {
    @Provides
    fun provideService(service: ApiServiceImpl): ApiService = service
}

@Module
open class BusinessRepositoryModule {
    @Provides
    fun provideService(service: BusinessApi): ShareService = service
}

@Module
open class BusinessShareModule {
    @Provides
    fun provideService(service: ShareTarget): TagService = service
}

/**
 * Open so that BusinessModule2 can inherit this provideService; BusinessServiceFFactory calls it
 * through a BusinessModule2.
 */
@Module
open class ManagerModule {
    @Provides
    fun provideService(service: RepositoryTarget): ManagerService = service
}
