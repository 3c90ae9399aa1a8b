package com.kotlin.business.data.finance.base

import java.io.Serializable

/**
 * 客户/供应商财务列表的查询条件：客户（userId）、快捷时间（quickTimeTagId）或自定义时间段
 */
data class CommonFinanceListReq(
    var userId: Long? = null,
    var quickTimeTagId: String? = null,
    var isCustomTime: Boolean? = false,
    var startCreateAt: String? = null,
    var endCreateAt: String? = null,
    /** 分页：从第 offset 条起，每页 limit 条 */
    var offset: Int? = null,
    var limit: Int? = null
) : Serializable {
    /** isCustomTime under the name the supplier's finance lists use */
    var customTime: Boolean?
        @JvmName("getCustomTimeAlias") get() = isCustomTime
        @JvmName("setCustomTimeAlias") set(value) {
            isCustomTime = value
        }
}

/** 一份与原条件互不影响的副本 */
fun CommonFinanceListReq.copyDeep(): CommonFinanceListReq = copy()
