package usercentermodule

import com.kotlin.usercenter.service.LoginService
import dagger.Module
import dagger.Provides
import usercenterservice.ProfileRepositoryTarget

/** The account service module under the name that the account component uses. */
class AccountServiceModule : AccountModule()

/** The login service module of the account component. */
@Module
class LoginServiceModule {
    @Provides
    fun provideService(service: ProfileRepositoryTarget): LoginService = service
}

object LoginServiceFactory {
    @JvmStatic
    fun provideService(module: LoginServiceModule, service: ProfileRepositoryTarget): LoginService = module.provideService(service)
}
