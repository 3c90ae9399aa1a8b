/*
 * Stores and looks up one warehouse id per client id in a local table reached through the
 * application's DAO session. Lookups and updates both find the row by matching ClientId.
 */
package app.cache.warehouse

import app.database.ClientWarehouseMap
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.database.ClientWarehouseMapDao

object ClientWarehouseCache {

    /**
     * Returns null when no row matches clientId.
     */
    fun getWarehouseIdByClient(clientId: String): String? {
        val info =
            BaseApplication.instance.daoSession.clientWarehouseMapDao.queryBuilder()
                .where(ClientWarehouseMapDao.Properties.ClientId.eq(clientId)).build()
                .unique()
        return info?.warehouseId
    }

    fun bindWarehouse(clientId: String, warehouseId: String) {
        val dao = BaseApplication.instance.daoSession.clientWarehouseMapDao
        val info = dao.queryBuilder().where(ClientWarehouseMapDao.Properties.ClientId.eq(clientId)).build().unique()
        // Inserts a mapping only when none exists; otherwise it overwrites the found row's
        // warehouse id, so this method never adds a second row for a client.
        if (info == null) {
            dao.insert(ClientWarehouseMap().apply { this.clientId = clientId;this.warehouseId = warehouseId })
        } else {
            info.warehouseId = warehouseId
            dao.save(info)
        }
    }
}
