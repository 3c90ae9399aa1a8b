/*
 * Wraps deleteUnitRowData as a suspend call on the caller's dispatcher.
 */
package com.kotlin.goodscenter.weiget.unit

suspend fun deleteUnitRowLoad(
        layout: UnitEditTabLayout,
        position: Int
): ArrayList<BaseUnitTabLayout.UnitBean> {
    return UnitEditTabLayout.deleteUnitRowData(layout, position)
}
