/*
 * Runs every ClientWarehouseCache read and write of a client's last warehouse on a single-lane IO
 * dispatcher, so they execute one at a time. Callers await the returned Deferred to get the
 * result.
 */
package com.kotlin.ordercenter.repository

import app.cache.warehouse.ClientWarehouseCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async

/**
 * 开单客户的仓库：每个客户上次用的仓库记在本机（ClientWarehouseCache），逐个读写，
 * 以免同一客户的两次记录同时插入两行
 */
@OptIn(ExperimentalCoroutinesApi::class)
object CartRepository {
    /**
     * limitedParallelism(1) lets at most one of these coroutines run at once, while still drawing
     * its threads from Dispatchers.IO.
     */
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))

    /** 客户上次用的仓库 id，没有时为 null */
    fun fetchWarehouseId(clientId: String): Deferred<String?> = scope.async { ClientWarehouseCache.getWarehouseIdByClient(clientId) }

    /** 记下客户用的仓库 */
    fun syncWarehouse(clientId: String, warehouseId: String): Deferred<Unit> = scope.async { ClientWarehouseCache.bindWarehouse(clientId, warehouseId) }
}
