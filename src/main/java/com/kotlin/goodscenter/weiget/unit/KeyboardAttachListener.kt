/*
 * Attaches the layout's security keyboard to the name field of a given row once, after the next
 * layout pass.
 */
package com.kotlin.goodscenter.weiget.unit

import android.view.ViewTreeObserver

import com.kotlin.base.widgets.keyboard.SecurityEditText
import com.kotlin.goodscenter.R

class KeyboardAttachListener(
        private val position: Int?,
        private val layout: UnitEditTabLayout
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A null position gives a null field, which is still passed to attachEditText.
        val editText = position?.let { pos ->
            layout.mListAdapter?.getViewByPosition(pos, R.id.ed_name) as SecurityEditText?
        }
        layout.mSecurityKeyboard?.attachEditText(editText, KeyboardHideOnPressListener())
        // Removing itself here means the keyboard is attached only once, not on every later layout
        // pass.
        layout.viewTreeObserver.removeGlobalOnLayoutListener(this)
    }
}
