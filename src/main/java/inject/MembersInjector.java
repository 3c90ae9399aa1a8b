package inject;

/** The renamed dagger.MembersInjector that the com.nk injectors implement. */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
