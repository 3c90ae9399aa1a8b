/*
 * Builds the attribute API from RetrofitFactory on each call and passes each response through
 * convert. AttrServiceImpl then wraps the result with applySchedulers.
 */
package com.kotlin.goodscenter.data.respository

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.ext.convert
import com.kotlin.goodscenter.data.api.AttrsApi
import com.kotlin.goodscenter.data.protocol.GoodsAttr
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 商品属性数据仓库
 */
class AttrRepository @Inject constructor() {

    fun getAttrs(): Observable<MutableList<GoodsAttr>> = RetrofitFactory.create(AttrsApi::class.java).getAttrs().convert()

    fun saveAttr(attr: GoodsAttr): Observable<GoodsAttr> = RetrofitFactory.create(AttrsApi::class.java).saveAttr(attr).convert()
}
