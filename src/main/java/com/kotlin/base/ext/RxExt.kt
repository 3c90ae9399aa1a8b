/*
 * Subscribes requests with the shared schedulers. When a LifecycleOwner is given, the request
 * stops when the owner is destroyed: destroyed emits once at onDestroy, and takeUntil then
 * completes the stream and disposes the request.
 */
package com.kotlin.base.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** Runs the request off the main thread and answers observer on it, until owner (if given) is destroyed. */
fun <T : Any> Observable<T>.execute(observer: Observer<T>, owner: LifecycleOwner? = null) {
    val scheduled = applySchedulers()
    (if (owner == null) scheduled else scheduled.takeUntil(destroyed(owner))).subscribe(observer)
}

/**
 * The JvmName keeps this extension's JVM signature from clashing with the top-level subscribe
 * below, which takes the same three parameters.
 */
@JvmName("subscribeUntilDestroyed")
fun <T : Any> Observable<T>.subscribe(observer: Observer<T>, owner: LifecycleOwner) = execute(observer, owner)

fun <T : Any> subscribe(observable: Observable<T>, addObserver: Observer<T>, actiity: LifecycleOwner? = null) =
    observable.execute(addObserver, actiity)

private fun destroyed(owner: LifecycleOwner): Observable<Unit> = Observable.create { emitter ->
    val lifecycleObserver = object : DefaultLifecycleObserver {
        // Emits Unit when the owner reaches onDestroy. The lifecycle observer is added only when
        // takeUntil subscribes.
        override fun onDestroy(owner: LifecycleOwner) = emitter.onNext(Unit)
    }
    owner.lifecycle.addObserver(lifecycleObserver)
    // Removes the lifecycle observer when takeUntil disposes this source, for example after the
    // request finishes first.
    emitter.setCancellable { owner.lifecycle.removeObserver(lifecycleObserver) }
}
