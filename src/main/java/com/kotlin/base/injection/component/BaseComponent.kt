package com.kotlin.base.injection.component

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner

/** An activity's component, the parent of each feature component built for that activity. */
interface BaseComponent {
    fun context(): Context
    fun lifecycleOwner(): LifecycleOwner
    fun activity(): Activity
}
