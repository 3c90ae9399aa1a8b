package com.kotlin.goodscenter.service

/**
 * 商品搜索服务（GoodsServiceModule 由 GoodsServiceImpl 提供）
 */
interface SearchService
