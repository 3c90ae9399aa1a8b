package com.kotlin.clientcenter.ui.client.base

import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.clientcenter.ui.client.presenter.ClientPresenter

/** The client form base that DaggerClientComponent injects; the first commit holds no screen of it. */
abstract class ClientBaseModifyFragment : BaseMvpFragment<ClientPresenter>()
