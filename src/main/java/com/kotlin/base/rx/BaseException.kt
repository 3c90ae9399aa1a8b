package com.kotlin.base.rx

/** A request that the server answered with an error code and message. */
class BaseException(val code: Int, val msg: String) : Throwable(msg)
