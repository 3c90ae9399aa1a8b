/*
 * Exercises the client service against the test backend with a signed-in user, whom the SignedIn
 * rule sets up before each test and clears after it. One test changes client status in a batch
 * that includes an unknown id. The other checks that refusals reach the caller with the server's
 * message and, for an unsigned request, with code 401.
 */
package app.client.service

import backend.SignedIn
import app.module.service.ClientServiceModule
import backend.await
import backend.refusal
import com.kotlin.base.utils.AppPrefs
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.data.protocol.request.UpdateClientStatusRequest
import com.kotlin.clientcenter.data.respository.ClientRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClientServiceTest {

    /** As the client components build it: the module's service over a new repository. */
    private val service = ClientServiceModule().provideClientService(ClientServiceImpl().apply { repository = ClientRepository() })

    @get:Rule
    val owner = SignedIn()

    @Test
    fun aBatchStatusChangeDisablesOnlyTheStoresListedClients() {
        val id = await(service.addClient(Client(name = "王小二", mobile = "13900000001"))).clientId!!
        // The batch goes to the repository directly and names the new client plus id 99; a count
        // of 1 shows that only the existing client was changed.
        val result = await(ClientRepository.updateClientStatus(UpdateClientStatusRequest("F", listOf(id, 99))))
        assertEquals(1, result.count)
        assertEquals("F", await(service.fetchClient(id.toString())).status)
    }

    @Test
    fun unknownClientsAnEmptyNameAndUnsignedRequestsAreRefusedWithTheServersMessage() {
        assertEquals("客户不存在", refusal(service.getClient("99")).message)
        val id = await(service.addClient(Client(name = "王小二"))).clientId!!
        assertEquals("请输入客户名称", refusal(service.modifyClient(id, Client(name = ""))).message)
        AppPrefs.remove2("token")
        val refused = refusal(service.getClientList("web/ucenter-srv/v0/client/clients", emptyMap()))
        assertEquals(401 to "登录已过期，请重新登录", refused.code to refused.message)
    }
}
