package businessserviceimpl

import com.kotlin.business.respository.BusinessRepositoryImpl

/*
 * The manager service under the names that the setting component builds, with its factory and
 * injector in generated form.
 */
class RepositoryTarget : data.RepositoryTarget()

object RepositoryProvider {
    @JvmStatic fun newInstance() = RepositoryTarget()
}

object RepositoryInjector {
    @JvmStatic fun injectMembers(instance: RepositoryTarget, repository: BusinessRepositoryImpl) {
        instance.repository = repository
    }
}
