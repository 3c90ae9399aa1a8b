package dagger.internal;

/** The renamed InjectedFieldSignature annotation of Dagger's generated injectors; a marker only. */
public @interface j_2 {
    String value();
}
