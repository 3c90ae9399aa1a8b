/*
 * Dagger module that exposes the BaseApplication given at construction as the graph's Context. The
 * binding is Singleton-scoped, so one Context is shared per component.
 */
package app.module.context

import android.content.Context
import com.kotlin.base.common.BaseApplication
import javax.inject.Singleton

@dagger.Module
class ContextModule {
    private val application: BaseApplication

    constructor(context: BaseApplication) {
        this.application = context
    }

    @dagger.Provides
    @Singleton
    fun provideContext(): Context {
        return this.application
    }
}
