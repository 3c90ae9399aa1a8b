package app.module

import c6.h_2
import c6.i_2
import com.kotlin.purchaseorder.service.CartService
import datasource.CartSource

@h_2
class CartModule {

    // Exposes the cart implementation as its service interface
    @i_2
    fun provideCartService(cartService: CartSource): CartService {
        // Returns the given instance unwrapped, so CartService and CartSource share one object.
        return cartService
    }
}
