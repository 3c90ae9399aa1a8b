/*
 * Declares an empty class that holds no fields or behavior.
 */
package com.kotlin.ordercenter.data.protocol.cart

class SkuItem {

}
