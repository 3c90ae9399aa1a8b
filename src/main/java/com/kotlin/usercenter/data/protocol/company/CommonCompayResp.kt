package com.kotlin.usercenter.data.protocol.company

/** The answer of creating, switching or changing a store: its id. */
class CommonCompayResp(var companyId: Long? = null)
