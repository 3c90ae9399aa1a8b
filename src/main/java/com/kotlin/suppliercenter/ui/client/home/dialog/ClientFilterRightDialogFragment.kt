package com.kotlin.suppliercenter.ui.client.home.dialog

import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragment
import com.kotlin.suppliercenter.ui.client.presenter.ClientPresenter

/** The supplier list's filter sheet that the supplier DaggerClientComponent injects; the first commit holds no screen of it. */
abstract class ClientFilterRightDialogFragment : BaseRightDialogMvpFragment<ClientPresenter>()
