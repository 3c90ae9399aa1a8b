/*
 * Dagger module that binds AccountService to the injected AccountDataRepository and returns that
 * same instance.
 */
package usercentermodule

import usercenterservice.AccountDataRepository
import com.kotlin.usercenter.service.AccountService
import dagger.Module
import dagger.Provides

@Module
open class AccountModule {
    @Provides
    fun provideService(service: AccountDataRepository): AccountService = service
}
