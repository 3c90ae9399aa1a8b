package com.kotlin.base.utils

object VersionCodes {
    /** The version of the privacy terms; stored as "phone_right_version" once the user agrees. */
    const val RIGHT_VERSION = 1
}
