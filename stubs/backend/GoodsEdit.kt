// Stands in for the app's server: goods created and edited by the goods form (GoodsCreateOrEditActivity), kept in
// the store's "goods" records that Goods.kt lists and searches. Goods/Add and Goods/Update take a GoodsEditBean
// (name, customNumber, categories, units, unitPrices: unit name -> price, skus with their attrs and status, images,
// detailImages, tags); a goods needs a name and a unit, and its number is the store's only one. New units and SKUs
// get new ids, the ones sent with an id keep it; the goods' price is its first unit's. A new goods' stock (its SKUs'
// inventory amounts) goes into the store's default warehouse; an update leaves the stock as it is, and names the
// version it edited (ver), refused when the goods changed since. Goods/Edit answers a goods as the form edits it,
// inventory/goods its SKUs' stock.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

object GoodsEdit {

    fun routes(r: Routes) {
        // Each SKU with its stock's units, whose amounts the app asks of inventory/goods; a goods without unit prices
        // (the seed's) has its price as its first unit's
        r.get("web/goods-srv/v1/Goods/Edit") { c ->
            c.one("goods", "goodsId", "商品").deepCopy().also { goods ->
                if (!goods.has("unitPrices")) goods.add("unitPrices", JsonObject().apply { addProperty(text(unitsOf(goods).first(), "name"), text(goods, "price")) })
                val values = Backend.gson.toJsonTree(unitIds(goods).map { mapOf("unitId" to it) })
                goods.getAsJsonArray("skus")?.forEach { it.asJsonObject.add("inventory", JsonObject().apply { add("values", values.deepCopy()) }) }
            }
        }
        r.post("web/goods-srv/v1/Goods/Add") { c ->
            val amount = c.body.getAsJsonArray("skus")?.sumOf { amount(it.asJsonObject) } ?: BigDecimal.ZERO
            val goods = JsonObject()
            fill(c, goods, null)
            c.keep("goods", "goodsId", goods)
            goods.add("inventories", Backend.gson.toJsonTree(c.mine("warehouse").sortedByDescending { it["isDefault"]?.toString() == "1" }.take(1).map { w ->
                mapOf("warehouseId" to w["warehouseId"], "values" to listOf(mapOf("unitId" to unitIds(goods).first(), "amount" to amount.toPlainString())))
            }))
            goods.getAsJsonArray("inventories").firstOrNull()?.takeIf { amount.signum() > 0 }?.let { Goods.record(c, goods, it.asJsonObject["warehouseId"].asString, amount, "期初入库") }
            mapOf("goodsId" to goods["goodsId"].asLong, "ver" to 1)
        }
        r.post("web/goods-srv/v1/Goods/Update") { c ->
            val goods = c.one("goods", "goodsId", "商品")
            if (c.str("ver") != goods["ver"]?.takeUnless { it.isJsonNull }?.asString) throw Refused(1, "商品已被修改，请重新打开后再编辑")
            fill(c, goods, goods["goodsId"].asLong)
            mapOf("goodsId" to goods["goodsId"].asLong, "ver" to goods["ver"].asInt)
        }
        // Each SKU's stock per unit: a goods with one SKU has the goods' stock in all warehouses
        r.get("web/stock-srv/v0/inventory/goods") { c ->
            val goods = c.one("goods", "goodsId", "商品")
            val skus = goods.getAsJsonArray("skus")?.map { it.asJsonObject }.orEmpty()
            val units = goods.getAsJsonArray("units")?.associate { it.asJsonObject["unitId"].asString to it.asJsonObject["name"] }.orEmpty()
            skus.map { sku ->
                val values = goods.getAsJsonArray("inventories")?.takeIf { skus.size == 1 }
                    ?.flatMap { it.asJsonObject.getAsJsonArray("values").map { v -> v.asJsonObject } }.orEmpty()
                mapOf("skuId" to sku["skuId"], "goodsId" to goods["goodsId"], "unitList" to values.groupBy { it["unitId"]?.takeUnless { u -> u.isJsonNull }?.asString }
                    .map { (unitId, list) -> mapOf("unitId" to unitId, "name" to units[unitId], "num" to list.sumOf { amount(it) }.toPlainString()) })
            }
        }
    }

    /** Checks the sent goods and writes it over the record (goodsId: the goods updated, null for a new one). */
    private fun fill(c: Call, goods: JsonObject, goodsId: Long?) {
        val name = c.need("goodsName", what = "商品名称")
        val units = c.body.getAsJsonArray("units")?.map { it.asJsonObject }?.filter { !text(it, "name").isNullOrBlank() }.orEmpty()
        if (units.isEmpty()) throw Refused(1, "请输入商品单位")
        val number = c.str("customNumber")?.takeIf { it.isNotBlank() }
        if (number != null && c.mine("goods").any { text(it, "customNumber") == number && it["goodsId"].asLong != goodsId }) {
            throw Refused(1, "商品编号“$number”已存在")
        }
        val all = c.store.records("goods")
        var unitId = all.flatMap { unitIds(it) }.maxOrNull() ?: 0
        var skuId = all.flatMap { g -> g.getAsJsonArray("skus")?.mapNotNull { text(it.asJsonObject, "skuId")?.toLong() }.orEmpty() }.maxOrNull() ?: 0
        units.forEach { if (text(it, "unitId") == null) it.addProperty("unitId", ++unitId) }
        val skus = c.body.getAsJsonArray("skus")?.map { it.asJsonObject }.orEmpty().ifEmpty { listOf(JsonObject().apply { addProperty("status", 1) }) }
        skus.forEach { if (text(it, "skuId") == null || goodsId == null) it.addProperty("skuId", ++skuId) }
        skus.forEach { it.remove("inventory") }
        val prices = c.body.getAsJsonObject("unitPrices")
        goods.addProperty("goodsName", name)
        goods.addProperty("customNumber", number)
        goods.addProperty("price", prices?.get(text(units.first(), "name"))?.asString?.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.toPlainString() ?: "0.00")
        goods.add("units", JsonArray().apply { units.forEach { add(it) } })
        goods.add("skus", JsonArray().apply { skus.forEach { add(it) } })
        listOf("images", "detailImages", "tags").forEach { key -> goods.add(key, c.body[key] ?: JsonArray()) }
        goods.add("unitPrices", prices ?: JsonObject())
        // the app sends back the ids it read into maps as decimals (3.0)
        goods.add("categories", JsonArray().apply {
            c.body.getAsJsonArray("categories")?.forEach { cat -> add(cat.asJsonObject.apply { text(this, "categoryId")?.let { addProperty("categoryId", it.toBigDecimal().toLong()) } }) }
        })
        goods.addProperty("ver", (goods["ver"]?.takeUnless { it.isJsonNull }?.asInt ?: 0) + 1)
    }

    private fun text(o: JsonObject, key: String): String? = o[key]?.takeUnless { it.isJsonNull }?.asString

    private fun unitsOf(goods: JsonObject) = goods.getAsJsonArray("units")?.map { it.asJsonObject }.orEmpty()

    private fun unitIds(goods: JsonObject) = unitsOf(goods).map { it["unitId"].asLong }

    /** An inventory value's amount, or a SKU's: its inventory's first value's. */
    private fun amount(o: JsonObject): BigDecimal = (o.getAsJsonObject("inventory")?.getAsJsonArray("values")?.firstOrNull()?.asJsonObject ?: o)
        .let { text(it, "amount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO }
}
