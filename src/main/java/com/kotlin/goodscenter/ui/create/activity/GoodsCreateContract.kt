/*
 * Lets a host push goods data into a form section, then validate it or handle copying from
 * coroutines.
 */
package com.kotlin.goodscenter.ui.create.activity

import com.kotlin.goodscenter.data.protocol.GoodsAddBean

interface GoodsCreateContract {

    fun setGoodsData(goods: GoodsAddBean, lanchType: Int)

    suspend fun isGoodsValid(): Boolean

    suspend fun handleCopyGoodsBean(isCopy: Boolean = true)

    fun startAsyTask(goodsId: String, goodsName: String)
}
