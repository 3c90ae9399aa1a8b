package com.kotlin.base.ext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

fun Context.toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

fun Fragment.toast(msg: String) {
    context?.toast(msg)
}

fun Context.showToast(msg: String) = toast(msg)

fun Fragment.showToast(msg: String) = toast(msg)

/** Shows msg, when there is one. */
fun Context.toastMessage(msg: String?) {
    if (!msg.isNullOrEmpty()) toast(msg)
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.onClick(method: () -> Unit) = setOnClickListener { method() }

/** The compound drawables of a TextView by resource id; null (or 0) for none. */
fun TextView.setDrawableIcons(left: Int?, top: Int?, right: Int?, bottom: Int?) =
    setCompoundDrawablesWithIntrinsicBounds(left ?: 0, top ?: 0, right ?: 0, bottom ?: 0)

fun ImageView.setDrawable(@DrawableRes id: Int) = setImageResource(id)

fun ImageView.loadUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Loads url (a link or a file path), showing placeholder until then; centerCrop fills the view. */
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int = 0, centerCrop: Boolean = false) {
    val request = Glide.with(this).load(url).placeholder(placeholder).error(placeholder)
    (if (centerCrop) request.centerCrop() else request).into(this)
}

/** Enables the button while method says the form is complete, checked on each change of editText. */
fun Button.bindEditText(editText: EditText, method: () -> Boolean) {
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            isEnabled = method()
        }
    })
}

@JvmName("toastIn")
fun toast(context: Context, msg: String) = context.toast(msg)
