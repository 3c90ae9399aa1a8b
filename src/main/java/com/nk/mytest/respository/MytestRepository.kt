package com.nk.mytest.respository

import com.kotlin.business.respository.BusinessRepositoryImpl
import javax.inject.Inject

/**
 * The repository of the common base service (CommonBaseServiceImpl).
 */
open class MytestRepository @Inject constructor() : BusinessRepositoryImpl()
