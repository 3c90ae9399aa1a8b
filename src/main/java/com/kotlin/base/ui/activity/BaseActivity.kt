package com.kotlin.base.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.kotlin.base.permissions.Permission
import com.kotlin.base.widgets.toolbar.HeaderBar

/**
 * The activity base: sets the content (createRootView, else getLayoutId; under a header bar when
 * isTopBarVisible), the status bar, then
 * calls initView and loadData.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContent(savedInstanceState)
    }

    open fun initContent(savedInstanceState: Bundle?) {
        val root = createRootView()
        if (isTopBarVisible() == true) {
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(HeaderBar(this@BaseActivity).apply { titleView.text = title })
                addView(root ?: layoutInflater.inflate(getLayoutId(), this, false), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            })
        } else if (root != null) {
            setContentView(root)
        } else if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
        setStatusBar()
        initData(savedInstanceState)
        initView(savedInstanceState)
        loadData()
    }

    open fun getLayoutId(): Int = 0

    /** A view to show instead of getLayoutId's layout; null to use the layout. */
    protected open fun createRootView(): View? = null

    /** true: a header bar (back icon, the activity's title) above the content. */
    protected open fun isTopBarVisible(): Boolean? = null

    /** Reads what the screen needs (the intent's extras) before initView. */
    protected open fun initData(savedInstanceState: Bundle?) {}

    protected open fun initView(savedInstanceState: Bundle?) {}

    open fun loadData() {}

    /** The status bar colour; null leaves the theme's. */
    open fun getStatusBarColorRes(): Int? = null

    open fun isStatusBarDarkFont(): Boolean? = null

    open fun setStatusBar() {
        val color = getStatusBarColorRes() ?: return
        ImmersionBar.with(this).statusBarColor(color).statusBarDarkFont(isStatusBarDarkFont() ?: false).init()
    }

    /**
     * 验证摄像头权限
     */
    open fun requestCameraPermission(callback: Permission.PermissionCallback?) {
        Permission.checkCamera(this, Permission.CAMERA_RATIONALE, callback)
    }
}
