/*
 * Copies inventory amounts from fetched inventory info into skus and their matching original skus.
 * Skus, info entries and inventory values are matched by skuId, then by unitId. Each match gets
 * the unit's num formatted through NumberUtils, or null when num is null.
 */
package com.kotlin.goodscenter.ui.create.activity

import com.kotlin.base.data.protocol.goods.edit.Sku
import com.kotlin.base.data.protocol.inventory.InventoryInfoBean
import com.kotlin.business.utils.NumberUtils

class SkuInventoryHandler(
    private val skus: List<Sku>?,
    private val result: List<InventoryInfoBean>?,
    private val originSkus: List<Sku>?,
) {
    // Returns null when there are no skus to update
    fun run(): Unit? {
        // The result is null only when skus is null; unmatched skus, and units missing from the
        // info, are left unchanged.
        return skus?.forEach { sku ->
            val info = result?.find { it.skuId == sku.skuId }
            if (info != null) {
                val originSku = originSkus?.find { it.skuId == sku.skuId }
                sku.inventory?.values?.forEach { value ->
                    val unit = info.unitList?.find { it.unitId == value.unitId }
                    if (unit != null) {
                        val originInventoryValue =
                            originSku?.inventory?.values?.find { it.unitId == value.unitId }
                        originInventoryValue?.let {
                            it.amount = unit.num?.let { num -> NumberUtils.formatNumber(num) }
                        }
                        value.amount = unit.num?.let { NumberUtils.formatNumber(it) }
                    }
                }
            }
        }
    }
}
