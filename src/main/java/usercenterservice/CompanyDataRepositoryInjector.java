/*
 * Assigns the company repository field; run it after newInstance and before any service call.
 */
package usercenterservice;

import com.kotlin.usercenter.data.respository.CompanyRepository;

public final class CompanyDataRepositoryInjector {
  public static void injectRepository(CompanyDataRepository instance, CompanyRepository repository) {
    instance.repository = repository;
  }
}
