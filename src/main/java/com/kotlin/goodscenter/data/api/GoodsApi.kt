package com.kotlin.goodscenter.data.api

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.inventory.InventoryLogInfo
import com.kotlin.base.data.protocol.inventory.InventoryLogListReq
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface GoodsApi {

    /**
     * 出入库记录（path 如 web/stock-srv/v0/inventory/inventoryRecord）
     */
    @POST
    fun getInventoryLogInfoList(@Url path: String, @Body req: InventoryLogListReq): Observable<BaseResp<MutableList<InventoryLogInfo>>>
}
