/*
 * Supplies the signed-in user's id asynchronously; the id may be null.
 */
package com.kotlin.clientcenter.service

import io.reactivex.rxjava3.core.Observable

/**
 * 当前登录用户
 */
interface CurrentUserService {
    fun getCurrentUserId(): Observable<String?>
}
