package com.zenvidex.xstore.stockcenter.home.service

import javax.inject.Inject

/**
 * 库存首页的服务（StockHomePresenter 注入它）
 */
class StockHomeService @Inject constructor()
