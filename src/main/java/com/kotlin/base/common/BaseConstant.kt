package com.kotlin.base.common

import com.kotlin.base.data.protocol.order.OrderType

/**
 * Build flags and server addresses. This is the debug build: MainApplication lets the stored
 * "base_url", "base_passport_url" and "base_mobile_url" settings replace the addresses.
 */
object BaseConstant {
    @JvmField
    val DEBUG = true
    var isDebug = DEBUG
    var BASE_DEBUG_LOG_SHOW = DEBUG

    var baseUrl = "https://shop.example/"
    var basePassportUrl = "https://passport.shop.example/"
    var baseMobileUrl = "https://m.shop.example/"

    /** The user centre's path on the server, before the version ("v0/..."). */
    var userCenterBaseUrl = "web/ucenter-srv/"

    /** The module in use: OrderType.sales.key or OrderType.purchase.key. */
    var orderType = OrderType.sales.key

    /** The module in use (orderType), under the names the client lists read it. */
    val moduleType get() = orderType

    fun orderTypeKey() = orderType

    /** The store's real-name verification status, a VerifiedStatusType key (0: not verified). */
    var identityAuth = 0

    /** The warehouse that the purchase cart works in (its id and name), kept where the sales cart keeps its own. */
    fun setWarehouseId(id: Long) = com.kotlin.base.utils.AppPrefs.saveLong("warehouse_id", id)

    fun setWarehouseName(name: String) = com.kotlin.base.utils.AppPrefs.saveString("warehouse_name", name)

    /** The store has more than one warehouse: orders then name the one they use. */
    fun isWarehouseEnabled() = AppConfig.multiStockFlag

    /** 当前仓库：门店的默认仓库（仓库列表还没取到时为空） */
    fun getWarehouseId(): String? = AppCache.getStockList()?.firstOrNull { it.isDefault() == 1 }?.warehouseId?.toString()

    /** 开单选的仓库（id 和名称），下次开单时沿用 */
    object WarehouseSetting {
        fun saveWarehouseId(id: Long) = com.kotlin.base.utils.AppPrefs.saveLong("warehouse_id", id)

        fun saveWarehouseName(name: String) = com.kotlin.base.utils.AppPrefs.saveString("warehouse_name", name)
    }
}
