/*
 * Dagger module that binds CompanyService to the injected CompanyDataRepository and returns that
 * same instance.
 */
package usercentermodule

import usercenterservice.CompanyDataRepository
import com.kotlin.usercenter.service.CompanyService
import dagger.Module
import dagger.Provides

@Module
open class CompanyModule {
    @Provides
    fun provideService(service: CompanyDataRepository): CompanyService = service
}
