/*
 * Request and response types for the purchase cart API: looking up and paging the cart, the check
 * before checkout, drafts and recent categories. Every field is nullable or has a default, so each
 * type can be built with only the fields a call needs. CartOrderClientInfo is Serializable so
 * CartListFragment can put it in an Intent extra for the price type screen.
 */
package com.kotlin.purchaseorder.data.protocol.cart

import com.kotlin.base.data.protocol.PageInfo
import com.kotlin.base.data.protocol.cart.CartInfo
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.goods.edit.GoodsUnit
import java.io.Serializable

/** 采购车里的一件商品（itemId：采购车里这一行的编号；units：商品的单位） */
data class CartInfoBean(
    var goodsId: Long? = null,
    var goodsName: String? = null,
    var quantity: String? = null,
    var price: String? = null,
    var itemId: String? = null,
    var units: MutableList<GoodsUnit>? = null
) : Serializable

/** 采购车：采购车信息、供应商名称、备注和商品列表 */
data class CartInfoListBean(
    var info: CartInfo? = null,
    var list: MutableList<CartInfoBean> = ArrayList(),
    var pageInfo: PageInfo? = null,
    var clientName: String? = null,
    var remark: String? = null
)

/** 采购车查询：报价、供应商、仓库，给出的项记在采购车上 */
data class CartInfoReq(
    var priceId: Long? = null,
    var clientId: String? = null,
    var warehouseId: Int? = null
)

/** 结算前检查：价格或库存有变化的商品 */
data class CheckoutBean(
    var changeGoods: MutableList<CartInfoBean>? = null
)

/**
 * Names the cart to check; CartListFragment sends cartInfo.info.cartId, which is null until a cart
 * result has arrived.
 */
data class CheckoutReq(
    var cartId: String? = null
)

/** 草稿列表的查询，after 为上一页的游标 */
data class DraftListReq(
    var after: String? = null
)

/** 草稿（挂单） */
data class DraftReq(
    var draftId: Long? = null,
    var cartId: String? = null,
    var remark: String? = null
)

/** 最近购买过的分类 */
data class RecentCategoryInfo(
    var list: MutableList<Map<String, Any?>> = ArrayList()
)

/** 采购车的供应商信息：可选的价格类型（pricesList）、采购车当前的价格类型 id、供应商 id 和选定的仓库 */
data class CartOrderClientInfo(
    var pricesList: MutableList<PriceType>? = null,
    var cart_pricetype_id: String? = null,
    var cart_client_id: String? = null,
    var mStock: StockBean? = null
) : Serializable {
    /**
     * CartListFragment builds these from the priceTypeId and priceName keys of each price type
     * map; an id that is not a Number becomes null.
     */
    data class PriceType(
        var priceTypeId: Long? = null,
        var priceName: String? = null
    ) : Serializable
}
