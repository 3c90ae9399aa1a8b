/*
 * Both calls go straight to AuthorizationRepository. The object keeps no state of its own.
 */
package com.kotlin.base.manager

import com.kotlin.business.respository.AuthorizationRepository

/** 权限管理：清除已加载的页面权限，或请各页面重新请求权限 */
object AuthManager {

    fun clearAuthorization() = AuthorizationRepository.clear()

    fun refreshAuth() = AuthorizationRepository.requestAuthorization()
}
