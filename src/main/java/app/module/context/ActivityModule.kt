/*
 * Dagger module that hands the Activity passed at construction to the graph, provided under
 * ActivityScope.
 */
package app.module.context

import android.app.Activity
import app.inject.scope.ActivityScope

@dagger.Module
class ActivityModule {

    private val activity: Activity

    constructor(activity: Activity) {
        this.activity = activity
    }

    @dagger.Provides
    @ActivityScope
    fun provideActivity(): Activity {
        return this.activity
    }


}
