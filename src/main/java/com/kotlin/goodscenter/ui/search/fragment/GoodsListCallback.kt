/*
 * Lets a fragment ask another object to fetch a goods list, with a nullable request.
 */
package com.kotlin.goodscenter.ui.search.fragment

import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBeanListReq

interface GoodsListCallback {

    /**
     * 发起获取商品列表的请求
     */
    fun requestGoodsList(goodsListReq: GoodsDetailBeanListReq?)

}
