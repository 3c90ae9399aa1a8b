package orderimpl

import app.order.service.CartServiceImpl
import app.order.service.OrderServiceImpl
import com.kotlin.ordercenter.data.respository.CartRepository2
import com.kotlin.ordercenter.data.respository.OrderDataSource

/*
 * The order centre's cart and order services in generated form, as its component builds them:
 * create() makes one, injectRepository sets its repository.
 */
object CartServiceImplFactory {
    @JvmStatic fun create() = CartServiceImpl()
}

object CartServiceImplInjector {
    @JvmStatic fun injectRepository(instance: CartServiceImpl, repository: CartRepository2) {
        instance.repository = repository
    }
}

object OrderServiceImplFactory {
    @JvmStatic fun create() = OrderServiceImpl()
}

object OrderServiceImplInjector {
    @JvmStatic fun injectRepository(instance: OrderServiceImpl, repository: OrderDataSource) {
        instance.repository = repository
    }
}
