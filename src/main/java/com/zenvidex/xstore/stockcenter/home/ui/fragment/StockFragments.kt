package com.zenvidex.xstore.stockcenter.home.ui.fragment

import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.zenvidex.xstore.stockcenter.home.persenter.StockCartSearchPresenter
import com.zenvidex.xstore.stockcenter.home.persenter.StockCategorySearchPresenter
import com.zenvidex.xstore.stockcenter.home.persenter.StockHomePresenter

/*
 * The stock screens that StockFragmentComponent injects; the first commit holds none of them, only the
 * component names them.
 */
abstract class StockFragment : BaseMvpFragment<StockHomePresenter>()

abstract class StockCartSearchFragment : BaseMvpFragment<StockCartSearchPresenter>()

abstract class StockCategorySearchFragment : BaseMvpFragment<StockCategorySearchPresenter>()
