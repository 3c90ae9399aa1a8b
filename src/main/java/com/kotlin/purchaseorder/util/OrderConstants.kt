/*
 * String keys shared by the cart and order code. They name things such as the order bean, print
 * data, client and price-type choices, list requests, amounts and discount percentage. Code that
 * writes and code that reads must use the same constant, because only exact string values match.
 */
package com.kotlin.purchaseorder.util

object OrderConstants {

    const val contentKey = "CONTENT"

    /**
     * The value's spelling differs from the constant name, so always refer to the constant rather
     * than retyping the literal.
     */
    const val remarkKey = "REMARKLEMTHED"

    //传递订单详情数据
    const val orderBeanKey = "ORDERBEAN"

    //订单打印
    const val orderPrintKey = "ORDER_PRINT"

    //购物车中商品属于步长库存的商品 key
    const val orderInStepLibraryKey = "orderInStepLibrary"

    //购物车价格类型id
    const val cartPriceTypeIdKey = "CART_PRICETYPE_ID"

    //购物车价格类型名
    const val cartPriceTypeNameKey = "CART_PRICETYPE_NAME"

    //购物车客户信息
    const val cartClientInfoKey = "CART_CLIENT_INFO"

    //客户ID
    const val cartClientIdKey = "CART_ClientID"

    //客户名称
    const val cartClientNameKey = "CART_Client_NAME"

    //分段组ID
    const val skuAdjustGroupIdKey = "SKUADJUST_GROIP_ID"


    /**
     * Each value must stay distinct, or two kinds of data could be stored under one key.
     */
    const val recentGoodsReqKey = "RECENTGOODSREQ"

    const val orderListReqKey = "ORDERLISTREQ"

    const val orderIdKey = "ORDERID"

    //订单类型
    const val orderTypeKey = "ORDERTYPE"

    //是否在平台下单
    const val isOnlineOrderKey = "ISONLINEORDER"

    //传递优惠总额
    const val discountAmountKey = "DISCOUNTSMOUNT"

    //传递商品总额
    const val goodsAmountKey = "GOODSAMOUNT"

    //传递优惠百分比
    const val discountPercentageKey = "DISCOUNTSPRECENTAGE"

    /**
     * Kept separate from orderListReqKey so the request time and the request itself do not
     * collide.
     */
    const val orderListReqTimeKey = "ORDERLISTREQTIME"

    //订单成交后状态描述key
    const val authorizationElementsKey = "AuthorizationElements"
}
