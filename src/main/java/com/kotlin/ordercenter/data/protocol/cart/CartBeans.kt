/*
 * Defines the cart, checkout and draft payloads used by CartApi and OrderApi, plus screen-side
 * holders such as CartInfoParam. CartInfoListBean.list and RecentCategoryInfo.list are the only
 * non-null properties, both defaulting to empty lists. CartInfoBean, CartPriceType and
 * CartOrderClientInfo are Serializable, a form that Intent extras and Bundles accept.
 */
package com.kotlin.ordercenter.data.protocol.cart

import com.kotlin.base.data.protocol.PageInfo
import com.kotlin.base.data.protocol.cart.CartInfo
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.goods.edit.GoodsUnit
import java.io.Serializable

/** 购物车里的一件商品（itemId：购物车里这一行的编号；units：商品的单位） */
data class CartInfoBean(
    var itemId: String? = null,
    var goodsId: Long? = null,
    var goodsName: String? = null,
    var quantity: String? = null,
    var price: String? = null,
    var units: MutableList<GoodsUnit>? = null
) : Serializable

/** 购物车：购物车信息和商品列表 */
data class CartInfoListBean(
    var info: CartInfo? = null,
    var list: MutableList<CartInfoBean> = ArrayList(),
    var pageInfo: PageInfo? = null,
    var pricesList: MutableList<CartPriceType>? = null,
    var clientName: String? = null,
    var remark: String? = null
)

/** 购物车查询/切换报价/切换客户 */
data class CartInfoReq(
    var priceId: Long? = null,
    var clientId: Long? = null
)

/** 购物车页的开单客户和仓库 */
class CartInfoParam(var cart_client_id: String? = null, var mStock: StockBean? = null)

/** 批量修改购物车商品的操作 */
enum class BatchACType { DELETE }

/** 批量修改购物车商品：操作和购物车商品行 */
class BatchModifyItemRequest(var batchACType: BatchACType? = null, var itemIds: List<String>? = null)

/** 结算前检查：价格或库存有变化的商品 */
data class CheckoutBean(
    var changeGoods: MutableList<CartInfoBean>? = null
)

/**
 * Checkout needs only the cartId of the cart being settled.
 */
data class CheckoutReq(
    var cartId: String? = null
)

/** 草稿（挂单）；列表里还有客户名 */
data class DraftReq(
    var draftId: Long? = null,
    var cartId: String? = null,
    var remark: String? = null,
    var clientName: String? = null
)

/** 最近购买过的分类 */
data class RecentCategoryInfo(
    var list: MutableList<Map<String, Any?>> = ArrayList()
)

/** 购物车客户的报价类型 */
data class CartPriceType(
    var priceTypeId: Long? = null,
    var priceName: String? = null
) : Serializable

/** 购物车客户下单信息：可选的报价类型和购物车当前的报价类型 */
data class CartOrderClientInfo(
    var pricesList: MutableList<CartPriceType>? = null,
    var cart_pricetype_id: String? = null
) : Serializable
