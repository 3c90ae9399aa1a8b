/*
 * Injectable holder whose api getter calls RetrofitFactory.create each time it is read; nothing is
 * stored here.
 */
package com.kotlin.suppliercenter.data.respository

import app.supplier.api.ClientApi
import com.kotlin.base.data.net.RetrofitFactory
import javax.inject.Inject

/** 供应商数据仓库：供应商接口 */
class SupplierRepository @Inject constructor() {
    val api: ClientApi get() = RetrofitFactory.create(ClientApi::class.java)
}
