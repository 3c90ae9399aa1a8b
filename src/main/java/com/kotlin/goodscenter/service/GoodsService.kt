package com.kotlin.goodscenter.service

import com.kotlin.base.data.protocol.inventory.InventoryLogInfo
import com.kotlin.base.data.protocol.inventory.InventoryLogListReq
import io.reactivex.rxjava3.core.Observable

/**
 * 商品服务
 */
interface GoodsService {

    /** 出入库记录，按日期分组 */
    fun getInventoryLogInfoList(path: String, req: InventoryLogListReq): Observable<MutableList<InventoryLogInfo>>
}
