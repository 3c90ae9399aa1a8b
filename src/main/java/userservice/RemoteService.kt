package userservice

import com.kotlin.usercenter.data.respository.CompanyRepository
import usercenterservice.CompanyDataRepository

/*
 * The company service under the name that the company component builds, with its factory and
 * injector in generated form.
 */
class RemoteService : CompanyDataRepository()

object RemoteServiceFactory {
    @JvmStatic fun newInstance() = RemoteService()
}

object RemoteServiceInjector {
    @JvmStatic fun injectRepository(instance: RemoteService, repository: CompanyRepository) {
        instance.repository = repository
    }
}
