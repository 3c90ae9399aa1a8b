/*
 * Tracks live activities through lifecycle callbacks: creation and resume move an activity to the
 * top of the stack, and destruction removes it. The top is therefore the activity most recently
 * resumed, which other code reads as the current one or closes along with the rest.
 */
package com.kotlin.base.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

/**
 * The stack of live activities, kept from the application's lifecycle callbacks.
 */
class AppManager private constructor() : Application.ActivityLifecycleCallbacks {

    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        // Removing first keeps each activity in the stack only once, so a resumed activity moves
        // to the top instead of appearing twice.
        activityStack.remove(activity)
        activityStack.add(activity)
    }

    fun finishActivity(activity: Activity) {
        activity.finish()
        activityStack.remove(activity)
    }

    /** The activity on top, or null when none is alive. */
    fun currentActivity(): Activity? = if (activityStack.isEmpty()) null else activityStack.lastElement()

    fun finishAll() {
        for (activity in activityStack.toList()) {
            activity.finish()
        }
        // The stack is emptied at once rather than waiting for each destroy callback; when those
        // callbacks arrive, they find nothing left to remove.
        activityStack.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = addActivity(activity)
    override fun onActivityResumed(activity: Activity) = addActivity(activity)
    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity)
    }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        /**
         * Built on first use; BaseApplication registers this single instance, so every tracked
         * activity goes into one stack.
         */
        val instance: AppManager by lazy { AppManager() }
    }
}
