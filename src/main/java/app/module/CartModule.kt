package app.module

import dagger.Module
import dagger.Provides
import com.kotlin.purchaseorder.service.CartService
import datasource.CartSource

@Module
class CartModule {

    // Exposes the cart implementation as its service interface
    @Provides
    fun provideCartService(cartService: CartSource): CartService {
        // Returns the given instance unwrapped, so CartService and CartSource share one object.
        return cartService
    }
}
