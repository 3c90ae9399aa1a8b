package com.kotlin.goodscenter.data.respository

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.inventory.InventoryLogInfo
import com.kotlin.base.data.protocol.inventory.InventoryLogListReq
import com.kotlin.base.ext.convert
import com.kotlin.goodscenter.data.api.GoodsApi
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 商品数据仓库
 */
class GoodsRepository @Inject constructor() {

    fun getInventoryLogInfoList(path: String, req: InventoryLogListReq): Observable<MutableList<InventoryLogInfo>> =
        RetrofitFactory.create(GoodsApi::class.java).getInventoryLogInfoList(path, req).convert()
}
