package com.kotlin.clientcenter.ui.client.edit

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.clientcenter.ui.client.presenter.ClientPresenter

/** Adding a client by scanning, which DaggerClientComponent injects; the first commit holds no screen of it. */
abstract class ClientScanAddActivity : BaseMvpActivity<ClientPresenter>()
