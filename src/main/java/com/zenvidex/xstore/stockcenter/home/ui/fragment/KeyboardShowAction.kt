/*
 * Focuses the given EditText unless it is null or already focused.
 */
package com.zenvidex.xstore.stockcenter.home.ui.fragment

import android.widget.EditText

internal class KeyboardShowAction(private val edit: EditText?) : Function0<Unit> {
    override fun invoke() {
        edit?.let {
            if (!it.hasFocus()) {
                it.requestFocus()
            }
        }
    }
}
