package businessimpl

import com.kotlin.business.respository.BusinessRepositoryImpl
import data.AccountRepository
import data.ProductRepository

/*
 * The business services under the names that the purchase order component builds, with their
 * factories and injectors in generated form: create() makes one, inject sets its repository.
 */
/** 财务服务 (FinanceService) */
class FinanceApi : AccountRepository()

/** 商品搜索服务 (GoodsSearchService) */
class ScanApi : ProductRepository()

object FinanceApiFactory {
    @JvmStatic fun create() = FinanceApi()
}

object FinanceApiInjector {
    @JvmStatic fun inject(instance: FinanceApi, repository: BusinessRepositoryImpl) {
        instance.repository = repository
    }
}

object ScanApiFactory {
    @JvmStatic fun create() = ScanApi()
}

object ScanApiInjector {
    @JvmStatic fun inject(instance: ScanApi, repository: BusinessRepositoryImpl) {
        instance.repository = repository
    }
}
