package com.kotlin.ordercenter.data.protocol.item

import com.kotlin.base.data.protocol.SimpleListItem
import com.kotlin.base.data.protocol.itembean.BaseSelectItemBean

/**
 * 商品列表输入框
 */
class SpinnerSelectEditItemBean(
    curerntTag: Any? = null,
    groupId: CharSequence? = null,
    data: Any? = null,
    showBottomLine: Boolean = false,

    //spinner标题
    var titleText: String? = null,
    //输入框的值
    var editValue: String? = null,
    //运算符
    var operator: String? = null,
    //单位
    var unitText: String? = null,
    //价格列表
    var priceList: ArrayList<SimpleListItem>? = null,
    //单位列表
    var unitList: ArrayList<SimpleListItem>? = null
) : BaseSelectItemBean(curerntTag, groupId, data, showBottomLine)
