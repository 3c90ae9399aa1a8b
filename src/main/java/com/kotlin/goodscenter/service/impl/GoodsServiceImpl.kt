/*
 * Implements GoodsService by forwarding each call to GoodsRepository with the same arguments.
 * Every call except the three image upload calls is wrapped with applySchedulers. Those three
 * return the repository observable untouched, so no scheduling is added to them here. The class
 * also implements SearchService, which declares nothing.
 */
package com.kotlin.goodscenter.service.impl

import java.io.File
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBeanListReq
import com.kotlin.base.data.protocol.goods.edit.GoodsEditBean
import com.kotlin.base.data.protocol.inventory.InventoryLogListReq
import com.kotlin.goodscenter.data.protocol.SearchGoodReq
import com.kotlin.goodscenter.data.protocol.SearchTagReq
import com.zenvidex.xstore.stockcenter.home.data.network.request.SaveGoodsReq
import com.kotlin.base.ext.applySchedulers
import com.kotlin.goodscenter.data.respository.GoodsRepository
import com.kotlin.goodscenter.service.GoodsService
import com.kotlin.goodscenter.service.SearchService
import javax.inject.Inject

/**
 * The class is open so other classes can extend it.
 */
open class GoodsServiceImpl @Inject constructor() : GoodsService, SearchService {

    @Inject
    lateinit var repository: GoodsRepository

    override fun getGoodsList(path: String, req: GoodsDetailBeanListReq) = repository.getGoodsList(path, req).applySchedulers()

    override fun searchGoodsList(path: String, req: SearchGoodReq) = repository.searchGoodsList(path, req).applySchedulers()

    override fun getGoodsDetail(path: String, goodsId: Long) = repository.getGoodsDetail(path, goodsId).applySchedulers()

    override fun getSearchTags(path: String, req: SearchTagReq) = repository.getSearchTags(path, req).applySchedulers()

    override fun getShareQrCode(path: String, goodsId: String, type: Int) = repository.getShareQrCode(path, goodsId, type).applySchedulers()

    /**
     * No applySchedulers is added here or on the next two calls.
     */
    override fun getUploadToken() = repository.getUploadToken()

    override fun uploadGoodsImage(token: String, file: File) = repository.uploadGoodsImage(token, file)

    override fun saveGoodsImages(goodsId: String, images: List<String>) = repository.saveGoodsImages(goodsId, images)

    override fun getGoodsInCart(path: String, goodsIds: List<Long>) = repository.getGoodsInCart(path, goodsIds).applySchedulers()

    override fun getOwnStock(path: String) = repository.getOwnStock(path).applySchedulers()

    override fun addCart(path: String, req: SaveGoodsReq) = repository.addCart(path, req).applySchedulers()

    override fun getInventoryLogInfoList(path: String, req: InventoryLogListReq) =
        repository.getInventoryLogInfoList(path, req).applySchedulers()

    override fun getGoodsEdit(path: String, goodsId: Long) = repository.getGoodsEdit(path, goodsId).applySchedulers()

    override fun saveGoods(path: String, req: GoodsEditBean) = repository.saveGoods(path, req).applySchedulers()

    override fun getGoodsInventory(path: String, goodsId: Long) = repository.getGoodsInventory(path, goodsId).applySchedulers()
}
