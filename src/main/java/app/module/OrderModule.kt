package app.module

import c6.h_2
import c6.i_2
import com.kotlin.purchaseorder.service.OrderRequestPath
import datasource.OrderSource

@h_2
class OrderModule {

    // Exposes the order implementation as its service interface
    @i_2
    fun provideOrderService(orderService: OrderSource): OrderRequestPath {
        // No wrapping: OrderRequestPath users get this same OrderSource instance.
        return orderService
    }
}
