/*
 * Checks the supplier client and upload services against the test backend. Suppliers are created,
 * read, disabled in a batch and renamed, and an unknown id is refused. An upload token is issued
 * only while a login token is saved.
 */
package app.supplier.remote

import backend.SignedIn
import app.supplier.module.ClientServiceModule
import app.supplier.module.UploadServiceModule
import backend.await
import backend.refusal
import com.kotlin.base.utils.AppPrefs
import com.kotlin.suppliercenter.data.protocol.client.Client
import com.kotlin.suppliercenter.data.protocol.client.UpdateClientStatusRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupplierRemoteTest {

    @get:Rule
    val owner = SignedIn()

    @Test
    fun suppliersAreCreatedAndDisabledInBatches() {
        val service = ClientServiceModule().provideClientService(ClientRemote())
        val a = await(service.createClient(Client(name = "甲供应商"))).userId!!
        val b = await(service.createClient(Client(name = "乙供应商"))).userId!!
        assertTrue(await(service.getClient(a.toString())).isActiveClient())

        // The batch names both new suppliers and the unknown id 99; a count of 2 shows that the
        // unknown id is skipped, not counted.
        assertEquals(2, await(service.batchUpdateStatus(UpdateClientStatusRequest("F", listOf(a, b, 99)))).count)
        assertFalse(await(service.getClientDetail(b.toString())).isActiveClient())
        assertEquals("乙", await(service.updateClient(b, Client(name = "乙"))).name)
        assertEquals("供应商不存在", refusal(service.getClient("99")).message)
    }

    @Test
    fun anUploadTokenNeedsASignedInUser() {
        val service = UploadServiceModule().provideUploadService(UploadRemote())
        val token = await(service.getUploadToken())
        assertTrue(token.isNotEmpty())
        // Removing the saved token makes the next request unsigned, and the backend answers it
        // with code 401.
        AppPrefs.remove2("token")
        assertEquals(401, refusal(service.getUploadToken()).code)
    }
}
