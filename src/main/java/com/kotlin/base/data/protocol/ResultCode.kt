/*
 * Names the response code that marks success, so checks compare against SUCCESS rather than a bare
 * 0.
 */
package com.kotlin.base.data.protocol

object ResultCode {
    const val SUCCESS = 0
}
