package com.zenvidex.xstore.ui.location

import app.address.view.AddressView
import com.kotlin.base.data.protocol.user.AdressInfo
import com.kotlin.base.data.protocol.user.SearchAressResult
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.zenvidex.xstore.injection.component.DaggerAppComponent
import com.zenvidex.xstore.presenter.AddressViewPresenter

/**
 * An address screen that the app component and the route table name; its content comes with the
 * location feature.
 */
class AddressChooseActivity : BaseMvpActivity<AddressViewPresenter>(), AddressView {
    override fun injectComponent() {
        DaggerAppComponent.builder().setBaseComponent(mActivityComponent).build().inject(this)
        mPresenter.mView = this
    }

    override fun onSearchAddressResult(result: SearchAressResult) {}

    override fun onAddressInfoResult(result: AdressInfo) {}
}
