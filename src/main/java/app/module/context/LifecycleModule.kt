/*
 * Dagger module that supplies the LifecycleOwner passed in at construction.
 */
package app.module.context

import androidx.lifecycle.LifecycleOwner

@dagger.Module
class LifecycleModule {

    private val lifecycleOwner: LifecycleOwner

    constructor(lifecycleProvider:LifecycleOwner){
        this.lifecycleOwner = lifecycleProvider
    }

    @dagger.Provides
    fun provideLifecycleOwner():LifecycleOwner{
        return lifecycleOwner
    }

}
