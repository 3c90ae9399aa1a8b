package com.kotlin.base.rx.bus

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.Disposable

/** Keeps this subscription until Bus.unregister(subscriber), like registerInBus. */
fun Disposable.bind(subscriber: Any) = registerInBus(subscriber)

/** Disposes this subscription when owner is destroyed. */
fun Disposable.bindToLifecycle(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = dispose()
    })
}
