package com.kotlin.usercenter.data.protocol.company

/** A request or answer of the company service; the screens that fill it come with the user centre. */
class CommonCompayResp
