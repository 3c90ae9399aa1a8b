package app.goods.module

import dagger.Module
import dagger.Provides

import com.kotlin.goodscenter.service.GoodsService
import com.kotlin.goodscenter.service.impl.GoodsServiceImpl

@Module
class UserServiceModule {

    /**
     * Returns the goods service typed as GoodsService, not as a user service type.
     */
    @Provides
    fun provideUserService(userService: GoodsServiceImpl): GoodsService {
        return userService
    }

}
