package app.goods.module

import inject.ModuleAnnotation
import inject.ProvidesAnnotation

import com.kotlin.goodscenter.service.GoodsService
import com.kotlin.goodscenter.service.impl.GoodsServiceImpl

@ModuleAnnotation
class UserServiceModule {

    /**
     * Returns the goods service typed as GoodsService, not as a user service type.
     */
    @ProvidesAnnotation
    fun provideUserService(userService: GoodsServiceImpl): GoodsService {
        return userService
    }

}
