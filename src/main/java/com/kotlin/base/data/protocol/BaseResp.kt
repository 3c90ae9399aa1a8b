package com.kotlin.base.data.protocol

/**
 * The server's answer to every request: code 0 (ResultCode.SUCCESS) with the data, or another
 * code with the message to show.
 */
class BaseResp<out T>(val code: Int, val message: String?, val data: T)
