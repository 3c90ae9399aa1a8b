package com.kotlin.goodscenter.data.protocol.event

/** 加购页底部栏：已选规格数 optionCount、商品种类 goodsKind、合计金额 goodsAmount */
class AddCartEvent(var optionCount: Int = 0, var goodsKind: String = "0", var goodsAmount: String = "0")
