package marketingmodule

import com.kotlin.marketing.service.MarketingService
import dagger.Module
import dagger.Provides
import marketingservice.Repository

/** The marketing service module of the marketing and image upload components. */
@Module
open class ServiceModule {
    @Provides
    fun provideService(service: Repository): MarketingService = service
}

object MarketingServiceFactory {
    @JvmStatic
    fun provideService(module: ServiceModule, service: Repository): MarketingService = module.provideService(service)
}
