package c6

/** The renamed Dagger annotations that the hand-written modules carry. */
typealias ModuleAnnotation = dagger.Module
typealias ProvidesAnnotation = dagger.Provides
typealias h_2 = dagger.Module
typealias i_2 = dagger.Provides
