package com.kotlin.goodscenter.data.protocol.event

import com.kotlin.base.data.protocol.inventory.InventoryLogListReq

/** 出入库记录的筛选结果：from 为发出的弹窗，inventoryListReq 为新的查询 */
class InventoryAdjustFilterEvent(val from: String, val inventoryListReq: InventoryLogListReq)
