/*
 * Two module-internal string constants naming an order id and an order price.
 */
package app.order.util

internal class OrderConstants {
    companion object {
        const val ORDER_ID = "order_id"
        const val ORDER_PRICE = "order_price"
    }
}
