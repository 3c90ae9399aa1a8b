package businessimpl

import com.kotlin.business.respository.BusinessDataSource
import com.kotlin.business.respository.BusinessRepositoryImpl
import com.kotlin.business.respository.TaskDataSource
import com.kotlin.business.service.BusinessService

/*
 * The business services under the names that the client component builds, with their factories and
 * injectors in generated form: newInstance() creates one, the injector sets its repository.
 */
/** 分享服务 */
class BusinessApi : data.BusinessApi(), BusinessService

/** 财务服务 */
class BusinessRepository : data.AccountRepository()

/** 标签服务 */
class TaskRepository : data.ShareTarget()

object BusinessApiFactory {
    @JvmStatic fun newInstance() = BusinessApi()
}

object BusinessApiInjector {
    @JvmStatic fun injectDataSource(instance: BusinessApi, dataSource: BusinessDataSource) {
        instance.repository = dataSource
    }
}

object BusinessRepositoryFactory {
    @JvmStatic fun newInstance() = BusinessRepository()
}

object BusinessRepositoryInjector {
    @JvmStatic fun injectRepository(instance: BusinessRepository, repository: BusinessRepositoryImpl) {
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
