package com.kotlin.suppliercenter.ui.client.select

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.business.ui.present.TagPresent
import com.kotlin.suppliercenter.service.SupplierService
import com.kotlin.suppliercenter.ui.client.presenter.ClientPresenter

/* The supplier select list and tag screens that the supplier DaggerClientComponent injects; the first commit holds none of them. */
abstract class SelectClientFragment : BaseMvpFragment<ClientPresenter>()

abstract class ClientTagSelectActivity : BaseMvpActivity<TagPresent>() {
    lateinit var supplierService: SupplierService
}

object ClientTagSelectInjector {
    @JvmStatic fun injectSupplierService(instance: ClientTagSelectActivity, service: SupplierService) {
        instance.supplierService = service
    }
}
