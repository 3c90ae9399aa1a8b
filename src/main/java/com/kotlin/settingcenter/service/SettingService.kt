package com.kotlin.settingcenter.service

import com.kotlin.base.data.protocol.CreatStockReq
import io.reactivex.rxjava3.core.Observable

/**
 * 店铺设置服务
 */
interface SettingService {
    /** 新增仓库 */
    fun createWarehouse(path: String, req: CreatStockReq): Observable<Any>

    /** 编辑仓库：path 中的 {warehouseId} 换成 warehouseId */
    fun updateWarehouse(path: String, req: CreatStockReq, warehouseId: Int): Observable<Any>

    /** 删除仓库 */
    fun deleteWarehouse(path: String, warehouseId: Int): Observable<Any>
}
