package skuutil

import com.kotlin.base.data.protocol.goods.edit.Sku
import com.kotlin.base.data.protocol.goods.edit.SkuAttr
import com.kotlin.goodscenter.data.protocol.AttrBeanInfo

/** 由选好的属性组合出 SKU：各属性的值两两组合（属性的顺序），新的 SKU 上架、没有 id */
object SkuMapper {

    fun buildSkuList(attrBeanInfo: AttrBeanInfo): ArrayList<Sku>? {
        val attrs = attrBeanInfo.attrs?.filter { !it.values.isNullOrEmpty() }
        if (attrs.isNullOrEmpty()) return null
        var combos = listOf(listOf<SkuAttr>())
        attrs.forEach { attr -> combos = combos.flatMap { combo -> attr.values!!.map { combo + SkuAttr(attr.attrName, it) } } }
        return combos.mapTo(ArrayList()) { Sku(status = 1, attrs = ArrayList(it)) }
    }
}
