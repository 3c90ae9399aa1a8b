/*
 * Maps the integer verification status, keys 0 to 3, to an enum; the lookup falls back to the
 * first, unverified entry.
 */
package com.kotlin.business.data.verified

/**
 * 实名认证状态
 */
enum class VerifiedStatusType(var key: Int) {
    VerifiedNone(0),
    Verifying(1),
    Verified(2),
    VerifyFailed(3);

    companion object {
        /** 未知或为空的状态按未认证处理 */
        fun getVerifiedStatusTypeByKey(key: Int?): VerifiedStatusType = values().firstOrNull { it.key == key } ?: VerifiedNone
    }
}
