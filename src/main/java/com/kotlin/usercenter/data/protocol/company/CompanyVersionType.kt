package com.kotlin.usercenter.data.protocol.company

/** 门店版本：key 为 CompanyInfoBean.status 的值，value 为显示名 */
enum class CompanyVersionType(val key: String, val value: String) {
    trial("trial", "试用版"),
    office("office", "正式版")
}
