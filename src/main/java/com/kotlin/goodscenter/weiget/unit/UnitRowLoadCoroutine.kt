/*
 * Builds a row's unit beans on the IO dispatcher and returns them, so the calling coroutine
 * suspends until they are ready.
 */
package com.kotlin.goodscenter.weiget.unit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

suspend fun loadUnitRow(
        layout: UnitEditTabLayout,
        bean: BaseUnitTabLayout.UnitBean
): ArrayList<BaseUnitTabLayout.UnitBean> {
    return withContext(SupervisorJob() + Dispatchers.IO) {
        UnitEditTabLayout.loadUnitBeans(layout, bean)
    }
}
