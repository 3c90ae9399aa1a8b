package supplierdata

import app.supplier.remote.ClientRemote
import com.kotlin.suppliercenter.data.respository.SupplierRepository
import com.kotlin.suppliercenter.service.SupplierService

/* The supplier service under the name that the supplier component builds, with its factory and injector in generated form. */
class SupplierRepositoryApi : ClientRemote(), SupplierService {
    lateinit var supplierRepository: SupplierRepository
}

object SupplierRepositoryApiFactory {
    @JvmStatic fun newInstance() = SupplierRepositoryApi()
}

object SupplierRepositoryApiInjector {
    @JvmStatic fun injectSupplierRepository(instance: SupplierRepositoryApi, repository: SupplierRepository) {
        instance.supplierRepository = repository
    }
}
