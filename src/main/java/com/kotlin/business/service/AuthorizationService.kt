/*
 * Contract for loading one page's permission elements as a stream, keyed by page name.
 */
package com.kotlin.business.service

import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import io.reactivex.rxjava3.core.Observable

/**
 * 权限服务：页面可用的权限元素
 */
interface AuthorizationService {
    fun getAuthorizationElements(page: String): Observable<AuthorizationElements>
}
