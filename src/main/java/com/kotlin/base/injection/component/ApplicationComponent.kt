package com.kotlin.base.injection.component

import android.content.Context

/** What the application gives every activity and service component. */
interface ApplicationComponent {
    fun context(): Context
}
