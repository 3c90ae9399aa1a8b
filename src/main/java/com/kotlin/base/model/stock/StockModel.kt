/*
 * Fetches the warehouses available to the current account. stockList builds the Retrofit API,
 * unwraps the BaseResp, and sets the threads.
 */
package com.kotlin.base.model.stock

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.respository.CommonRepository
import com.kotlin.base.ext.applySchedulers
import com.kotlin.base.ext.convert
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

/** 仓库：当前账号可用的仓库 */
class StockModel {

    interface StockApi {
        /**
         * A relative path, resolved against the base URL of the Retrofit instance from
         * RetrofitFactory.
         */
        @GET("web/stock-srv/v0/warehouse/own")
        fun stockList(): Observable<BaseResp<List<StockBean>>>
    }

    private var repository: CommonRepository? = null

    fun setRepository(repository: CommonRepository) {
        this.repository = repository
    }

    /**
     * convert turns a non-success code into a BaseException. applySchedulers runs the call on IO
     * threads and delivers the list on the main thread.
     */
    fun stockList(): Observable<List<StockBean>> =
        RetrofitFactory.create(StockApi::class.java).stockList().convert().applySchedulers()
}
