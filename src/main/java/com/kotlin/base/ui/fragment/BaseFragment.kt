/*
 * Builds the fragment's view in one of two ways and then runs one setup sequence in onViewReady.
 * In the synchronous path, onCreateView inflates getLayoutId() directly. In the asynchronous path,
 * onCreateView inflates a container, and onViewCreated later inflates the real layout into that
 * container. Data loading runs either right after setup or once on the first visible hint, which
 * the lazyPending flag tracks. A shared Handler runs delayed tasks and is cleared on destroy and
 * detach. Also provides helpers for the soft keyboard, a confirm dialog and permission requests.
 */
package com.kotlin.base.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView
import com.kotlin.base.R
import com.kotlin.base.permissions.Permission
import com.kotlin.base.utils.ScreenUtils
import com.kotlin.base.utils.XLogger
import com.kotlin.base.widgets.CommonDialog3
import com.kotlin.base.widgets.asynclayout.AsyncLayoutInflaterHelper
import com.kotlin.base.widgets.asynclayout.AsyncLayoutInflaterPlus

abstract class BaseFragment : ScopedFragment() {

    //资源是否加载完毕
    @Volatile
    var isViewCreated: Boolean = false

    //是否可见
    @Volatile
    var isUserVisible: Boolean = false

    /**
     * Set to true by onCreate and onDestroy, and cleared by the first setUserVisibleHint(true)
     * after that, so a lazy load runs at most once per creation.
     */
    var lazyPending: Boolean = false


    //子类需要实现获取布局id
    abstract fun getLayoutId(): Int

    //子类实现view初始化
    abstract fun initViews(view: View)

    /**
     * 获取View容器
     */
    private lateinit var BaseFragmentParentPanel: FrameLayout

    // 执行方法
    protected val mHandler = Handler()

    /**
     * 隐藏软键盘
     */
    fun hideSoftInput(et: EditText?, context: Context?) {
        // Does nothing unless both arguments are non-null.
        if (null != et && null != context) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(et.windowToken, 0)
        }
    }

    /**
     * 如果控件位于屏幕下半部分，则滚动使其处于屏幕中间
     */
    fun scrollToVisible(view: View, scrollView: ScrollView) {
        // location[1] is the view's top edge on screen. For example, with screenSize[1] = 1920, a
        // top at 1500 and scrollY 200: 1500 > 960, so the scroll goes to 1500 - 960 + 200 = 740,
        // which moves the top edge up to the middle.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val screenSize = ScreenUtils.getScreenSize(activity?.window)
        if (location[1] > screenSize[1] / 2) {
            scrollView.smoothScrollTo(
                    0,
                    location[1] - screenSize[1] / 2 + scrollView.scrollY)
        }
    }

    /**
     * 弹出软键盘
     */
    fun showSoftInput2(et: EditText?, context: Context?) {
        if (null != et && null != context) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(et, 0)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each new creation marks the fragment as waiting for its lazy load.
        resetLazyFlag()
        XLogger.debug(BaseFragment.TAG, "onCreate==" + this.javaClass.simpleName)
    }

    /**
     * Final, so subclasses hook in through onViewReady instead. The async path uses
     * BaseFragmentParentPanel, which onCreateView set, so that method must run first. In the async
     * path onViewReady runs from the inflate callback, and view is then the container holding the
     * child.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isOpenAsyncLoadLayout()) {
            // 异步加载布局
            val helper = AsyncLayoutInflaterHelper.from(activity)
            helper.inflate(getLayoutId(), BaseFragmentParentPanel, object : AsyncLayoutInflaterPlus.OnInflateFinishedListener {
                override fun onInflateFinished(child: View, index: Int, parent: ViewGroup?) {
                    // Skips attaching and setup when inflation finishes after the activity is
                    // finishing or destroyed, or after the fragment's view is gone.
                    if (activity != null && !activity!!.isDestroyed && !activity!!.isFinishing && this@BaseFragment.view != null) {
                        //添加布局
                        parent?.addView(child)
                        onViewReady(savedInstanceState)
                        isViewCreated = true
                    } else {
                        // The flag is set even though setup was skipped.
                        isViewCreated = true
                    }
                }
            })
        } else {
            isViewCreated = true
            onViewReady(savedInstanceState)
        }
    }


    /**
     * isOpenAsyncLoadLayout must answer the same here and in onViewCreated; otherwise the lateinit
     * BaseFragmentParentPanel is read before it is assigned and throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        var view: View
        if (isOpenAsyncLoadLayout()) {
            view = inflater.inflate(R.layout.layout_base_fragment_container, null)
            BaseFragmentParentPanel = view.findViewById(R.id.BaseFragmentParentPanel)
        } else {
            view = inflater.inflate(getLayoutId(), null)
        }
        return view
    }

    override fun onDestroy() {
        XLogger.debug(BaseFragment.TAG, "onDestroy==" + this.javaClass.simpleName)
        // Drops every task queued through postDelayed so none runs on a destroyed fragment;
        // onDetach clears the queue again.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        // Runs after super, so a recreated instance starts with lazyPending true.
        resetLazyFlag()
    }

    override fun onDetach() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDetach()
        XLogger.debug(BaseFragment.TAG, "onDetach==" + this.javaClass.simpleName)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        XLogger.debug(BaseFragment.TAG, "onHiddenChanged==" + hidden + " " + this.javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        XLogger.debug(BaseFragment.TAG, "onPause==" + this.javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        XLogger.debug(BaseFragment.TAG, "onResume==" + this.javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()
        XLogger.debug(BaseFragment.TAG, "onStart==" + this.javaClass.simpleName)
    }

    override fun onStop() {
        super.onStop()
        XLogger.debug(BaseFragment.TAG, "onStop==" + this.javaClass.simpleName)
    }

    /**
     * 是否使用异步加载
     */
    open fun isOpenAsyncLoadLayout(): Boolean {
        return false
    }

    /**
     * 当View创建完成后，初始化一些相应的数据
     */
    open fun onViewReady(savedInstanceState: Bundle?) {
        // Throws if there is no view. The async callback checks view before calling this method.
        val contentView = view!!
        // 初始化BaseView
        initViews(contentView)
        // 准备数据
        onPrepareData(savedInstanceState)
        // 恢复Bundle
        onRestoreState(savedInstanceState)
        // 初始化监听器
        onInitListeners()

        // 判断是否需要延迟加载
        if (!shouldLazyLoad()) {
            // Without lazy loading, data loads right after listeners are set up. With lazy
            // loading, it waits for setUserVisibleHint(true).
            loadAsyncData()
        }
    }

    open fun onContentViewReady(contentView: View) {
        //子类实现
    }

    open fun shouldLazyLoad(): Boolean {
        return false
    }

    open fun loadAsyncData() {
        //子类实现
    }

    open fun onPrepareData(savedInstanceState: Bundle?) {
        //子类实现数据的初始化等工作
    }

    open fun onRestoreState(savedInstanceState: Bundle?) {

    }

    open fun onInitListeners() {

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        XLogger.debug(BaseFragment.TAG, "setUserVisibleHint==" + isVisibleToUser + " " + this.javaClass.simpleName)
        // For example: onCreate sets lazyPending true, then a hint of true calls lazyLoadIfVisible
        // and clears the flag, so later true hints load nothing until the flag is reset.
        isUserVisible = isVisibleToUser
        //如果当前正在等待加载执行lazy并且可见就直接加载
        if (lazyPending and isVisibleToUser) {
            // 当控件可以的时候加载懒加载的数据
            lazyLoadIfVisible()
            lazyPending = false
        }
    }

    protected open fun lazyLoadIfVisible() {
        // Loads only when the subclass opts into lazy loading; otherwise onViewReady has already
        // loaded.
        if (shouldLazyLoad()) {
            loadAsyncData()
        }
    }

    private fun resetLazyFlag() {
        //每次重新创建 重新设置lazy flag
        lazyPending = true
    }

    fun showTipDialog(tip: String, method: () -> Unit) {
        // The builder gets null for its third argument and true for its last.
        CommonDialog3.Builder.create(activity, tip, null, ConfirmCallback(method), true).show()
    }

    /**
     * Confirm runs the action first and then dismisses the dialog; cancel only dismisses it.
     */
    class ConfirmCallback(private val method: () -> Unit) : CommonDialog3.DialogListener {
        override fun onConfirm(dailog: CommonDialog3, text: String?) {
            method.invoke()
            dailog.dismiss()
        }

        override fun onCancel(dailog: CommonDialog3) {
            dailog.dismiss()
        }
    }

    /**
     * Defaults to 100 ms. The task runs on the looper that created mHandler and is dropped if it
     * is still queued at onDestroy or onDetach.
     */
    protected fun postDelayed(delayMillis: Long = 100, method: () -> Unit) {
        mHandler.postDelayed(method, delayMillis)
    }


    companion object {
        const val TAG = "BaseFragment"
    }

    /**
     * 验证蓝牙权限
     */
    open fun requestBluetoothPermission(callback: Permission.PermissionCallback?) {
        // Each request method passes the activity, a user-facing rationale message and the
        // callback, which may be null, to Permission; each is open so subclasses can override it.
        Permission.checkBluetooth(activity, "该功能需要使用蓝牙权限，如果拒绝会导致软件蓝牙连接失败，是否允许?", callback)
    }

    /**
     * 验证拨打电话权限
     */
    open fun requestCallPermission(callback: Permission.PermissionCallback?) {
        Permission.checkCallPhone(activity, "软件需要使用拨号功能，以便和客户以及客服进行电话沟通，是否允许?", callback)
    }

    /**
     * 验证摄像头权限
     */
    open fun requestCameraPermission(callback: Permission.PermissionCallback?) {
        Permission.checkCamera(activity, "该功能需要使用相机权限，如果不允许会导致软件无法进行扫码，拍摄商品图片，支付凭证等，是否允许?", callback)
    }

    /**
     * 验证IM权限
     */
    open fun requestImPermission(callback: Permission.PermissionCallback?) {
        Permission.checkIm(activity, "IM功能需要使用定位，存储，拍照和录音权限，以便发送位置，图片和语音消息，如果拒绝则该功能不能正常使用，是否允许?", callback)
    }

    /**
     * 验证定位权限
     */
    open fun requestLocationPermission(callback: Permission.PermissionCallback?) {
        Permission.checkLocation(activity, "该功能需要使用定位功能，如果拒绝会导致软件定位和蓝牙扫描失败，是否允许?", callback)
    }

    /**
     * 验证读取手机状态权限
     */
    open fun requestPhoneStatePermission(callback: Permission.PermissionCallback?) {
        Permission.checkPhoneStatus(activity, "软件需要使用手机状态权限，以便对PDA设备的有效性进行识别，如果拒绝可能导致PDA使用异常，是否允许?", callback)
    }

    /**
     * 验证内存读取权限
     */
    open fun requestStoragePermission(callback: Permission.PermissionCallback?) {
        Permission.checkStorage(activity, "软件需要使用内存读取权限，以便进行系统日志存储，商品图片缓存和文件下载，如果拒绝会导致这些功能异常，是否允许?", callback)
    }
}
