package app

import app.cache.warehouse.ClientWarehouseCache
import com.kotlin.base.common.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClientWarehouseCacheTest {

    @Test
    fun aClientKeepsTheWarehouseItWasLastBoundTo() {
        assertNull(ClientWarehouseCache.getWarehouseIdByClient("c1"))
        ClientWarehouseCache.bindWarehouse("c1", "w1")
        ClientWarehouseCache.bindWarehouse("c2", "w9")
        ClientWarehouseCache.bindWarehouse("c1", "w2")
        assertEquals("w2", ClientWarehouseCache.getWarehouseIdByClient("c1"))
        assertEquals("w9", ClientWarehouseCache.getWarehouseIdByClient("c2"))
        assertEquals(2L, BaseApplication.instance.daoSession.clientWarehouseMapDao.count())
    }
}
