package com.kotlin.base.data.protocol.user

import java.io.Serializable

/** An option of a picker: its code (the key of its children) and the text shown. */
interface PickerItem {
    val pickerCode: String?
    val wheelText: String?
}

/** 地区：areaCode 与显示名 */
data class DistrictBean(var areaCode: String? = null, override var wheelText: String? = null) : PickerItem {
    override val pickerCode get() = areaCode
}

/** 行业：industryCode 与显示名 */
data class IndustryBean(var industryCode: String? = null, override var wheelText: String? = null) : PickerItem {
    override val pickerCode get() = industryCode
}

/** One level's options under a parent code. */
data class PickerList<T>(var list: List<T>? = null)

/** 省 / 市（省 code 下）/ 区（市 code 下） */
data class DistrictBeanInfo(
    var first: List<DistrictBean>? = null,
    var second: Map<String, PickerList<DistrictBean>?>? = null,
    var three: Map<String, PickerList<DistrictBean>?>? = null
)

/** 一级行业 / 二级行业（一级 code 下） */
data class IndustryInfo(
    var first: List<IndustryBean>? = null,
    var second: Map<String, PickerList<IndustryBean>?>? = null
)

/**
 * A picker's options: the first level, the second by the first's code, the third by the second's
 * code (levels: 2 or 3).
 */
class OptionsPickerViewModel<T>(
    var first: List<T>? = null,
    var second: Map<String, List<T>>? = null,
    var three: Map<String, List<T>>? = null,
    var title: String? = null,
    var levels: Int = 3
)

/** A place chosen on the map (extra ADRESS_SELECT). */
data class Poi(
    var address: String? = null,
    var location: Location? = null,
    var ad_info: AdInfo? = null
) : Serializable {
    data class Location(var lat: Double? = null, var lng: Double? = null) : Serializable

    data class AdInfo(
        var adcode: String? = null,
        var province: String? = null,
        var city: String? = null,
        var district: String? = null
    ) : Serializable
}
