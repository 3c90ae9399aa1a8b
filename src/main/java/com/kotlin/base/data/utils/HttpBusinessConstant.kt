package com.kotlin.base.data.utils

/** Values the server's business fields take: a "T" status is on; the kinds of stock bills. */
object HttpBusinessConstant {
    const val STATUS_TRUE = "T"

    const val BILLING_TYPE_IN = 1
    const val BILLING_TYPE_OUT = 2
    const val BILLING_TYPE_TRANSFERRING = 3
}
