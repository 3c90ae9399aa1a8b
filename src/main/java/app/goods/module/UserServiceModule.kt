package app.goods.module

import inject.ModuleAnnotation
import inject.ProvidesAnnotation

import com.kotlin.goodscenter.service.GoodsService
import com.kotlin.goodscenter.service.impl.UserServiceImpl

@ModuleAnnotation
class UserServiceModule {

    /**
     * Returns UserServiceImpl typed as GoodsService, not as a user service type.
     */
    @ProvidesAnnotation
    fun provideUserService(userService: UserServiceImpl): GoodsService {
        return userService
    }

}
