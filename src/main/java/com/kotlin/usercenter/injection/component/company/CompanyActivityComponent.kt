/*
 * Dagger component that injects the company screens, pulling together the company, common-service
 * and business modules with the bindings BaseComponent exposes. Because it is FragmentScope, a
 * scoped binding is shared only within one instance of this component. A screen that builds its
 * own instance therefore gets its own copies.
 */
package com.kotlin.usercenter.injection.component.company

import usercentermodule.CompanyModule
import app.inject.scope.FragmentScope
import com.kotlin.base.injection.component.BaseComponent
import com.kotlin.usercenter.ui.company.AboutOutActivity
import com.kotlin.usercenter.ui.company.CompanyCreateActivity
import com.kotlin.usercenter.ui.company.CompanyDetailActivity
import com.kotlin.usercenter.ui.company.CompanyListSwitchFragment
import com.kotlin.usercenter.ui.company.CompanySystemUsetInfoActivity
import app.module.context.CommonServiceModule
import dagger.Component
import di.business.BusinessAdapterModule
import businessmodule.BusinessModule
import di.business.BusinessModule2

@FragmentScope
@Component(
        dependencies = arrayOf(BaseComponent::class),
        modules = arrayOf(CompanyModule::class,
                CommonServiceModule::class,
                BusinessAdapterModule::class,
                BusinessModule::class,
                BusinessModule2::class,
                BusinessModule::class
        )
)
interface CompanyActivityComponent {
    fun injectCompanyCreateActivity(activity: CompanyCreateActivity)
    fun injectCompanyListSwitchFragment(activity: CompanyListSwitchFragment)
    fun injectCompanyDetailActivity(activity: CompanyDetailActivity)
    fun injectCompanySystemUsetInfoActivity(activity: CompanySystemUsetInfoActivity)
    fun injectAboutOutActivity(activity: AboutOutActivity)
}
