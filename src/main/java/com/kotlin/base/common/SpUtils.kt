/*
 * Stores the warehouse list as one JSON string under "stock_list" and parses it back on each read.
 * When parsing gives null, an empty list is returned instead, so readers never get null.
 */
package com.kotlin.base.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.utils.AppPrefs

/** Lists kept in the preferences as JSON. */
object SpUtils {
    private const val STOCK_LIST = "stock_list"

    fun saveStockList(list: List<StockBean>) = AppPrefs.saveString(STOCK_LIST, Gson().toJson(list))

    fun getStockList(): List<StockBean> =
        Gson().fromJson<List<StockBean>>(AppPrefs.getString2(STOCK_LIST), object : TypeToken<List<StockBean>>() {}.type) ?: emptyList()
}
