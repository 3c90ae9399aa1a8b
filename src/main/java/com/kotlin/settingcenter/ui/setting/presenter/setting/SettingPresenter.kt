/*
 * Runs warehouse create, update and delete requests through SettingService and reports each
 * outcome to the SettingView by request path. The caller supplies the path, which is passed to the
 * service and also echoed back to the view.
 */
package com.kotlin.settingcenter.ui.setting.presenter.setting

import com.kotlin.base.data.protocol.CreatStockReq
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.ManagerService
import com.kotlin.settingcenter.service.GoodsConfigService
import com.kotlin.settingcenter.service.SettingService
import io.reactivex.rxjava3.core.Observable

/**
 * 店铺与系统设置：请求设置服务，把结果或服务器的提示交给界面
 */
class SettingPresenter : BasePresenter<SettingView>() {

    lateinit var settingService: SettingService

    lateinit var goodsConfigService: GoodsConfigService

    lateinit var managerService: ManagerService

    lateinit var commonService: CommonService

    lateinit var authorizationService: AuthorizationService

    fun createWarehouse(path: String, req: CreatStockReq) = request(path, settingService.createWarehouse(path, req))

    fun updateWarehouse(path: String, req: CreatStockReq, warehouseId: Int) =
        request(path, settingService.updateWarehouse(path, req, warehouseId))

    fun deleteWarehouse(path: String, warehouseId: Int) = request(path, settingService.deleteWarehouse(path, warehouseId))

    /**
     * Shared by all three warehouse calls. Loading is shown when the request is subscribed and
     * hidden on both outcomes. The same path goes back so that a screen making several requests
     * can tell which one finished. A failure whose throwable has no message reaches onFailure as
     * an empty string.
     */
    private fun request(path: String, observable: Observable<Any>) {
        mView.showLoading()
        observable.subscribe({
            mView.hideLoading()
            mView.onSuccess(path, it)
        }, {
            mView.hideLoading()
            mView.onFailure(path, it.message ?: "")
        })
    }
}
