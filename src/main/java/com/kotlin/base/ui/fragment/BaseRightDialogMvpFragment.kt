package com.kotlin.base.ui.fragment

import android.view.Gravity
import android.view.ViewGroup
import com.kotlin.base.presenter.BasePresenter

/** A BaseDialogMvpFragment that stands at the right edge, the full height and most of the width. */
abstract class BaseRightDialogMvpFragment<T : BasePresenter<*>> : BaseDialogMvpFragment<T>() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.END)
            setLayout(resources.displayMetrics.widthPixels * 4 / 5, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
