package com.kotlin.base.rx.bus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The app's event bus: events sent here reach every observer of their type. Subscriptions are
 * kept per subscriber (registerInBus) and dropped together by unregister.
 */
object Bus {

    val bus = PublishSubject.create<Any>().toSerialized()
    private val subscriptions = HashMap<Any, CompositeDisposable>()

    fun send(event: Any) = bus.onNext(event)

    fun post(event: Any) = send(event)

    inline fun <reified T : Any> observe(): Observable<T> = ofType(T::class.java)

    fun <T : Any> ofType(type: Class<T>): Observable<T> = bus.ofType(type)

    @Synchronized
    fun register(subscriber: Any, disposable: Disposable) {
        subscriptions.getOrPut(subscriber) { CompositeDisposable() }.add(disposable)
    }

    @Synchronized
    fun unregister(subscriber: Any) {
        subscriptions.remove(subscriber)?.dispose()
    }
}

/** Keeps this subscription until Bus.unregister(subscriber). */
fun Disposable.registerInBus(subscriber: Any) = Bus.register(subscriber, this)
