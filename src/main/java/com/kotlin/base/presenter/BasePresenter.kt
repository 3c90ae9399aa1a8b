package com.kotlin.base.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.base.view.BaseView
import javax.inject.Inject

/**
 * A presenter: its screen (mView), and the context and lifecycle owner that its component injects.
 */
open class BasePresenter<T : BaseView> {

    lateinit var mView: T

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var lifecycleOwner: LifecycleOwner
}
