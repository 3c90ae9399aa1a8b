package com.kotlin.goodscenter.service.impl

import javax.inject.Inject

/** The goods service under the name that UserServiceModule binds. */
class UserServiceImpl @Inject constructor() : GoodsServiceImpl()
