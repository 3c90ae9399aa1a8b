package app.module

import dagger.Module
import dagger.Provides
import com.kotlin.purchaseorder.service.OrderRequestPath
import datasource.OrderSource

@Module
class OrderModule {

    // Exposes the order implementation as its service interface
    @Provides
    fun provideOrderService(orderService: OrderSource): OrderRequestPath {
        // No wrapping: OrderRequestPath users get this same OrderSource instance.
        return orderService
    }
}
