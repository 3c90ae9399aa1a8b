package com.kotlin.purchaseorder.repository

import app.cache.warehouse.ClientWarehouseCache
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * 采购车的供应商与仓库：每个供应商上次用的仓库，记在本机（ClientWarehouseCache）
 */
object PurchaseCartRepository {

    /** 供应商上次用的仓库 id，没有时为 null */
    fun getWarehouse(clientId: String): Deferred<String?> =
        GlobalScope.async(Dispatchers.IO) { ClientWarehouseCache.getWarehouseIdByClient(clientId) }

    /** 记下供应商用的仓库 */
    fun bindClient(clientId: String, warehouseId: String): Deferred<Unit> =
        GlobalScope.async(Dispatchers.IO) { ClientWarehouseCache.bindWarehouse(clientId, warehouseId) }
}
