/*
 * Static provide factories that each forward to one goods module method with the given
 * implementation and return the result as the service type. They hold no state and do nothing
 * beyond that call.
 */
package goodsmodule

import app.goods.module.AttrServiceModule
import app.goods.module.CategoryServiceModule
import app.goods.module.GoodsServiceModule
import app.goods.module.UserServiceModule
import com.kotlin.goodscenter.service.AttrService
import com.kotlin.goodscenter.service.CategoriesService
import com.kotlin.goodscenter.service.GoodsService
import com.kotlin.goodscenter.service.SearchService
import com.kotlin.goodscenter.service.impl.AttrServiceImpl
import com.kotlin.goodscenter.service.impl.CategoriesServiceImpl
import com.kotlin.goodscenter.service.impl.GoodsServiceImpl

/*
 * The goods modules' provide factories in generated form, under the names that the goods components use.
 */
object AttrServiceModuleFactory {
    @JvmStatic fun provideService(module: AttrServiceModule, service: AttrServiceImpl): AttrService = module.provideAttrService(service)
}

object CategoryServiceModuleFactory {
    @JvmStatic fun provideService(module: CategoryServiceModule, service: CategoriesServiceImpl): CategoriesService =
        module.provideCategoryService(service)
}

object GoodsServiceModuleFactory {
    /**
     * GoodsServiceImpl comes back as a SearchService through provideGoodsService.
     */
    @JvmStatic fun provideService(module: GoodsServiceModule, service: GoodsServiceImpl): SearchService = module.provideGoodsService(service)
}

object UserServiceModuleFactory {
    /**
     * The same GoodsServiceImpl class is bound as GoodsService through provideUserService.
     */
    @JvmStatic fun provideService(module: UserServiceModule, service: GoodsServiceImpl): GoodsService = module.provideUserService(service)
}

object GoodsServiceBinding_ProvidesGoodsServiceFactory {
    /**
     * Makes the same module call as UserServiceModuleFactory, so both names give the same result
     * for the same arguments.
     */
    @JvmStatic fun providesGoodsService(module: UserServiceModule, service: GoodsServiceImpl): GoodsService =
        module.provideUserService(service)
}

object GoodsServiceModule_ProvideSearchServiceProxyFactory {
    /**
     * Makes the same module call as GoodsServiceModuleFactory.provideService, under another name.
     */
    @JvmStatic fun provideSearchServiceProxy(module: GoodsServiceModule, service: GoodsServiceImpl): SearchService =
        module.provideGoodsService(service)
}
