/*
 * Dagger module that binds LoginService to the injected UserDataSource, unchanged.
 */
package usercentermodule

import com.kotlin.usercenter.service.LoginService
import dagger.Module
import dagger.Provides
import usercenterservice.UserDataSource

@Module
class UserModule {
    @Provides
    fun provideService(service: UserDataSource): LoginService = service
}
