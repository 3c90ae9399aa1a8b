/*
 * Base for the staff screens. injectComponent builds a StaffComponent and injects the subclass by
 * its runtime type, and initParams hands the injected presenter to attachView. initView wires the
 * header's left view to onBackPressed, then calls initListeners. A subclass turns on the header
 * wiring by returning true from isHeaderEnabled and a HeaderBar from headerView. It overrides
 * initListeners for its own click handlers.
 */
package com.kotlin.usercenter.ui.staff.base

import android.os.Bundle
import android.view.View
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.widgets.toolbar.HeaderBar
import com.kotlin.usercenter.injection.component.staff.StaffComponent
import com.kotlin.usercenter.ui.logininfo.presenter.StaffPresenter
import com.kotlin.usercenter.ui.logininfo.presenter.StaffView
import com.kotlin.usercenter.ui.staff.activity.RolePermissionSelectActivity
import com.kotlin.usercenter.ui.staff.activity.RoleSelectActivity
import com.kotlin.usercenter.ui.staff.activity.StaffUserInfoEditActivity
import com.kotlin.usercenter.ui.staff.activity.StaffUserInfoListActivity
import com.kotlin.usercenter.ui.staff.activity.StockAuthorChooseActivity

/**
 * 店员页面的基类：注入 StaffPresenter 并交给子类（attachView），视图建好后读数据（initData）、设置监听（initListeners）。
 */
abstract class BaseStaffActivity : BaseMvpActivity<StaffPresenter>(), StaffView {

    override fun injectComponent() {
        // A new component is built from the activity component on every call.
        val component = StaffComponent.newBuilder().setAppComponent(mActivityComponent).build()
        // There is no else branch, so a staff screen not listed here gets no injection at all.
        when (this) {
            is StockAuthorChooseActivity -> component.injectStockAuthorChooseActivity(this)
            is RoleSelectActivity -> component.injectRoleSelectActivity(this)
            is StaffUserInfoEditActivity -> component.injectStaffUserInfoEditActivity(this)
            is StaffUserInfoListActivity -> component.injectStaffUserInfoListActivity(this)
            is RolePermissionSelectActivity -> component.injectRolePermissionSelectActivity(this)
        }
    }

    /**
     * Passes the presenter through attachView, which subclasses may override.
     */
    override fun initParams(savedInstanceState: Bundle?) = attachView(mPresenter)

    open fun attachView(presenter: StaffPresenter?) {
        // A null presenter is skipped; otherwise this activity becomes its view.
        presenter?.attachView(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A null from isHeaderEnabled counts as false, and a header view that is not a HeaderBar
        // gets no listener.
        if (isHeaderEnabled() == true) (headerView() as? HeaderBar)?.leftView?.setOnClickListener { onBackPressed() }
        initListeners()
    }

    open fun initListeners() {}

    /**
     * Null, the default, turns the header wiring off just as false does.
     */
    open fun isHeaderEnabled(): Boolean? = null

    open fun headerView(): View? = null
}
