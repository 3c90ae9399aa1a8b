/*
 * Dialog listener that only dismisses the dialog, on cancel and on confirm alike. Any text passed
 * to onConfirm is ignored.
 */
package com.kotlin.goodscenter.ui.create.fragment

import com.kotlin.base.widgets.CommonDialog3

class DialogActionListener : CommonDialog3.DialogListener {
  override fun onCancel(dailog: CommonDialog3) {
    dailog.dismiss()
  }

  override fun onConfirm(dailog: CommonDialog3, text: String?) {
    dailog.dismiss()
  }
}
