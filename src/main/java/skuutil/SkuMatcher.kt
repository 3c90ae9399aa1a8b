/*
 * Finds the first original SKU that has the same attributes.
 */
package skuutil

import com.kotlin.base.data.protocol.goods.edit.Sku

/** 在原有的 SKU 中找同一规格的：属性值相同（不论顺序） */
object SkuMatcher {

    fun findSameSku(sku: Sku, originSkuList: List<Sku>?): Sku? {
        // Sets ignore order and duplicates; null attrs match other null or empty attrs.
        val key = sku.attrs.orEmpty().map { it.attrName to it.value }.toSet()
        return originSkuList?.find { origin -> origin.attrs.orEmpty().map { it.attrName to it.value }.toSet() == key }
    }
}
