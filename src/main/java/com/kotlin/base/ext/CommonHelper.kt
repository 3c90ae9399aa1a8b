/*
 * Exposes the Observable, ImageView, View and Context extensions as members of one object. Callers
 * pass the receiver as the first argument, for example CommonHelper.setVisible(view, true).
 */
package com.kotlin.base.ext

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** The common extensions, for callers that use them as plain functions. */
object CommonHelper {
    /**
     * No lifecycle owner is passed, so the observer keeps receiving until the stream ends.
     */
    fun <T : Any> subscribe(observable: Observable<T>, observer: Observer<T>) = observable.execute(observer)

    fun loadImage(view: ImageView, url: String?, @DrawableRes placeholder: Int = 0, centerCrop: Boolean = false) =
        view.loadImage(url, placeholder, centerCrop)

    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    fun showToast(context: Context?, msg: String) {
        // With a null context, nothing is shown.
        context?.toast(msg)
    }
}
