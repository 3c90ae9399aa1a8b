/*
 * Applies loaded unit beans to the layout on the main dispatcher, suspending the caller until this
 * finishes.
 */
package com.kotlin.goodscenter.weiget.unit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

suspend fun applyUnitRow(
        layout: UnitEditTabLayout,
        units: ArrayList<BaseUnitTabLayout.UnitBean>,
        bean: BaseUnitTabLayout.UnitBean
) {
    withContext(SupervisorJob() + Dispatchers.Main) {
        UnitEditTabLayout.applyUnitBeans(layout, units, bean)
    }
}
