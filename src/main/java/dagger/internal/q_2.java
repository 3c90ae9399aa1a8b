package dagger.internal;

/** The renamed QualifierMetadata annotation of Dagger's generated code; a marker only. */
public @interface q_2 {
}
