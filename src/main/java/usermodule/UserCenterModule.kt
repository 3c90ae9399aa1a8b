/*
 * Provides StaffService as the given StaffDataRepository itself; StaffServiceFactory and one
 * UserServiceFactory overload call this method, the latter with a subclass instance.
 */
package usermodule

import com.kotlin.usercenter.service.StaffService
import dagger.Module
import dagger.Provides
import usercenterservice.StaffDataRepository

/** The staff service module of the staff screens. */
@Module
open class UserCenterModule {
    @Provides
    fun provideService(service: StaffDataRepository): StaffService = service
}

object StaffServiceFactory {
    @JvmStatic
    fun provideService(module: UserCenterModule, service: StaffDataRepository): StaffService = module.provideService(service)
}
