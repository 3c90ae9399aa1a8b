/*
 * Declares three injection interfaces. StockFragmentInjector takes the three stock fragments,
 * BaseActivityInjector takes a StockSearchService, and SettingRepositoryInjector takes a
 * StockHomeService.
 */
package com.zenvidex.xstore.stockcenter.home.injection.component

import com.zenvidex.xstore.stockcenter.home.service.StockHomeService
import com.zenvidex.xstore.stockcenter.home.service.StockSearchService
import com.zenvidex.xstore.stockcenter.home.ui.fragment.StockCartSearchFragment
import com.zenvidex.xstore.stockcenter.home.ui.fragment.StockCategorySearchFragment
import com.zenvidex.xstore.stockcenter.home.ui.fragment.StockFragment

/* What the stock components build: StockFragmentComponent the stock screens' presenters, the other two the services. */
interface StockFragmentInjector {
    /**
     * The three overloads differ only in parameter type, so the compiler picks one from the
     * argument's declared class.
     */
    fun inject(fragment: StockCartSearchFragment)

    fun inject(fragment: StockFragment)

    fun inject(fragment: StockCategorySearchFragment)
}

/** StockServiceComponent */
interface BaseActivityInjector {
    /**
     * Fills a StockSearchService's repository fields.
     */
    fun inject(service: StockSearchService)
}

/** StockSearchServiceComponent */
interface SettingRepositoryInjector {
    /**
     * Fills a StockHomeService's repository fields.
     */
    fun inject(service: StockHomeService)
}
