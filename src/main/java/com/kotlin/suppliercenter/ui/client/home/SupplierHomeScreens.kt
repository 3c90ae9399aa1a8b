package com.kotlin.suppliercenter.ui.client.home

import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.suppliercenter.ui.client.presenter.ClientPresenter

/* The supplier list screens that the supplier DaggerClientComponent injects; the first commit holds none of them. */
abstract class ClientFragment : BaseMvpFragment<ClientPresenter>()

abstract class OfficialFragment : BaseMvpFragment<ClientPresenter>()

abstract class VisitorFragment : BaseMvpFragment<ClientPresenter>()
