package com.kotlin.clientcenter.ui.client.select

import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.clientcenter.ui.client.presenter.ClientPresenter

/** The client select list that DaggerClientComponent injects; the first commit holds no screen of it. */
abstract class SelectClientFragment : BaseMvpFragment<ClientPresenter>()
