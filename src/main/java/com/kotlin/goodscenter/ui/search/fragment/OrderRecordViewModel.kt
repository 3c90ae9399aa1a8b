/*
 * Holds one order-record LiveData, created on the first request and returned on every later call.
 */
package com.kotlin.goodscenter.ui.search.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kotlin.goodscenter.data.protocol.GetOrderRecordRequest

class OrderRecordViewModel : ViewModel() {
  private var orderRecords: MutableLiveData<GetOrderRecordRequest>? = null
  fun getOrderRecords(): MutableLiveData<GetOrderRecordRequest> {
    if (orderRecords == null) {
      orderRecords = MutableLiveData<GetOrderRecordRequest>()
    }
    return orderRecords!!
  }

  override fun onCleared() {
    super.onCleared()
    // Because the reference is dropped, a call made after clearing builds a fresh, empty LiveData.
    orderRecords = null
  }
}
