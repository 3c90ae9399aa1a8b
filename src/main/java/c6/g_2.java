package c6;

/** The renamed dagger.MembersInjector that the generated injectors implement. */
public interface g_2<T> extends dagger.MembersInjector<T> {
}
