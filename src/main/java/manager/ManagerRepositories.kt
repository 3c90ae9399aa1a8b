package manager

import com.kotlin.business.respository.BusinessRepositoryImpl

/*
 * The manager service under the name that the verification component builds, with its factory and
 * injector in generated form.
 */
class RepositoryTarget : data.RepositoryTarget()

object RepositoryProvider {
    @JvmStatic fun newInstance() = RepositoryTarget()
}

object RepositoryInjector {
    @JvmStatic fun injectRepository(instance: RepositoryTarget, repository: BusinessRepositoryImpl) {
        instance.repository = repository
    }
}
