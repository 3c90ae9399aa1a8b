/*
 * Edit check that passes only when the new text's numeric value is zero or more.
 */
package com.kotlin.ordercenter.ui.cart.addcart

import android.text.Editable

import com.kotlin.business.utils.toDoubleValue

internal val DiscountNotNegativeValidator = { _: String?, new: String?, _: Editable? -> new?.toDoubleValue()!! >= 0.0 }
