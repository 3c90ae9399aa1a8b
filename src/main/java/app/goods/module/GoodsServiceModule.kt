/*
 * Dagger module that satisfies SearchService with GoodsServiceImpl, so searches go through the
 * goods service implementation.
 */
package app.goods.module

import dagger.Module
import dagger.Provides

import com.kotlin.goodscenter.service.SearchService
import com.kotlin.goodscenter.service.impl.GoodsServiceImpl

@Module
class GoodsServiceModule {

    @Provides
    fun provideGoodsService(service: GoodsServiceImpl): SearchService {
        return service
    }
}
