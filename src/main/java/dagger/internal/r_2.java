package dagger.internal;

/** The renamed ScopeMetadata annotation of Dagger's generated code; a marker only. */
public @interface r_2 {
}
