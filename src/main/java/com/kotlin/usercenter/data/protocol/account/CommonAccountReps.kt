package com.kotlin.usercenter.data.protocol.account

/** A request or answer of the account service; the screens that fill it come with the user centre. */
class CommonAccountReps
