package com.nk.mytest.service.impl

import com.kotlin.business.service.ApiService
import com.nk.mytest.respository.MytestRepository
import javax.inject.Inject

/**
 * ApiService 实现
 */
open class ApiServiceImpl @Inject constructor() : ApiService {

    @Inject
    lateinit var repository: MytestRepository
}

/** The ApiService under the name that the home and company components build. */
class CommonBaseServiceImpl @Inject constructor() : ApiServiceImpl()
