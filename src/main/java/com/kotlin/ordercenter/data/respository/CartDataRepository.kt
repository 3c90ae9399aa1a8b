package com.kotlin.ordercenter.data.respository

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.ext.convert
import com.kotlin.ordercenter.data.api.OrderApi
import com.kotlin.settingcenter.data.protocol.print.PrintReq
import com.kotlin.settingcenter.data.protocol.print.PrintResultInfo
import io.reactivex.rxjava3.core.Observable

/**
 * 销售单打印数据
 */
object CartDataRepository {
    fun getPrintInfo(orderId: Long, req: PrintReq): Observable<PrintResultInfo> =
        RetrofitFactory.create(OrderApi::class.java).getPrintInfo(orderId, req).convert()
}
