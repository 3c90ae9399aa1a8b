/*
 * Dagger component for the staff and role screens. Unlike the other screen components here, it
 * lists no CommonServiceModule. Anything these screens need must come from UserCenterModule,
 * BusinessAdapterModule or the bindings BaseComponent exposes.
 */
package com.kotlin.usercenter.injection.component.staff

import usermodule.UserCenterModule
import app.inject.scope.FragmentScope
import com.kotlin.base.injection.component.BaseComponent
import com.kotlin.usercenter.ui.staff.activity.RolePermissionSelectActivity
import com.kotlin.usercenter.ui.staff.activity.RoleSelectActivity
import com.kotlin.usercenter.ui.staff.activity.StaffUserInfoEditActivity
import com.kotlin.usercenter.ui.staff.activity.StaffUserInfoListActivity
import com.kotlin.usercenter.ui.staff.activity.StockAuthorChooseActivity
import dagger.Component
import di.business.BusinessAdapterModule

@FragmentScope
@Component(
        dependencies = arrayOf(BaseComponent::class),
        modules = arrayOf(UserCenterModule::class, BusinessAdapterModule::class)
)
interface StaffActivityComponent {

    /**
     * Each method injects exactly one screen type. Adding a screen means adding a method with that
     * exact type, because Dagger does not inject a subclass's fields through a supertype method.
     */
    fun injectStockAuthorChooseActivity( activity: StockAuthorChooseActivity)

    fun injectRoleSelectActivity( activity: RoleSelectActivity)

    fun injectStaffUserInfoEditActivity( activity: StaffUserInfoEditActivity)

    fun injectStaffUserInfoListActivity( activity: StaffUserInfoListActivity)

    fun injectRolePermissionSelectActivity( activity: RolePermissionSelectActivity)
}
