/*
 * Provides UserService as the given UserRepository itself, with no wrapper around it.
 */
package usermodule

import com.kotlin.usercenter.service.UserService
import dagger.Module
import dagger.Provides
import userservice.UserRepository

@Module
class UserServiceModule {
    @Provides
    fun provideService(service: UserRepository): UserService = service
}
