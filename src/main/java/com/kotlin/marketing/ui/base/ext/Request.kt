/*
 * Shows loading and fetches the store QR code, hiding loading on success and on failure alike.
 */
package com.kotlin.marketing.ui.base.ext

import com.kotlin.marketing.ui.base.presenter.PromotionPresenter

/**
 * 取门店的分享二维码，结果交给页面的 onQrResult
 */
fun PromotionPresenter.request(path: String, companyId: String) {
    mView.showLoading()
    marketingService.getCompanyShareQr(path, companyId).subscribe({
        mView.hideLoading()
        mView.onQrResult(path, it)
    }, {
        mView.hideLoading()
        // Errors go straight to onError, with no onCommonInterceptorHandleError check.
        mView.onError(path, it)
    })
}
