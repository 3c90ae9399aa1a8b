package app.cart.di

import app.order.service.CartServiceImpl
import app.order.service.OrderServiceImpl
import com.kotlin.ordercenter.service.CartService
import com.kotlin.ordercenter.service.OrderService

/** The cart service from its module (the order centre component's orderServiceModule). */
object OrderServiceFactory {
    @JvmStatic
    fun provideService(module: CartServiceModule, service: CartServiceImpl): CartService = module.provideCartService(service)
}

/** The order service from its module (the order centre component's orderCenterServiceModule). */
object OrderCenterServiceFactory {
    @JvmStatic
    fun provideService(module: OrderServiceModule, service: OrderServiceImpl): OrderService = module.provideOrderService(service)
}
