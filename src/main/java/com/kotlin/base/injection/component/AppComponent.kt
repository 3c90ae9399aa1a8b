package com.kotlin.base.injection.component

import android.app.Service
import android.content.Context
import androidx.lifecycle.LifecycleOwner

/** A service's component, the parent of the feature components built for that service. */
interface AppComponent {
    fun service(): Service
    fun lifecycleOwner(): LifecycleOwner
    fun context(): Context
}
