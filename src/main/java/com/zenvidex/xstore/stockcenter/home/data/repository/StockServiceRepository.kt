package com.zenvidex.xstore.stockcenter.home.data.repository

import javax.inject.Inject

/**
 * 库存数据仓库
 */
class StockServiceRepository @Inject constructor()
