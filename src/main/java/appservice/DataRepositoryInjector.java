/*
 * Sets the XstoreRepository on a DataRepository; its lateinit repository throws if read before
 * this.
 */
package appservice;

import com.zenvidex.xstore.data.respository.XstoreRepository;

public final class DataRepositoryInjector {
  public static void injectRepository(DataRepository instance, XstoreRepository repository) {
    instance.repository = repository;
  }
}
