/*
 * Keeps run-time flags in memory but reads the login state and the warehouse list from preferences
 * on every access. Those two therefore reflect what was last saved, and setStockList writes
 * through SpUtils so the next stockList read parses the new list back.
 */
package com.kotlin.base.common

import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.utils.AppPrefs

/**
 * 运行期的公共缓存：金额小数位数、开单客户是否切换、是否已登录
 */
object AppCache {

    @JvmField
    val instance = this

    /** 金额的默认小数位数 */
    val defaultScale = 2

    /** 门店设置的金额小数位数 */
    var scale = defaultScale

    /** 开单客户已切换，购物车需要重新加载 */
    var clientChanged = false

    fun isClientChanged() = clientChanged

    val isLoggedIn: Boolean
        get() = AppPrefs.getString2("KEY_SP_LOGIN").isNotEmpty()

    /** 本店的仓库（选择仓库时缓存的列表） */
    @get:JvmName("stockListValue")
    val stockList: List<com.kotlin.base.data.protocol.goods.StockBean>?
        get() = SpUtils.getStockList()

    fun getStockList() = stockList

    fun setStockList(list: List<StockBean>) = SpUtils.saveStockList(list)
}
