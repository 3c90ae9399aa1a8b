package com.kotlin.usercenter.service

import io.reactivex.rxjava3.core.Observable as g0_2

/**
 * Returns the fetched text as a plain String, with no wrapping bean.
 */
interface TextService {
    fun fetchText(): g0_2<String>
}
