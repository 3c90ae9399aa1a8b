/*
 * Dagger module that makes requests for OrderService resolve to an OrderServiceImpl, which Dagger
 * constructs and then field-injects.
 */
package app.cart.di

import app.order.service.OrderServiceImpl
import com.kotlin.ordercenter.service.OrderService
import dagger.Module
import dagger.Provides

@Module
class OrderServiceModule {
    @Provides
    fun provideOrderService(orderService: OrderServiceImpl): OrderService = orderService
}
