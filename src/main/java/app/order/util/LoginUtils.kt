/*
 * Login gate: requireLogin runs the action only when a non-empty login value is stored, and
 * otherwise opens the login route instead.
 */
package app.order.util

import com.alibaba.android.arouter.launcher.ARouter

import com.kotlin.base.utils.AppPrefs

/**
 * 登录判断并跳转
 * */
internal fun requireLogin(method: () -> Unit) {
    if (!isLoggedIn()) {
        ARouter.getInstance().build("/userCenter/login/activity")
            .navigation()
    } else {
        method()
    }
}

/**
 * 是否已经登录
 * */
internal fun isLoggedIn() =
    !AppPrefs
        .getString2("KEY_SP_LOGIN")
        .isNullOrEmpty()
