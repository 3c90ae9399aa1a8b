package com.kotlin.business.data.business

import java.io.Serializable

/**
 * 门店信息
 */
data class CompanyInfoBean(
    var companyId: String? = null,
    var companyName: String? = null,
    var logo: String? = null,
    var about: String? = null,
    var address: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var areaCode: Long? = null,
    var areaName: String? = null,
    var industryCode: Long? = null,
    var industryName: String? = null,
    /** 门店图片 */
    var images: List<String>? = null,
    /** 门头照 */
    var boards: List<String>? = null,
    /** 版本状态（试用、正式） */
    var status: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    /** 试用剩余天数 */
    var dueDays: Int? = null,
    /** 员工数 */
    var staffs: Int? = null,
    /** 商城要求顾客填写手机号的场景（店铺设置）：1 进入商城首页，2 查看商品详情，3 加入购物车，逗号分隔 */
    var applyForPhoneNumberLocations: String? = null
) : Serializable
