package com.kotlin.usercenter.data.respository

import com.kotlin.base.utils.AppPrefs
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 消息数据仓库：当前登录用户
 */
class MessageRepository @Inject constructor() {

    /** 登录时保存的用户（KEY_SP_LOGIN），未登录时为空字符串 */
    fun getCurrentUserId(): Observable<String?> = Observable.fromCallable { AppPrefs.getString2("KEY_SP_LOGIN") }
}
