/*
 * Shared base for the store screens. injectComponent builds a CompanyComponent and injects it into
 * whichever of four known subclasses this is. A main-looper Handler runs delayed actions, and a
 * MainScope coroutine scope belongs to the activity. onDestroy empties the handler queue and
 * cancels that scope before the base teardown runs. The remaining helpers cover storage
 * permission, tip dialogs and authorization checks.
 */
package com.kotlin.usercenter.ui.company.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.permissions.Permission
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.widgets.CommonDialog
import com.kotlin.usercenter.injection.component.company.CompanyComponent
import com.kotlin.usercenter.ui.company.AboutOutActivity
import com.kotlin.usercenter.ui.company.CompanyCreateActivity
import com.kotlin.usercenter.ui.company.CompanyDetailActivity
import com.kotlin.usercenter.ui.company.CompanySystemUsetInfoActivity
import com.kotlin.usercenter.ui.company.present.CompanyPresenter
import com.kotlin.usercenter.ui.company.present.CompanyView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 门店页面的基类：注入 CompanyPresenter 并交给子类（attachPresenter），读参数（onCreate2），
 * 视图建好后设置监听（initListener）并加载详情（loadCompanyDetail）。
 */
abstract class BaseCompanyActivity : BaseMvpActivity<CompanyPresenter>(), CompanyView, CoroutineScope by MainScope() {

    val presenter: CompanyPresenter get() = mPresenter

    private val handler = Handler(Looper.getMainLooper())

    override fun injectComponent() {
        val component = CompanyComponent.newBuilder().setAppComponent(mActivityComponent).build()
        // The when has no else branch, so a subclass outside these four gets no injection call
        // here.
        when (this) {
            is CompanyCreateActivity -> component.injectCompanyCreateActivity(this)
            is CompanyDetailActivity -> component.injectCompanyDetailActivity(this)
            is CompanySystemUsetInfoActivity -> component.injectCompanySystemUsetInfoActivity(this)
            is AboutOutActivity -> component.injectAboutOutActivity(this)
        }
    }

    override fun initParams(savedInstanceState: Bundle?) {
        // The view is attached first so that any request onCreate2 starts already has a view to
        // report to; every presenter callback goes through mView.
        attachPresenter(mPresenter)
        onCreate2(savedInstanceState)
    }

    /**
     * The presenter's view is set only here, so an override that skips this call leaves the
     * presenter with no view.
     */
    open fun attachPresenter(presenter: CompanyPresenter?) {
        presenter?.attachView(this)
    }

    open fun onCreate2(savedInstanceState: Bundle?) {}

    override fun loadData() {
        initListener()
        loadCompanyDetail()
    }

    open fun initListener() {}

    open fun loadCompanyDetail() {}

    open fun getHeaderBar(): View? = null

    fun requestPermission(callback: Permission.PermissionCallback) =
        Permission.checkStorage(this, Permission.STORAGE_RATIONALE, callback)

    fun runDelayed(millis: Long, action: () -> Unit) {
        // The action runs on the main thread after the delay unless onDestroy removes it first.
        handler.postDelayed(action, millis)
    }

    fun showTip(tip: String) = CommonDialog.create(this, tip, style = 1).show()

    /**
     * True only when the holder, its list and the entry are all present; a null at any level gives
     * false.
     */
    fun hasAuthorization(elements: AuthorizationElements?, element: String): Boolean =
        elements?.elements?.contains(element) == true

    override fun onDestroy() {
        // Pending actions and coroutines are dropped before the base teardown, so none of them
        // runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        cancel()
        super.onDestroy()
    }
}
