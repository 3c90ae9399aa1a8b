package com.kotlin.base.data.protocol.goods

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/** A warehouse: status 1 in use, 2 stopped; isDefault() 1 for the default one. */
@Parcelize
class StockBean(
    var warehouseId: Int = 0,
    var name: String? = null,
    var remark: String? = null,
    var status: Int = 1,
    private var isDefault: Int = 0,
    var choose: Boolean = false
) : Serializable, Parcelable {
    fun isDefault(): Int = isDefault
}
