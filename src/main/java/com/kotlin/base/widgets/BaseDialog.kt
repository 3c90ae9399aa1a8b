package com.kotlin.base.widgets

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.kotlin.base.R

/** The app's dialog base; setupMessage shows the common message layout (dialog_common). */
open class BaseDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.dialog) : Dialog(context, themeResId) {

    /**
     * Title (hidden when empty), message, an input when showInput, the confirm button and, unless
     * singleButton, the cancel button. The buttons hand their press to onConfirm (with the input's
     * text) and onCancel; the dialog stays open until they dismiss it.
     */
    protected fun setupMessage(
        title: String?, message: String?, confirmText: String?, cancelText: String?,
        singleButton: Boolean, showInput: Boolean, onConfirm: (String) -> Unit, onCancel: () -> Unit
    ) {
        setContentView(R.layout.dialog_common)
        findViewById<TextView>(R.id.dialog_title).apply {
            text = title
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.dialog_content).apply {
            text = message
            visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val input = findViewById<EditText>(R.id.dialog_input)
        if (showInput) input.visibility = View.VISIBLE
        findViewById<Button>(R.id.dialog_confirm).apply {
            if (!confirmText.isNullOrEmpty()) text = confirmText
            setOnClickListener { onConfirm(input.text.toString()) }
        }
        findViewById<Button>(R.id.dialog_cancel).apply {
            if (!cancelText.isNullOrEmpty()) text = cancelText
            visibility = if (singleButton) View.GONE else View.VISIBLE
            setOnClickListener { onCancel() }
        }
    }
}
