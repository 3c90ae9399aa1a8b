package com.kotlin.base.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment: the subclass gives its layout (setLayoutId), finds its views (initViews),
 * reads its arguments (initData), sets up (initView, setListener, initImmersionBar); mWindow is the
 * dialog's window once it starts.
 */
abstract class BaseDialogFragment : DialogFragment() {
    protected var mWindow: Window? = null

    abstract fun setLayoutId(): Int
    abstract fun initViews(view: View)
    abstract fun initData()
    abstract fun initView()
    abstract fun setListener()
    abstract fun initImmersionBar()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(setLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initData()
        initView()
        setListener()
        initImmersionBar()
    }

    override fun onStart() {
        mWindow = dialog?.window
        super.onStart()
    }
}
