package com.kotlin.goodscenter.service.impl

/*
 * The goods service under the names that the goods components hand to GoodsServiceModule as the SearchService
 * (which has no calls, so they get no repository).
 */
class GoodsStockServiceImpl : GoodsServiceImpl()

class DefaultService : GoodsServiceImpl()
