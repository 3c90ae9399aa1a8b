package dagger.internal;

/** The renamed DaggerGenerated annotation of Dagger's generated code; a marker only. */
public @interface e_2 {
}
