package suppliermodule

import app.supplier.module.ClientServiceModule
import com.kotlin.suppliercenter.service.SupplierService
import supplierdata.SupplierRepositoryApi

/** Supplies the supplier service through the supplier ClientServiceModule (the supplier component). */
object ClientServiceFactory {
    @JvmStatic
    fun provideService(module: ClientServiceModule, service: SupplierRepositoryApi): SupplierService = service
}
