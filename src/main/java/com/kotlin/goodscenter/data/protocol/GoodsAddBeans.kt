package com.kotlin.goodscenter.data.protocol

import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.base.data.protocol.goods.edit.GoodsEditBean
import com.kotlin.base.data.protocol.goods.edit.Sku
import java.io.Serializable

/**
 * 新增或编辑中的商品：goodsEditBean 为表单的数据，originGoodsBean 为编辑前取到的商品（新增时没有），
 * goodsAttrBean 为选好的规格，goodsDetailBean 为商品详情（其规格的上下架）
 */
data class GoodsAddBean(
    var goodsEditBean: GoodsEditBean? = GoodsEditBean(),
    var originGoodsBean: GoodsEditBean? = null,
    var goodsAttrBean: GoodsAttrBean? = null,
    var goodsDetailBean: GoodsDetailBean? = null
) : Serializable

/** 选好的规格：属性（attrBeanInfo）与由它组合出的 SKU（selectSkuList） */
data class GoodsAttrBean(
    var attrBeanInfo: AttrBeanInfo? = null,
    var selectSkuList: ArrayList<Sku>? = null
) : Serializable
