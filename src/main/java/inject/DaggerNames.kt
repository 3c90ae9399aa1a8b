package inject

/** The renamed Dagger annotations that the app.goods and app.supplier modules carry. */
typealias ModuleAnnotation = dagger.Module
typealias ProvidesAnnotation = dagger.Provides
