/*
 * Reads all goods attributes and saves one, emitting the saved attribute in reply.
 */
package com.kotlin.goodscenter.service

import com.kotlin.goodscenter.data.protocol.GoodsAttr
import io.reactivex.rxjava3.core.Observable

/**
 * 商品属性服务
 */
interface AttrService {

    fun getAttrs(): Observable<MutableList<GoodsAttr>>

    fun saveAttr(attr: GoodsAttr): Observable<GoodsAttr>
}
