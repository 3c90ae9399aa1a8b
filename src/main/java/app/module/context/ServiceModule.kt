package app.module.context

import android.app.Service
import app.inject.scope.ActivityScope

@c6.ModuleAnnotation
class ServiceModule {

    private val service: Service

    constructor(service: Service) {
        this.service = service
    }

    @c6.ProvidesAnnotation
    @ActivityScope
    fun provideService(): Service {
        return this.service
    }


}
