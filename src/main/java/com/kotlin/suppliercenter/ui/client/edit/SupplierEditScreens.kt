package com.kotlin.suppliercenter.ui.client.edit

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.suppliercenter.ui.client.presenter.ClientPresenter

/* The supplier add, edit and review screens that the supplier DaggerClientComponent injects; the first commit holds none of them. */
abstract class ClientAduitActivity : BaseMvpActivity<ClientPresenter>()

abstract class ClientEditActivity : BaseMvpActivity<ClientPresenter>()

abstract class ClientManualAddActivity : BaseMvpActivity<ClientPresenter>()

abstract class ClientScanAddActivity : BaseMvpActivity<ClientPresenter>()
