/*
 * Holds a search request in a lazily created MutableLiveData, so observers of this ViewModel share
 * one request. The first getter call creates it, and clearing drops it.
 */
package com.kotlin.goodscenter.ui.search.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kotlin.goodscenter.data.protocol.SearchGoodReq

class SearchGoodsViewModel : ViewModel() {

    private var _searchGoodReqLiveData: MutableLiveData<SearchGoodReq>? = null

    fun getSearchGoodReqLiveData(): MutableLiveData<SearchGoodReq> {
        return (_searchGoodReqLiveData ?: MutableLiveData<SearchGoodReq>().also { _searchGoodReqLiveData = it })
    }

    override fun onCleared() {
        super.onCleared()

        _searchGoodReqLiveData = null
    }

}
