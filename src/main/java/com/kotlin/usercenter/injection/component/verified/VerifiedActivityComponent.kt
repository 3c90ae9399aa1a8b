/*
 * Dagger component for the verification screens, using BusinessModule2 and CommonServiceModule on
 * top of BaseComponent.
 */
package com.kotlin.usercenter.injection.component.verified

import app.inject.scope.FragmentScope
import com.kotlin.base.injection.component.BaseComponent
import com.kotlin.usercenter.ui.verified.VerifiedOcrActivity
import com.kotlin.usercenter.ui.verified.VerifiedResultActivity
import com.kotlin.usercenter.ui.verified.VerifiedSubmitActivity
import app.module.context.CommonServiceModule
import dagger.Component
import di.business.BusinessModule2

@FragmentScope
@Component(
    dependencies = arrayOf(BaseComponent::class),
        modules = arrayOf(
                BusinessModule2::class
                ,CommonServiceModule::class
        )
)
interface VerifiedActivityComponent {
    /**
     * The three inject methods are overloads that Dagger tells apart by parameter type, so each
     * screen class must match one of them exactly.
     */
    fun inject( activity:VerifiedOcrActivity)
    fun inject( activity:VerifiedSubmitActivity)
    fun inject( activity:VerifiedResultActivity)
}
