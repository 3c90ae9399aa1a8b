/*
 * Dagger component that does members injection into an existing CompanyImageUploadService. Its
 * graph comes from six modules plus whatever AppComponent exposes. An AppComponent instance must
 * be supplied when the component is built. The FragmentScope annotation ties scoped bindings to
 * each instance of this component.
 */
package com.kotlin.usercenter.injection.common

import usercentermodule.CompanyModule
import app.inject.scope.FragmentScope
import com.kotlin.base.injection.component.AppComponent
import com.kotlin.usercenter.ui.company.CompanyImageUploadService
import app.module.context.CommonServiceModule
import dagger.Component
import di.business.BusinessAdapterModule
import businessmodule.BusinessModule
import di.business.BusinessModule2
import di.business.BusinessRepositoryModule

@FragmentScope
@Component(
        dependencies = arrayOf(AppComponent::class),
        modules = arrayOf(CommonServiceModule::class,
                CompanyModule::class,
                BusinessAdapterModule::class,
                BusinessRepositoryModule::class,
                BusinessModule2::class,
                BusinessModule::class
        )
)
interface CompanyImageUploadComponent2 {
    fun injectCompanyImageUploadService(activity: CompanyImageUploadService)

}
