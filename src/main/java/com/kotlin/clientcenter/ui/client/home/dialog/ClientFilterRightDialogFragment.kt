package com.kotlin.clientcenter.ui.client.home.dialog

import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragment
import com.kotlin.clientcenter.ui.client.presenter.ClientPresenter

/** The client list's filter sheet that DaggerClientComponent injects; the first commit holds no screen of it. */
abstract class ClientFilterRightDialogFragment : BaseRightDialogMvpFragment<ClientPresenter>()
