/*
 * Stateless no-op callback, usable wherever a () -> Unit is expected.
 */
package com.kotlin.goodscenter.ui.create.activity

object InitGoodsAddBeanAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
