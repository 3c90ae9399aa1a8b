/*
 * Base callback contract a view implements so presenters can show or hide a loading indicator,
 * report request failures with their path, and deliver authorization elements back to the screen.
 */
package app.base.view

import com.kotlin.base.data.protocol.authorization.AuthorizationElements

interface BaseView {

    /**
     * 显示加载中视图
     */
    fun showLoading(cancelable: Boolean = true, neeDelay: Boolean = true, method: String? = null)

    /**
     * 隐藏加载中视图
     */
    fun hideLoading()

    /**
     * 网络请求错误提示
     */
    fun onError(text: String = "", path: String = "", code: Long = 0L)

    /**
     * 网络请求错误提示异常信息
     */
    fun onError(path: String = "", exception: Throwable?)

    /**
     * 获取各种授权信息
     */
    fun onAuthorizationElementsResult(path: String, result: AuthorizationElements)
}
