/*
 * Holds the services that the supplier screens reach through ClientPresenter: eight lateinit
 * fields filled by field injection. A factory builds the presenter, and an injector has one setter
 * per field. The presenter has no request methods of its own, so screens such as
 * ClientDeatailActivity and ClientFragment call mPresenter.supplierService directly.
 */
package com.kotlin.suppliercenter.ui.client.presenter

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.FinanceService
import com.kotlin.business.service.ShareService
import com.kotlin.business.service.TagService
import com.kotlin.settingcenter.service.GoodsConfigService
import com.kotlin.suppliercenter.service.SupplierService
import com.kotlin.usercenter.service.StaffService
import javax.inject.Inject

/** 供应商页面的Presenter：供应商服务等，由供应商组件注入 */
class ClientPresenter @Inject constructor() : BasePresenter<BaseView>() {
    /**
     * The only field the detail and home screens read; doing so before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var supplierService: SupplierService

    @Inject lateinit var staffService: StaffService

    @Inject lateinit var goodsConfigService: GoodsConfigService

    @Inject lateinit var tagService: TagService

    @Inject lateinit var commonService: CommonService

    @Inject lateinit var financeService: FinanceService

    @Inject lateinit var authorizationService: AuthorizationService

    @Inject lateinit var shareService: ShareService
}

/* Its factory and injector in generated form. */
object ClientPresenterFactory {
    /**
     * Returns a presenter with every service unset until the injector methods run.
     */
    @JvmStatic fun newInstance() = ClientPresenter()
}

object ClientPresenterInjector {
    /**
     * Each method only assigns its one field, so all eight must run before a screen reads the
     * matching service.
     */
    @JvmStatic fun injectSupplierService(instance: ClientPresenter, service: SupplierService) { instance.supplierService = service }

    @JvmStatic fun injectStaffService(instance: ClientPresenter, service: StaffService) { instance.staffService = service }

    @JvmStatic fun injectGoodsConfigService(instance: ClientPresenter, service: GoodsConfigService) { instance.goodsConfigService = service }

    @JvmStatic fun injectTagService(instance: ClientPresenter, service: TagService) { instance.tagService = service }

    @JvmStatic fun injectCommonService(instance: ClientPresenter, service: CommonService) { instance.commonService = service }

    @JvmStatic fun injectFinanceService(instance: ClientPresenter, service: FinanceService) { instance.financeService = service }

    @JvmStatic fun injectAuthorizationService(instance: ClientPresenter, service: AuthorizationService) { instance.authorizationService = service }

    @JvmStatic fun injectShareService(instance: ClientPresenter, service: ShareService) { instance.shareService = service }
}
