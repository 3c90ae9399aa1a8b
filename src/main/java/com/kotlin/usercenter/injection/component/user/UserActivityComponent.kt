/*
 * Dagger component for the login, registration and verification screens. It is built against a
 * BaseComponent and draws on the user, login and common-service modules.
 */
package com.kotlin.usercenter.injection.component.user

import usercentermodule.UserModule
import usercentermodule.LoginModule
import app.inject.scope.FragmentScope
import com.kotlin.base.injection.component.BaseComponent
import com.kotlin.usercenter.ui.logininfo.login.LoginActivity
import com.kotlin.usercenter.ui.logininfo.regsister.RegisterInfoActivity
import com.kotlin.usercenter.ui.logininfo.verify.PhoneAndEmailLoginActivity
import com.kotlin.usercenter.ui.logininfo.verify.PhoneAndEmailResisterActivity
import com.kotlin.usercenter.ui.logininfo.verify.WxVerifyCodeBindActivity
import app.module.context.CommonServiceModule
import dagger.Component

@FragmentScope
@Component(
        dependencies = arrayOf(BaseComponent::class),
        modules = arrayOf(UserModule::class, LoginModule::class,CommonServiceModule::class)
)
interface UserActivityComponent {
    /**
     * All five activities share one component type, so FragmentScope bindings are shared only
     * among screens injected through the same instance, not across instances built separately.
     */
    fun injectRegisterInfoActivity( activity:RegisterInfoActivity)
    fun injectPhoneAndEmailResisterActivity(activity: PhoneAndEmailResisterActivity)
    fun injectLoginActivity( activity:LoginActivity)
    fun injectWxVerifyCodeBindActivity(activity: WxVerifyCodeBindActivity)
    fun injectPhoneAndEmailLoginActivity(activity: PhoneAndEmailLoginActivity)

}
