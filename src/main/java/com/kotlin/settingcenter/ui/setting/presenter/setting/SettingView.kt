/*
 * Result callbacks keyed by request path: the returned data on success, or the failure message
 * otherwise.
 */
package com.kotlin.settingcenter.ui.setting.presenter.setting

import app.base.view.BaseView

/**
 * 设置页面：请求成功时得到请求的路径和服务器的数据，失败时得到路径和服务器的提示
 */
interface SettingView : BaseView {
    fun onSuccess(path: String, data: Any)

    fun onFailure(path: String, msg: String)
}
