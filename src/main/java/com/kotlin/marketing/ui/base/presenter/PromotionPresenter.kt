/*
 * Holds the services that marketing screens use and runs interaction-log paging against the
 * attached PromotionView. attachView has to run before any request, because every callback reads
 * mView. A refresh only adds an optional loading indicator and then delegates to load-more. Which
 * page comes back therefore depends only on req.lastId, and a null lastId starts from the newest
 * record.
 */
package com.kotlin.marketing.ui.base.presenter

import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseException
import com.kotlin.marketing.data.protocol.client.InteractionLogsReq
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.ShareService
import com.kotlin.business.service.TagService
import com.kotlin.clientcenter.service.ClientService
import com.kotlin.marketing.service.MarketingService
import com.kotlin.marketing.ui.base.PromotionView
import javax.inject.Inject

/**
 * 营销页面的 presenter：服务由组件注入，请求写成 ui.base.ext 中的扩展
 */
class PromotionPresenter @Inject constructor() : BasePresenter<PromotionView>() {

    /**
     * Like the fields below, this is filled by the marketing component's inject, not by the
     * constructor.
     */
    @Inject
    lateinit var marketingService: MarketingService

    @Inject
    lateinit var shareService: ShareService

    @Inject
    lateinit var tagService: TagService

    @Inject
    lateinit var commonService: CommonService

    @Inject
    lateinit var clientService: ClientService

    /**
     * Callbacks read mView when they fire, so the view attached at that moment is the one that
     * receives results.
     */
    fun attachView(view: PromotionView) {
        mView = view
    }

    /** 客户互动记录的第一页 */
    fun refreshInteractionLogs(path: String, req: InteractionLogsReq, showLoading: Boolean) {
        // When showLoading is false, nothing is shown, but hideLoading still runs when the reply
        // arrives.
        if (showLoading) mView.showLoading()
        loadMoreInteractionLogs(path, req)
    }

    /** 客户互动记录 req.lastId 之后的一页，结果交给 onCommonInteractionLogsRespListResult */
    fun loadMoreInteractionLogs(path: String, req: InteractionLogsReq) {
        // req is sent unchanged, so the caller has to move lastId forward between pages.
        marketingService.getInteractionLogs(path, req).subscribe({
            mView.hideLoading()
            mView.onCommonInteractionLogsRespListResult(path, it)
        }, {
            mView.hideLoading()
            // The view handles the error first, and onError runs only when it returns false. An
            // error code is passed only for a BaseException, widened to Long; any other error gets
            // null.
            if (!mView.onCommonInterceptorHandleError(it.message, path, (it as? BaseException)?.code?.toLong(), it)) mView.onError(path, it)
        })
    }
}
