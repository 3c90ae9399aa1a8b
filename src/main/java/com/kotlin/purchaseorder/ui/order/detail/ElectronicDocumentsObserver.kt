/*
 * Handles the image list for an order's electronic documents. It hides loading and opens the
 * order-center document screen by class name, passing the order id, the given order type, the
 * image URLs and a print type of 1. On error it only hides loading and logs.
 */
package com.kotlin.purchaseorder.ui.order.detail

import android.content.Intent
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.utils.ErrorLogger
import com.kotlin.ordercenter.data.protocol.order.GetElectronicDocumentsResult
import java.util.ArrayList

class ElectronicDocumentsObserver(
    private val activity: OrderDetailActivity,
    private val orderType: Int
) : ApiObserver<GetElectronicDocumentsResult>() {

    override fun onNext(result: GetElectronicDocumentsResult) {
        activity.hideLoading()
        val intent = Intent()
        intent.setClassName(activity, "com.kotlin.ordercenter.ui.order.detail.ElectronicDocumentsActivity")
        intent.putExtra("orderId", activity.getOrderId())
        intent.putExtra("orderType", orderType)
        // A null image list becomes an empty list, so this extra is always set.
        intent.putStringArrayListExtra("imageUrls", (result.images as ArrayList<String>?) ?: ArrayList())
        intent.putExtra("printOrderType", 1)
        activity.startActivity(intent)
    }

    override fun onError(e: Throwable?) {
        activity.hideLoading()
        ErrorLogger.log(e)
    }
}
