/*
 * Open CommonService implementation with a field-injected CommonRepository; reading repository
 * before it is set throws, since it is lateinit.
 */
package app.common.service

import com.kotlin.base.data.respository.CommonRepository
import com.kotlin.base.service.CommonService
import javax.inject.Inject

/**
 * 公共服务实现
 */
open class CommonServiceImpl @Inject constructor() : CommonService {

    @Inject
    lateinit var repository: CommonRepository
}
