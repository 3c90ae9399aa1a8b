package com.kotlin.goodscenter.service.impl

import com.kotlin.base.data.protocol.inventory.InventoryLogListReq
import com.kotlin.base.ext.applySchedulers
import com.kotlin.goodscenter.data.respository.GoodsRepository
import com.kotlin.goodscenter.service.GoodsService
import com.kotlin.goodscenter.service.SearchService
import javax.inject.Inject

open class GoodsServiceImpl @Inject constructor() : GoodsService, SearchService {

    @Inject
    lateinit var repository: GoodsRepository

    override fun getInventoryLogInfoList(path: String, req: InventoryLogListReq) =
        repository.getInventoryLogInfoList(path, req).applySchedulers()
}
