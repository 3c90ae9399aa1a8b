package app.goods.module

import inject.ModuleAnnotation
import inject.ProvidesAnnotation

import com.kotlin.goodscenter.service.SearchService
import com.kotlin.goodscenter.service.impl.GoodsServiceImpl

@ModuleAnnotation
class GoodsServiceModule {

    /**
     * Returns GoodsServiceImpl typed as SearchService; the module name follows the implementation.
     */
    @ProvidesAnnotation
    fun provideGoodsService(service: GoodsServiceImpl): SearchService {
        return service
    }
}
