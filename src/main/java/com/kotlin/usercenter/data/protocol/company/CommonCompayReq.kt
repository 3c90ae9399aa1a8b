package com.kotlin.usercenter.data.protocol.company

/** The store a request names (the store switch). */
class CommonCompayReq(var companyId: Long? = null)
