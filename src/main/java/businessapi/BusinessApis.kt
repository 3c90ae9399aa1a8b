package businessapi

import com.kotlin.business.respository.BusinessRepositoryImpl

/*
 * The business services under the names that the goods upload component builds, with their factories
 * and injectors in generated form.
 */
class BusinessApi : data.BusinessApi()

class RepositoryTarget : data.RepositoryTarget()

class ScanApi : data.ProductRepository()

object BusinessApiFactory {
    @JvmStatic fun newInstance() = BusinessApi()
}

object BusinessApiInjector {
    @JvmStatic fun injectRepository(instance: BusinessApi, repository: BusinessRepositoryImpl) {
        instance.repository = repository
    }
}

object RepositoryProvider {
    @JvmStatic fun newInstance() = RepositoryTarget()
}

object RepositoryInjector {
    @JvmStatic fun injectRepository(instance: RepositoryTarget, repository: BusinessRepositoryImpl) {
        instance.repository = repository
    }
}

object ScanApiFactory {
    @JvmStatic fun newInstance() = ScanApi()
}

object ScanApiInjector {
    @JvmStatic fun injectRepository(instance: ScanApi, repository: BusinessRepositoryImpl) {
        instance.repository = repository
    }
}
