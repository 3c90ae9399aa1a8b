package com.kotlin.business.respository

/** The business server's data, under the name that the order centre component gives the share service. */
class BusinessApiImpl : BusinessRepositoryImpl()
