package app.goods.module

import com.kotlin.goodscenter.service.SearchService
import com.kotlin.goodscenter.service.impl.GoodsServiceImpl

/** The goods search service from its module, as the order centre component asks for it. */
object GoodsServiceFactory {
    @JvmStatic
    fun provideService(module: GoodsServiceModule, service: GoodsServiceImpl): SearchService = module.provideGoodsService(service)
}
