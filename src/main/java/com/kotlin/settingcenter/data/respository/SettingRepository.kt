/*
 * Each warehouse call forwards to its data source's SettingApi, unwraps the BaseResp with convert
 * and applies the shared schedulers; repository is lateinit and must be assigned before the first
 * call.
 */
package com.kotlin.settingcenter.data.respository

import com.kotlin.base.data.protocol.CreatStockReq
import com.kotlin.base.ext.applySchedulers
import com.kotlin.base.ext.convert
import com.kotlin.settingcenter.service.SettingService
import io.reactivex.rxjava3.core.Observable

/** The SettingService over SettingRepositoryImpl: the server's data, or its error, on the main thread. */
open class SettingRepository : SettingService {
    lateinit var repository: SettingDataSourceImpl

    override fun createWarehouse(path: String, req: CreatStockReq): Observable<Any> =
        repository.api.createWarehouse(path, req).convert().applySchedulers()

    /**
     * Every "{warehouseId}" in the path becomes the id, e.g. "stock/{warehouseId}" with 12 becomes
     * "stock/12"; a path without the placeholder is sent unchanged.
     */
    override fun updateWarehouse(path: String, req: CreatStockReq, warehouseId: Int): Observable<Any> =
        repository.api.updateWarehouse(path.replace("{warehouseId}", warehouseId.toString()), req).convert().applySchedulers()

    override fun deleteWarehouse(path: String, warehouseId: Int): Observable<Any> =
        repository.api.deleteWarehouse(path.replace("{warehouseId}", warehouseId.toString())).convert().applySchedulers()
}
