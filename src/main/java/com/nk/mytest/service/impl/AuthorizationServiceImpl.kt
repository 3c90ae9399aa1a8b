package com.nk.mytest.service.impl

import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.ext.applySchedulers
import com.kotlin.business.respository.BusinessRepositoryImpl
import com.kotlin.business.service.AuthorizationService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 权限服务实现：components create it with its constructor, so it keeps its own repository.
 */
open class AuthorizationServiceImpl @Inject constructor() : AuthorizationService {

    private val repository = BusinessRepositoryImpl()

    override fun getAuthorizationElements(page: String): Observable<AuthorizationElements> =
        repository.getAuthorizationElements(page).applySchedulers()
}

/** The authorization service under the name that the home component creates. */
class ServiceImpl @Inject constructor() : AuthorizationServiceImpl()

/** The authorization service under the name that the setting and supplier components create. */
class BusinessServiceImpl @Inject constructor() : AuthorizationServiceImpl()

class TestService @Inject constructor() : AuthorizationServiceImpl()
