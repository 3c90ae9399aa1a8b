/*
 * Wraps one row of the inventory log list for the sectioned adapter. Header rows carry only a date
 * string and never set t, so read t only when isHeader is false.
 */
package com.kotlin.goodscenter.data.protocol

import com.chad.library.adapter.base.entity.SectionEntity
import com.kotlin.base.data.protocol.inventory.InventoryLogBean

/** 出入库记录列表的一行：日期标题（header），或一条记录（t） */
class InventorySection(override val isHeader: Boolean, val header: String?) : SectionEntity {

    lateinit var t: InventoryLogBean

    constructor(t: InventoryLogBean) : this(false, null) {
        this.t = t
    }
}
