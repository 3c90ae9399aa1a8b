package usercentermodule

import com.kotlin.usercenter.service.StaffService

/** The staff service module of the goods upload component. */
class UserCenterModule : usermodule.UserCenterModule()

object UserCenterModule_ProvideStaffServiceFactory {
    @JvmStatic fun provideStaffService(module: UserCenterModule, service: userservice.UserApi): StaffService = module.provideService(service)
}
