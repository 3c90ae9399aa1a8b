package usercenterservice

import com.kotlin.usercenter.data.respository.CompanyRepository

/*
 * The company service under the name that the store image upload component builds, with its
 * factory and injector in generated form.
 */
class CompanyRepositoryTarget : CompanyDataRepository()

object CompanyRepositoryProvider {
    @JvmStatic fun newInstance() = CompanyRepositoryTarget()
}

object CompanyRepositoryInjector {
    @JvmStatic fun injectRepository(instance: CompanyRepositoryTarget, repository: CompanyRepository) {
        instance.repository = repository
    }
}
