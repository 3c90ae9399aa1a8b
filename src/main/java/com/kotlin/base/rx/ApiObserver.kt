package com.kotlin.base.rx

import app.base.view.BaseView
import com.kotlin.base.utils.ErrorLogger
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** An observer of a request: the subclass takes the answer (onNext); errors are handled by ErrorLogger. */
abstract class ApiObserver<T : Any> : Observer<T> {
    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable?) {
        ErrorLogger.handleError(e)
    }

    override fun onComplete() {}
}

/** An ApiObserver for a fragment's request: errors go to the fragment when it is a BaseView. */
abstract class FragmentObserver<T : Any>(private val fragment: Any?) : ApiObserver<T>() {
    override fun onError(e: Throwable?) {
        val view = fragment as? BaseView
        if (view != null) view.onError("", e) else super.onError(e)
    }
}

/** An ApiObserver that hides its screen's loading when the request fails. */
abstract class LoadingSubscriber<T : Any>(private val view: Any?) : ApiObserver<T>() {
    override fun onError(e: Throwable?) {
        (view as? BaseView)?.hideLoading()
        super.onError(e)
    }
}

/** An ApiObserver that hands the answer to onResult. */
abstract class ResultSubscriber<T : Any> : ApiObserver<T>() {
    abstract fun onResult(result: T)

    override fun onNext(t: T) = onResult(t)
}
