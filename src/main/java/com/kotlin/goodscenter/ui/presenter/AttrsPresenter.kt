/*
 * Bridges the attribute service to the attribute screens. Each call takes a path, and the view
 * gets that same path back in its result or error callback. Loading is shown first and hidden only
 * on success.
 */
package com.kotlin.goodscenter.ui.presenter

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.business.service.AuthorizationService
import com.kotlin.goodscenter.data.protocol.GoodsAttr
import com.kotlin.goodscenter.service.AttrService
import javax.inject.Inject

/**
 * 属性页面的回调
 */
interface AttrsView : BaseView {

    /**
     * Returns the full attribute list as a mutable list, with the request's path.
     */
    fun onAttrListResult(path: String, result: MutableList<GoodsAttr>)

    /**
     * The default is empty, so screens that only list attributes need not override it.
     */
    fun onAttrSaveResult(path: String, result: GoodsAttr) {}
}

/**
 * 属性选择、选项选择、属性编辑页面共用的Presenter
 */
class AttrsPresenter @Inject constructor() : BasePresenter<AttrsView>() {

    @Inject
    lateinit var attrService: AttrService

    @Inject
    lateinit var authorizationService: AuthorizationService

    /**
     * On failure, hideLoading is not called here; onError gets the path and the throwable.
     */
    fun getAttrs(path: String) {
        mView.showLoading()
        attrService.getAttrs().subscribe({
            mView.hideLoading()
            mView.onAttrListResult(path, it)
        }, { mView.onError(path, it) })
    }

    /**
     * Sends the attribute to the service and passes the saved attribute the service returns to
     * onAttrSaveResult.
     */
    fun saveAttr(path: String, attr: GoodsAttr) {
        mView.showLoading()
        attrService.saveAttr(attr).subscribe({
            mView.hideLoading()
            mView.onAttrSaveResult(path, it)
        }, { mView.onError(path, it) })
    }
}
