/*
 * Two stock services, each holding a GoodsRepository and a StockServiceRepository. Factory and
 * members-injector objects follow, in the shape Dagger generates. newInstance returns an object
 * with both fields unset, and the inject functions then assign each repository. Both injectors
 * must run after newInstance before either field is read.
 */
package com.zenvidex.xstore.stockcenter.home.service

import com.kotlin.goodscenter.data.respository.GoodsRepository
import com.zenvidex.xstore.stockcenter.home.data.repository.StockServiceRepository
import javax.inject.Inject

/**
 * 库存首页的服务（StockHomePresenter 注入它）：商品与库存的数据仓库
 */
class StockHomeService @Inject constructor() {
    @Inject
    lateinit var goodsRepository: GoodsRepository

    @Inject
    lateinit var stockServiceRepository: StockServiceRepository
}

/** 库存的商品搜索服务（购物车搜索、分类搜索），与首页服务同样的数据仓库 */
class StockSearchService @Inject constructor() : StockService {
    /**
     * Same fields as StockHomeService, but this class can be reached through the StockService
     * interface.
     */
    @Inject
    lateinit var goodsRepository: GoodsRepository

    @Inject
    lateinit var stockServiceRepository: StockServiceRepository
}

/* Their factories and injectors in generated form. */
object StockHomeServiceFactory {
    /**
     * Both lateinit fields are still uninitialized here; reading one before the injector runs
     * throws.
     */
    @JvmStatic fun newInstance() = StockHomeService()
}

object StockHomeServiceMembersInjector {
    /**
     * A plain assignment, so a second call replaces the repository.
     */
    @JvmStatic fun injectGoodsRepository(instance: StockHomeService, repository: GoodsRepository) {
        instance.goodsRepository = repository
    }

    @JvmStatic fun injectStockServiceRepository(instance: StockHomeService, repository: StockServiceRepository) {
        instance.stockServiceRepository = repository
    }
}

object StockSearchServiceFactory {
    /**
     * Same contract as StockHomeServiceFactory: the result is unusable until both injectors run.
     */
    @JvmStatic fun newInstance() = StockSearchService()
}

object StockSearchServiceMembersInjector {
    @JvmStatic fun injectGoodsRepository(instance: StockSearchService, repository: GoodsRepository) {
        instance.goodsRepository = repository
    }

    @JvmStatic fun injectStockServiceRepository(instance: StockSearchService, repository: StockServiceRepository) {
        instance.stockServiceRepository = repository
    }
}
