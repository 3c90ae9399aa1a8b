/*
 * Presenters for the stock home, cart search and category search screens; each holds only services
 * set by field injection. The home presenter takes the concrete StockHomeService, the two search
 * presenters take the StockService interface, and all three take AuthorizationService.
 */
package com.zenvidex.xstore.stockcenter.home.persenter

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.business.service.AuthorizationService
import com.zenvidex.xstore.stockcenter.home.service.StockHomeService
import com.zenvidex.xstore.stockcenter.home.service.StockService
import javax.inject.Inject

/*
 * The stock fragments' presenters with the services their factories and injectors set.
 */
/** 库存首页 */
class StockHomePresenter @Inject constructor() : BasePresenter<BaseView>() {
    /**
     * Typed as the concrete class, since StockHomeService implements no StockService interface.
     */
    @Inject
    lateinit var stockService: StockHomeService

    @Inject
    lateinit var authorizationService: AuthorizationService
}

/** 库存购物车中的商品搜索 */
class StockCartSearchPresenter @Inject constructor() : BasePresenter<BaseView>() {
    /**
     * Typed as the interface; StockSearchService implements it.
     */
    @Inject
    lateinit var stockService: StockService

    @Inject
    lateinit var authorizationService: AuthorizationService
}

/** 库存的分类搜索 */
class StockCategorySearchPresenter @Inject constructor() : BasePresenter<BaseView>() {
    @Inject
    lateinit var stockService: StockService

    @Inject
    lateinit var authorizationService: AuthorizationService
}
