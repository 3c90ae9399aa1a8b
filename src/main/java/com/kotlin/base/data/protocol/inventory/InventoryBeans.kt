/*
 * Models stock on hand per unit, inventory log entries grouped by day, and the log query, which
 * pages by passing the last seen record's id as lastId.
 */
package com.kotlin.base.data.protocol.inventory

import java.io.Serializable

/** 一个规格的库存：unitList 为各单位的数量 */
data class InventoryInfoBean(
    var skuId: Long? = null,
    var goodsId: Long? = null,
    var unitList: MutableList<InventoryUnit>? = null
) : Serializable

data class InventoryUnit(var unitId: Long? = null, var name: String? = null, var num: String? = null) : Serializable

/** 出入库记录的一天：date 那天的记录 */
data class InventoryLogInfo(
    var date: String? = null,
    var list: MutableList<InventoryLogBean>? = null
) : Serializable

/** 一条出入库记录：orderType 1 销售 2 采购 3 调拨 4 入库 5 出库，type 记录类型，orderId 所属单据 */
data class InventoryLogBean(
    var inventoryRecordId: Long? = null,
    var orderId: Long? = null,
    var orderType: Int? = null,
    var type: Long? = null,
    var typeName: String? = null,
    var goodsName: String? = null,
    var amount: String? = null,
    var staffName: String? = null,
    var createTime: String? = null
) : Serializable

/** 出入库记录的查询：时间段、经手人、类型、仓库，lastId 为翻页游标 */
data class InventoryLogListReq(
    var goodsId: Long? = null,
    var skuId: Long? = null,
    var warehouseIds: MutableList<Int>? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var quickTimeTagId: String? = null,
    var staffUserId: Long? = null,
    var stuffName: String? = null,
    var type: Long? = null,
    var lastId: Long? = null
) : Serializable

/**
 * copy() alone is shallow, so the copy and the original would share one warehouseIds list and a
 * change to either would show in both. This gives the copy its own list; null stays null.
 */
fun InventoryLogListReq.copyDeep(): InventoryLogListReq = copy(warehouseIds = warehouseIds?.toMutableList())

/** 出入库记录的类型筛选 */
enum class InventoryLogFilterType(val key: Long, val inventoryName: String) {
    none(0L, "全部");

    companion object {
        /**
         * Looks the key up among the defined values and returns null for an unknown one. With only
         * none (0) defined, key 0 gives "全部" and any other key gives null.
         */
        fun getInventoryNameByKey(key: Long): String? = values().find { it.key == key }?.inventoryName
    }
}
