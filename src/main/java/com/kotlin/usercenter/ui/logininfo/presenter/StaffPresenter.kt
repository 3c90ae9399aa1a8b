/*
 * StaffView gives each staff result an empty default, so a screen overrides only what it uses.
 * StaffPresenter fetches the staff list, one staff member and the roles, and saves. Every request
 * reports to the view set by attachView. Errors reach onError tagged with a StaffService path
 * constant.
 */
package com.kotlin.usercenter.ui.logininfo.presenter

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.business.service.AuthorizationService
import com.kotlin.usercenter.data.protocol.staff.RoleBean
import com.kotlin.usercenter.data.protocol.staff.StaffUserBean
import com.kotlin.usercenter.data.protocol.staff.StaffUserBeanReq
import com.kotlin.usercenter.service.StaffService
import javax.inject.Inject

/** 店员页面：店员、角色与保存的结果 */
interface StaffView : BaseView {
    fun onStaffsResult(result: List<StaffUserBean>) {}

    fun onStaffResult(result: StaffUserBean) {}

    fun onRolesResult(result: List<RoleBean>) {}

    fun onStaffSaved() {}
}

/**
 * 店员：列表、详情、角色，新建与修改
 */
class StaffPresenter : BasePresenter<StaffView>() {

    @Inject
    lateinit var staffService: StaffService

    @Inject
    lateinit var authorizationService: AuthorizationService

    fun attachView(view: StaffView) {
        mView = view
    }

    fun getStaffs() {
        mView.showLoading()
        // The query map is empty, so no filter is applied to the list request.
        staffService.getStaffs(StaffService.STAFFS_PATH, emptyMap()).subscribe({
            mView.hideLoading()
            mView.onStaffsResult(it)
        }, { mView.onError(StaffService.STAFFS_PATH, it) })
    }

    fun getStaff(staffId: Long) {
        // No loading indicator here; the single staff record goes straight to onStaffResult.
        staffService.getStaff(staffId).subscribe({ mView.onStaffResult(it) }, { mView.onError(StaffService.STAFF_GET_PATH, it) })
    }

    fun getRoles() {
        staffService.getRoles().subscribe({ mView.onRolesResult(it) }, { mView.onError(StaffService.ROLES_PATH, it) })
    }

    /** 新建（staffId 为空）或修改店员 */
    fun saveStaff(staffId: Long?, req: StaffUserBeanReq) {
        mView.showLoading()
        // Both branches are mapped to Unit so create and update share one type and one subscriber;
        // for example staffId 7 updates staff 7, while null creates.
        val save = if (staffId == null) staffService.createStaff(req).map { Unit } else staffService.updateStaff(staffId, req).map { Unit }
        save.subscribe({
            mView.hideLoading()
            mView.onStaffSaved()
        }, { mView.onError(StaffService.CREATE_PATH, it) })
    }
}
