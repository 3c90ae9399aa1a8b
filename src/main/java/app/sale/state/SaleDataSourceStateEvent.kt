/*
 * Event data class holding a single flag telling whether the sale data source is available.
 */
package app.sale.state

data class SaleDataSourceStateEvent constructor(val available: Boolean)
