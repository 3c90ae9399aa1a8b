/*
 * Declares a javax.inject scope annotation, retained at runtime, for Dagger bindings.
 */
package app.inject.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope()
