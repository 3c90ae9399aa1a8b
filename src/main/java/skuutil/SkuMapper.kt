/*
 * Builds the SKU list for a goods attribute set.
 */
package skuutil

import com.kotlin.base.data.protocol.goods.edit.Sku
import com.kotlin.base.data.protocol.goods.edit.SkuAttr
import com.kotlin.goodscenter.data.protocol.AttrBeanInfo

/** 由选好的属性组合出 SKU：各属性选中的选项两两组合（属性的顺序），在售与否取属性页的设置（默认在售），新的 SKU 没有 id */
object SkuMapper {

    fun buildSkuList(attrBeanInfo: AttrBeanInfo): ArrayList<Sku>? {
        // Attributes with null or empty options are skipped; if none remain, the result is null,
        // not an empty list.
        val attrs = attrBeanInfo.attrs?.filter { !it.options.isNullOrEmpty() }
        if (attrs.isNullOrEmpty()) return null
        // Each SKU takes its status from the selected SKU at the same index, or 1 when there is
        // none.
        return attrBeanInfo.optionCombinations().mapIndexedTo(ArrayList()) { i, values ->
            Sku(status = attrBeanInfo.selectSkuList?.getOrNull(i)?.status ?: 1,
                attrs = attrs.zip(values).mapTo(ArrayList()) { (attr, value) -> SkuAttr(attr.attrName, value) })
        }
    }
}
