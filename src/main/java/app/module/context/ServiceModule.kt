/*
 * Dagger module that provides the Android Service passed at construction, scoped with
 * ActivityScope just as ActivityModule does.
 */
package app.module.context

import android.app.Service
import app.inject.scope.ActivityScope

@dagger.Module
class ServiceModule {

    private val service: Service

    constructor(service: Service) {
        this.service = service
    }

    @dagger.Provides
    @ActivityScope
    fun provideService(): Service {
        return this.service
    }


}
