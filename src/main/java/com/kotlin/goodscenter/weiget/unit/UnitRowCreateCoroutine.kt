/*
 * Loads a row's unit beans on IO, then applies them on Main.
 */
package com.kotlin.goodscenter.weiget.unit

suspend fun UnitEditTabLayout.createUnitRow(
        bean: BaseUnitTabLayout.UnitBean
) {
    val units = loadUnitRow(this, bean)
    applyUnitRow(this, units, bean)
}
