package businessdata

import com.kotlin.business.respository.AccountRepository
import com.kotlin.business.respository.BusinessRepository
import com.kotlin.business.respository.DataRepository

/*
 * The business services under the names that the supplier component builds, with their factories and
 * injectors in generated form: newInstance() creates one, the injector sets its repository.
 */
/** 标签服务 */
class AccountApi : data.ShareTarget()

/** 分享服务 */
class BusinessApi : data.BusinessApi()

/** 财务服务 */
class DataApi : data.AccountRepository()

object AccountApiFactory {
    @JvmStatic fun newInstance() = AccountApi()
}

object AccountApiInjector {
    @JvmStatic fun injectAccountRepository(instance: AccountApi, repository: AccountRepository) {
        instance.repository = repository
    }
}

object BusinessApiFactory {
    @JvmStatic fun newInstance() = BusinessApi()
}

object BusinessApiInjector {
    @JvmStatic fun injectBusinessRepository(instance: BusinessApi, repository: BusinessRepository) {
        instance.repository = repository
    }
}

object DataApiFactory {
    @JvmStatic fun newInstance() = DataApi()
}

object DataApiInjector {
    @JvmStatic fun injectDataRepository(instance: DataApi, repository: DataRepository) {
        instance.repository = repository
    }
}
