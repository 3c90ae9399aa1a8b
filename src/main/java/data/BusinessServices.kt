/*
 * Five injectable service classes, each implementing one business service interface over a
 * BusinessRepositoryImpl that field injection sets after construction. Only ShareTarget, the
 * TagService, has method bodies here. It forwards each call to the repository and wraps the result
 * with applySchedulers.
 */
package data

import com.kotlin.base.ext.applySchedulers
import com.kotlin.business.respository.BusinessRepositoryImpl
import com.kotlin.business.service.FinanceService
import com.kotlin.business.service.GoodsSearchService
import com.kotlin.business.service.ManagerService
import com.kotlin.business.service.ShareService
import com.kotlin.business.service.TagService
import javax.inject.Inject

/*
 * The business services that the di.business modules bind, each over the business repository
 * that its component injects.
 */
/** 财务服务 */
open class AccountRepository @Inject constructor() : FinanceService {
    /**
     * Dagger sets this after the constructor runs, so it is not ready inside the constructor.
     */
    @Inject
    lateinit var repository: BusinessRepositoryImpl
}

/** 分享服务 */
open class BusinessApi @Inject constructor() : ShareService {
    @Inject
    lateinit var repository: BusinessRepositoryImpl
}

/** 商品搜索服务 */
open class ProductRepository @Inject constructor() : GoodsSearchService {
    @Inject
    lateinit var repository: BusinessRepositoryImpl
}

/** 管理服务 */
open class RepositoryTarget @Inject constructor() : ManagerService {
    @Inject
    lateinit var repository: BusinessRepositoryImpl
}

/** 标签服务 */
open class ShareTarget @Inject constructor() : TagService {
    @Inject
    lateinit var repository: BusinessRepositoryImpl

    override fun getGoodsTags() = repository.getGoodsTags().applySchedulers()

    /**
     * The tag name goes to the repository unchanged.
     */
    override fun addGoodsTag(tagName: String) = repository.addGoodsTag(tagName).applySchedulers()
}
