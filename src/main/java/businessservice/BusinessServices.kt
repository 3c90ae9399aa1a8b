/*
 * Six thin subclasses of data-package bases, each paired with a factory whose newInstance() builds
 * a new one and an injector that sets its repository to a BusinessRepositoryImpl. An instance from
 * newInstance() gets its repository only when the matching injector runs; each injector only
 * assigns, so a second call replaces the first repository.
 */
package businessservice

import com.kotlin.business.respository.BusinessRepositoryImpl

/*
 * The business services under the names that the components build, with their factories and
 * injectors in generated form: newInstance() creates one, injectRepository sets its repository.
 */
class BusinessApi : data.BusinessApi()

/**
 * businessmodule's factories hand this class to modules that return ManagerService.
 */
class RepositoryTarget : data.RepositoryTarget()

/**
 * UploadRepository and ScanRepositoryApi share the ProductRepository base and differ only in name.
 */
class UploadRepository : data.ProductRepository()

class ScanRepositoryApi : data.ProductRepository()

/**
 * This and BusinessLocalRepository both extend ShareTarget; businessmodule hands each out as
 * TagService.
 */
class BusinessRepositoryApi : data.ShareTarget()

class BusinessLocalRepository : data.ShareTarget()

object BusinessApiFactory {
    @JvmStatic fun newInstance() = BusinessApi()
}

object BusinessApiInjector {
    @JvmStatic fun injectRepository(instance: BusinessApi, repository: BusinessRepositoryImpl) {
        instance.repository = repository
    }
}

/**
 * Named RepositoryProvider rather than following the Factory naming of the rest, yet works the
 * same way.
 */
object RepositoryProvider {
    @JvmStatic fun newInstance() = RepositoryTarget()
}

object RepositoryInjector {
    @JvmStatic fun injectRepository(instance: RepositoryTarget, repository: BusinessRepositoryImpl) {
        instance.repository = repository
    }
}

object UploadRepositoryFactory {
    @JvmStatic fun newInstance() = UploadRepository()
}

object UploadRepositoryInjector {
    @JvmStatic fun injectRepository(instance: UploadRepository, repository: BusinessRepositoryImpl) {
        instance.repository = repository
    }
}

object ScanRepositoryApiFactory {
    @JvmStatic fun newInstance() = ScanRepositoryApi()
}

object ScanRepositoryApiInjector {
    @JvmStatic fun injectRepository(instance: ScanRepositoryApi, repository: BusinessRepositoryImpl) {
        instance.repository = repository
    }
}

object BusinessRepositoryApiFactory {
    @JvmStatic fun newInstance() = BusinessRepositoryApi()
}

object BusinessRepositoryApiInjector {
    @JvmStatic fun injectRepository(instance: BusinessRepositoryApi, repository: BusinessRepositoryImpl) {
        instance.repository = repository
    }
}

object BusinessLocalRepositoryFactory {
    @JvmStatic fun newInstance() = BusinessLocalRepository()
}

object BusinessLocalRepositoryInjector {
    @JvmStatic fun injectRepository(instance: BusinessLocalRepository, repository: BusinessRepositoryImpl) {
        instance.repository = repository
    }
}
