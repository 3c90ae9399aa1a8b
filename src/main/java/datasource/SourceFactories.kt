package datasource

import com.kotlin.purchaseorder.data.respository.CartRepository
import com.kotlin.purchaseorder.data.respository.PurchaseOrderRepository

/*
 * The purchase cart and order services' factories and injectors, in generated form: create()
 * makes one, inject sets its repository.
 */
object CartSourceFactory {
    @JvmStatic fun create() = CartSource()
}

object CartSourceInjector {
    @JvmStatic fun inject(instance: CartSource, repository: CartRepository) {
        instance.repository = repository
    }
}

object OrderSourceFactory {
    @JvmStatic fun create() = OrderSource()
}

object OrderSourceInjector {
    @JvmStatic fun inject(instance: OrderSource, repository: PurchaseOrderRepository) {
        instance.repository = repository
    }
}
