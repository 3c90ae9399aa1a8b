package com.kotlin.base.data.respository

import javax.inject.Inject

/**
 * 公共数据仓库
 */
open class CommonRepository @Inject constructor()
