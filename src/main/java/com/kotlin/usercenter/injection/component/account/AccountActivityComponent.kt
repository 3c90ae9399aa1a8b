/*
 * Dagger component for the account screens. It combines the account, user and common-service
 * modules with the bindings that BaseComponent exposes, so a BaseComponent instance must be passed
 * in at build time.
 */
package com.kotlin.usercenter.injection.component.account

import usercentermodule.AccountModule
import usercentermodule.UserModule
import app.inject.scope.FragmentScope
import com.kotlin.base.injection.component.BaseComponent
import com.kotlin.usercenter.ui.account.activity.BindPhoneAndEmailActivity
import com.kotlin.usercenter.ui.account.activity.UserAccountInfoActivity
import com.kotlin.usercenter.ui.account.invite.InviteRegisiterActivity
import app.module.context.CommonServiceModule
import dagger.Component

/**
 * 描述：账户片段三个Activity   BindPhoneAndEmailActivity - UserAccountInfoActivity - InviteRegisiterActivity
 */
@FragmentScope
@Component(
        dependencies = arrayOf(BaseComponent::class),
        modules = arrayOf(AccountModule::class, UserModule::class,CommonServiceModule::class)
)
interface AccountActivityComponent {
    fun injectUserAccountInfoActivity( activity: UserAccountInfoActivity)
    fun injectInviteRegisiterActivity( activity: InviteRegisiterActivity)
    fun injectBindPhoneAndEmailActivity( activity:BindPhoneAndEmailActivity)
}
