package com.zenvidex.xstore.stockcenter.home.service

/**
 * 库存的商品搜索服务（购物车搜索、分类搜索的 presenter 注入它）
 */
interface StockService
