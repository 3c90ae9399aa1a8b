package com.kotlin.goodscenter.ui.presenter

import app.goods.view.GoodsView
import com.kotlin.base.data.protocol.inventory.InventoryLogListReq
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.GoodsSearchService
import com.kotlin.business.service.ManagerService
import com.kotlin.business.service.ShareService
import com.kotlin.goodscenter.service.GoodsService
import com.kotlin.goodscenter.service.SearchService
import com.kotlin.settingcenter.service.GoodsConfigService
import com.kotlin.usercenter.service.StaffService
import javax.inject.Inject

/**
 * 商品页面共用的Presenter
 */
class GoodsPresenter @Inject constructor() : BasePresenter<GoodsView>() {

    @Inject
    lateinit var goodsService: GoodsService

    @Inject
    lateinit var searchGoodsService: GoodsSearchService

    @Inject
    lateinit var goodsConfigService: GoodsConfigService

    @Inject
    lateinit var commonService: CommonService

    @Inject
    lateinit var managerService: ManagerService

    @Inject
    lateinit var shareService: ShareService

    @Inject
    lateinit var staffService: StaffService

    @Inject
    lateinit var authorizationService: AuthorizationService

    @Inject
    lateinit var searchService: SearchService

    /**
     * 出入库记录，结果交给 onCommonInventoryLogInfoListResult
     */
    fun getCommonInventoryLogInfoList(path: String, req: InventoryLogListReq) {
        goodsService.getInventoryLogInfoList(path, req).subscribe({
            mView.onCommonInventoryLogInfoListResult(path, it)
        }, { mView.onError(path, it) })
    }
}
