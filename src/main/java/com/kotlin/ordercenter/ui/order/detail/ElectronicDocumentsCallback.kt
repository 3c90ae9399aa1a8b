/*
 * Handles the reply to an electronic-documents request. On success it hides the activity's loading
 * indicator and opens ElectronicDocumentsActivity, passing the order id, the order number, the
 * image list and an index of 0. On error it hides loading and passes the throwable to ErrorLogger.
 */
package com.kotlin.ordercenter.ui.order.detail

import android.content.Intent
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.utils.ErrorLogger
import com.kotlin.ordercenter.data.protocol.order.GetElectronicDocumentsResult

//get电子面单图片回调
class ElectronicDocumentsCallback(
    private val activity: OrderDetailActivity
) : ApiObserver<GetElectronicDocumentsResult>() {

    override fun onNext(result: GetElectronicDocumentsResult) {
        activity.hideLoading()
        val intent = Intent(activity, ElectronicDocumentsActivity::class.java)
        intent.putExtra(ElectronicDocumentsActivity.orderIdKey, activity.orderId())
        intent.putExtra(ElectronicDocumentsActivity.orderNoKey, activity.orderNo())
        // A null image list from the result is sent as an empty list, so the images extra is
        // always present.
        intent.putStringArrayListExtra(
            ElectronicDocumentsActivity.imagesKey,
            (result.images ?: arrayListOf()) as java.util.ArrayList<String>
        )
        intent.putExtra(ElectronicDocumentsActivity.indexKey, 0)
        activity.startActivity(intent)
    }

    override fun onError(e: Throwable?) {
        activity.hideLoading()
        ErrorLogger.handleError(e)
    }
}
