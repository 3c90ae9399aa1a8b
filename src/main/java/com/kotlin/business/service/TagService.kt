package com.kotlin.business.service

import io.reactivex.rxjava3.core.Observable

/**
 * The business service that the components inject under this name: the store's goods tags.
 */
interface TagService {

    fun getGoodsTags(): Observable<MutableList<String>>

    fun addGoodsTag(tagName: String): Observable<MutableList<String>>
}
