/*
 * Dagger module that binds the CartService interface to the injectable CartServiceImpl, so
 * anything asking for CartService receives that implementation.
 */
package app.cart.di

import app.order.service.CartServiceImpl
import com.kotlin.ordercenter.service.CartService
import dagger.Module
import dagger.Provides

@Module
class CartServiceModule {
    @Provides
    fun provideCartService(cartService: CartServiceImpl): CartService = cartService
}
