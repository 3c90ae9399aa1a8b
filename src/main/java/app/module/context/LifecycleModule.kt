package app.module.context

import androidx.lifecycle.LifecycleOwner

@c6.ModuleAnnotation
class LifecycleModule {

    private val lifecycleOwner: LifecycleOwner

    constructor(lifecycleProvider:LifecycleOwner){
        this.lifecycleOwner = lifecycleProvider
    }

    @c6.ProvidesAnnotation
    fun provideLifecycleOwner():LifecycleOwner{
        return lifecycleOwner
    }

}
