package com.kotlin.base.data.protocol.authorization

/**
 * The elements of one page (buttons, fields, actions) that the signed-in user may use.
 */
data class AuthorizationElements(
    var page: String = "",
    var elements: MutableList<String> = ArrayList()
)
