package businessimpl

import com.kotlin.business.respository.BusinessApiImpl
import com.kotlin.business.respository.BusinessDataSource
import com.kotlin.business.respository.BusinessRepositoryImpl
import com.kotlin.business.respository.ScanRepository
import com.kotlin.business.respository.TaskDataSource
import com.kotlin.business.service.BusinessService

/*
 * The business services under the names that the order centre and client components build, with their
 * factories and injectors in generated form: create() (newInstance() in the client component) makes one,
 * inject* sets its repository.
 */
/** 分享服务 (ShareService) */
class BusinessApi : data.BusinessApi(), BusinessService

/** 财务服务 (FinanceService) */
class BusinessRepository : data.AccountRepository()

/** 商品查询服务 (GoodsSearchService) */
class ScanRepositoryService : data.ProductRepository()

/** 标签服务 (TagService) */
class TaskRepository : data.ShareTarget()

object BusinessApiFactory {
    @JvmStatic fun create() = BusinessApi()

    @JvmStatic fun newInstance() = BusinessApi()
}

object BusinessApiInjector {
    @JvmStatic fun injectBusinessApi(instance: BusinessApi, repository: BusinessApiImpl) {
        instance.repository = repository
    }

    @JvmStatic fun injectDataSource(instance: BusinessApi, dataSource: BusinessDataSource) {
        instance.repository = dataSource
    }
}

object BusinessRepositoryFactory {
    @JvmStatic fun create() = BusinessRepository()

    @JvmStatic fun newInstance() = BusinessRepository()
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

object TaskRepositoryFactory {
    @JvmStatic fun newInstance() = TaskRepository()
}

object TaskRepositoryInjector {
    @JvmStatic fun injectDataSource(instance: TaskRepository, dataSource: TaskDataSource) {
        instance.repository = dataSource
    }
}
