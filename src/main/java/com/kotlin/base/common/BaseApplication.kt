/*
 * Sets up the static context and instance, the dependency component and the activity tracker in
 * onCreate. The static getters and showToast read those lateinit fields, so calling them before
 * onCreate has run throws because the fields are not yet set.
 */
package com.kotlin.base.common

import android.app.Application
import android.content.Context
import app.module.context.ContextModule
import com.kotlin.base.database.DaoMaster
import com.kotlin.base.database.DaoSession
import com.kotlin.base.injection.component.ApplicationComponent
import com.kotlin.base.injection.component.DaggerApplicationComponent
import com.kotlin.base.utils.ToastUtils

/**
 * The application base: keeps the application context for the code that has no other, and the
 * application component that the activity and service components stand on.
 */
open class BaseApplication : Application() {

    lateinit var appComponent: ApplicationComponent

    /** The app database (greenDAO). */
    val daoSession: DaoSession by lazy { DaoMaster(DaoMaster.DevOpenHelper(this, "xstore.db").writableDb).newSession() }

    override fun onCreate() {
        super.onCreate()
        context = this
        instance = this
        appComponent = DaggerApplicationComponent.builder().setApplicationModule(ContextModule(this)).build()
        // Registers the single AppManager, so its stack starts filling with the first activity
        // created.
        registerActivityLifecycleCallbacks(AppManager.instance)
    }

    fun showToast(msg: String) {
        ToastUtils.show(msg)
    }

    fun toast(msg: String) = showToast(msg)

    companion object {
        // The JVM getter names are changed so they do not clash with the explicit getContext() and
        // getInstance() functions below, which keep those names for Java callers.
        @get:JvmName("contextValue")
        lateinit var context: Context
        @get:JvmName("instanceValue")
        lateinit var instance: BaseApplication

        @get:JvmName("appContextValue")
        val appContext: Context get() = context

        fun getContext(): Context = context
        fun getAppContext(): Context = context
        fun getInstance(): BaseApplication = instance
        fun getBaseApplication(): BaseApplication = instance

        // The static form for code that holds no instance; it forwards to the instance, so both
        // paths show the toast the same way.
        fun showToast(msg: String) {
            instance.showToast(msg)
        }
    }
}
