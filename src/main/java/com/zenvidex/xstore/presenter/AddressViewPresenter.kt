/*
 * Presenter for the AddressView screens. Its AppService is lateinit without @Inject, so it must be
 * assigned before its first read.
 */
package com.zenvidex.xstore.presenter

import app.address.view.AddressView
import com.kotlin.base.presenter.BasePresenter
import com.zenvidex.xstore.service.AppService

/** The address screens' presenter. */
class AddressViewPresenter : BasePresenter<AddressView>() {
    lateinit var appService: AppService
}
