package clientservice

import app.client.service.ClientServiceImpl
import com.kotlin.clientcenter.data.respository.ClientRepository

/* The client service's factory and injector in generated form, under the names the marketing components call. */
object ClientServiceFactory {
    @JvmStatic fun newInstance() = ClientServiceImpl()
}

object ClientServiceInjector {
    @JvmStatic fun injectRepository(instance: ClientServiceImpl, repository: ClientRepository) {
        instance.repository = repository
    }
}
