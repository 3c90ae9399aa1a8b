/*
 * Declares a single call that emits text through an RxJava Observable.
 */
package com.kotlin.usercenter.service

import io.reactivex.rxjava3.core.Observable

interface TextService {
    fun fetchText(): Observable<String>
}
