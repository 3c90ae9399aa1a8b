package dagger.internal;

/** The renamed dagger.internal.Factory that the generated factories implement. */
public interface h_2<T> extends Factory<T> {
}
