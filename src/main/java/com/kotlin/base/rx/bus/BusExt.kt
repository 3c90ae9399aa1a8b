/*
 * Ties an Rx subscription to a LifecycleOwner. The added observer disposes the subscription when
 * the owner reaches onDestroy, so no events arrive after destruction.
 */
package com.kotlin.base.rx.bus

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.Disposable

/** Disposes this subscription when owner is destroyed. */
fun Disposable.bindToLifecycle(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = dispose()
    })
}
