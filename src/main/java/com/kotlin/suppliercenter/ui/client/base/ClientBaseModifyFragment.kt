package com.kotlin.suppliercenter.ui.client.base

import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.suppliercenter.ui.client.presenter.ClientPresenter

/** The supplier form base that the supplier DaggerClientComponent injects; the first commit holds no screen of it. */
abstract class ClientBaseModifyFragment : BaseMvpFragment<ClientPresenter>()
