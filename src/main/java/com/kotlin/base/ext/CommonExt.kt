package com.kotlin.base.ext

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.ResultCode
import com.kotlin.base.rx.BaseException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/** Runs the request on the IO threads and answers on the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T : Any> applyScheduler(observable: Observable<T>): Observable<T> = observable.applySchedulers()

/** The data of a successful answer, or a BaseException with the server's code and message. */
fun <T : Any> Observable<BaseResp<T>>.convert(): Observable<T> = flatMap {
    if (it.code != ResultCode.SUCCESS) {
        Observable.error(BaseException(it.code, it.message ?: ""))
    } else {
        Observable.just(it.data)
    }
}

