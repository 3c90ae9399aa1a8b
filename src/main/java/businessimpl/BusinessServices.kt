package businessimpl

import com.kotlin.business.respository.BusinessApiImpl
import com.kotlin.business.respository.BusinessRepositoryImpl
import com.kotlin.business.respository.ScanRepository

/*
 * The business services under the names that the order centre component builds, with their
 * factories and injectors in generated form: create() makes one, inject* sets its repository.
 */
/** 分享服务 (ShareService) */
class BusinessApi : data.BusinessApi()

/** 财务服务 (FinanceService) */
class BusinessRepository : data.AccountRepository()

/** 商品查询服务 (GoodsSearchService) */
class ScanRepositoryService : data.ProductRepository()

object BusinessApiFactory {
    @JvmStatic fun create() = BusinessApi()
}

object BusinessApiInjector {
    @JvmStatic fun injectBusinessApi(instance: BusinessApi, repository: BusinessApiImpl) {
        instance.repository = repository
    }
}

object BusinessRepositoryFactory {
    @JvmStatic fun create() = BusinessRepository()
}

object BusinessRepositoryInjector {
    @JvmStatic fun injectRepository(instance: BusinessRepository, repository: BusinessRepositoryImpl) {
        instance.repository = repository
    }
}

object ScanRepositoryServiceFactory {
    @JvmStatic fun create() = ScanRepositoryService()
}

object ScanRepositoryServiceInjector {
    @JvmStatic fun injectRepository(instance: ScanRepositoryService, repository: ScanRepository) {
        instance.repository = repository
    }
}
