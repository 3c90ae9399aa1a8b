// Stands in for the app's server: the goods centre's endpoints (web/goods-srv/, see goodscenter CategoriesApi).
// Categories are kept per store as the app sends them, each under a new categoryId, below its parentId
// (none: first level). Stock in/out records (web/stock-srv/v0/inventory/inventoryRecord) are read from the store's
// "inventoryRecord" records, newest first, 20 a page after the lastId cursor, grouped by day; a stock movement (an
// order's stock-out or stock-in or its return, a new goods' first stock) changes the goods' stock in its warehouse and writes one.
// The store's goods (records "goods": goodsId, goodsName, customNumber, barcode, price, units, categories, images,
// inventories: the stock of each warehouse) are listed (Goods/List, Goods/Search; paths the app's code does not
// name), filtered and paged, each with its stock ("stock") in the asked warehouse or in all; Goods/Detail answers
// one. A keyword search is kept as the user's search history (records "searchHistory"), from which the hot (the
// store's most searched) and history (the user's latest) search words come. The goods share QR code
// (web/share-srv/v0/goods/qrcode) carries the store, the goods and the kind asked (1 or 3).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

object Goods {

    fun routes(r: Routes) {
        // The children of a category (no parentId: the first level), each with its own children's count
        r.get("web/goods-srv/v1/Categories/GetChildren") { c ->
            val all = c.mine("category")
            fun childrenOf(id: String?) = all.filter { it["parentId"]?.takeUnless { p -> p.isJsonNull }?.asString == id }
            mapOf("children" to childrenOf(c.str("parentId")?.takeIf { it.isNotBlank() }).map { cat ->
                cat.deepCopy().apply { addProperty("childrenCount", childrenOf(cat["categoryId"].asString).size) }
            })
        }
        r.post("web/goods-srv/v1/Categories/Add") { c ->
            val name = c.need("categoryName", what = "分类名称")
            val parentId = c.str("parentId")
            if (parentId != null) c.one("category", "categoryId", "上级分类", parentId)
            if (c.mine("category").any { it["categoryName"].asString == name && it["parentId"]?.takeUnless { p -> p.isJsonNull }?.asString == parentId })
                throw Refused(1, "分类已存在")
            c.keep("category", "categoryId", c.body.deepCopy())
        }
        // GoodsDetailBeanListReq
        r.post("web/goods-srv/v1/Goods/List") { c ->
            fun bool(name: String) = c.str(name)?.toBooleanStrictOrNull()
            goodsPage(c, c.str("keyWords"), c.str("barcode"), c.str("warehouseId"), bool("inStock"), c.str("categoryId"),
                c.str("sort")?.toIntOrNull() ?: 0, c.str("searchSource")?.toIntOrNull())
        }
        // SearchGoodReq (keyword, filter: inStock and categoryId, searchSource)
        r.post("web/goods-srv/v1/Goods/Search") { c ->
            val filter = c.body.getAsJsonObject("filter") ?: JsonObject()
            fun field(name: String) = filter[name]?.takeUnless { it.isJsonNull }?.asString
            goodsPage(c, c.str("keyword"), null, null, field("inStock")?.toBoolean(), field("categoryId"), 0, c.str("searchSource")?.toIntOrNull())
        }
        r.get("web/goods-srv/v1/Goods/Detail") { c -> withStock(c.one("goods", "goodsId", "商品"), null) }
        // SearchTagReq: the store's most searched words, and the user's latest ones
        r.post("web/goods-srv/v1/Search/HotTags") { c ->
            c.mine("searchHistory").groupingBy { it["keyword"].asString }.eachCount().entries.sortedByDescending { it.value }.take(10).map { it.key }
        }
        r.post("web/goods-srv/v1/Search/HistoryTags") { c ->
            c.mine("searchHistory").filter { it["userId"].asLong == c.user.id }.reversed().map { it["keyword"].asString }.distinct().take(10)
        }
        r.get("web/share-srv/v0/goods/qrcode") { c ->
            val goods = c.one("goods", "goodsId", "商品")
            val type = c.str("type")
            if (type != "1" && type != "3") throw Refused(1, "不支持的分享方式")
            mapOf("qrData" to "xstore://goods/detail?companyId=${c.user.companyId}&goodsId=${goods["goodsId"].asString}&type=$type")
        }
        // The store's stock records that match the filter (time range, type, staff, warehouses, goods)
        r.post("web/stock-srv/v0/inventory/inventoryRecord") { c ->
            fun long(name: String) = c.str(name)?.toLongOrNull()
            val start = c.str("startTime")
            val end = c.str("endTime")
            val type = long("type")?.takeIf { it != 0L }
            val warehouses = c.body.getAsJsonArray("warehouseIds")?.map { it.asLong }.orEmpty()
            val page = c.mine("inventoryRecord").filter { rec ->
                val time = rec["createTime"].asString
                fun same(name: String, value: Long?) = value == null || rec[name]?.asLong == value
                (start == null || time >= start) && (end == null || time <= end) && same("type", type) &&
                    same("staffUserId", long("staffUserId")) && same("goodsId", long("goodsId")) && same("skuId", long("skuId")) &&
                    (warehouses.isEmpty() || rec["warehouseId"]?.asLong in warehouses) &&
                    (long("lastId") == null || rec["inventoryRecordId"].asLong < long("lastId")!!)
            }.sortedByDescending { it["inventoryRecordId"].asLong }.take(20)
            page.groupBy { it["createTime"].asString.take(10) }.map { (date, list) ->
                JsonObject().apply {
                    addProperty("date", date)
                    add("list", Backend.gson.toJsonTree(list))
                }
            }
        }
    }

    /**
     * A page (pageNum, pageSize) of the store's goods: keyword in the name, barcode or number; barcode exactly;
     * in stock or not in the warehouse (all when none); of the category or one below it; sold before (source 4);
     * sorted by id, name (1) or stock (2, most first). A keyword search (source 1) is kept in the user's history.
     */
    private fun goodsPage(c: Call, keyword: String?, barcode: String?, warehouseId: String?, inStock: Boolean?,
                          categoryId: String?, sort: Int, source: Int?): Map<String, Any> {
        val word = keyword?.trim()?.takeIf { it.isNotEmpty() }
        val pageNum = c.str("pageNum")?.toIntOrNull() ?: 1
        if (word != null && source == 1 && pageNum == 1) {
            c.keep("searchHistory", "searchHistoryId", JsonObject().apply { addProperty("userId", c.user.id); addProperty("keyword", word) })
        }
        val categories = c.mine("category").associateBy { it["categoryId"].asString }
        fun under(id: String?): Boolean = id != null && (id == categoryId || under(categories[id]?.get("parentId")?.takeUnless { it.isJsonNull }?.asString))
        val sold = c.mine("order").flatMap { o -> o.getAsJsonArray("list")?.map { it.asJsonObject["goodsId"].asString }.orEmpty() }.toSet()
        fun text(g: JsonObject, name: String) = g[name]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val found = c.mine("goods").map { withStock(it, warehouseId) }.filter { g ->
            val stock = BigDecimal(g["stock"].asString)
            (word == null || listOf("goodsName", "barcode", "customNumber").any { text(g, it).contains(word, ignoreCase = true) }) &&
                (barcode.isNullOrEmpty() || text(g, "barcode") == barcode) &&
                (inStock == null || (stock.signum() > 0) == inStock) &&
                (categoryId.isNullOrEmpty() || g.getAsJsonArray("categories")?.any { under(it.asJsonObject["categoryId"]?.asString) } == true) &&
                (source != 4 || g["goodsId"].asString in sold)
        }.let { list ->
            when (sort) {
                1 -> list.sortedBy { text(it, "goodsName") }
                2 -> list.sortedByDescending { BigDecimal(it["stock"].asString) }
                else -> list.sortedBy { it["goodsId"].asLong }
            }
        }
        val size = c.str("pageSize")?.toIntOrNull() ?: 20
        return mapOf("list" to found.drop((pageNum - 1) * size).take(size), "total" to found.size)
    }

    /** The order's warehouse, else the store's default one. */
    fun warehouse(c: Call, order: JsonObject) = order["warehouseId"]?.takeUnless { it.isJsonNull }?.asString
        ?: c.mine("warehouse").sortedByDescending { it["isDefault"]?.toString() == "1" }.firstOrNull()?.get("warehouseId")?.asString

    /**
     * The order's lines leave (orderType 1: a sales order's stock-out) or enter (2: a purchase order's stock-in) the
     * stock of the order's warehouse, else the store's default one, or go back (a return: the sales order's lines in,
     * the purchase order's out); each goods' move is written as a stock record.
     */
    fun stock(c: Call, order: JsonObject, orderType: Int, back: Boolean = false) {
        val warehouseId = warehouse(c, order) ?: return
        order.getAsJsonArray("list")?.map { it.asJsonObject }.orEmpty().forEach { line ->
            val goods = c.mine("goods").find { it["goodsId"].asString == line["goodsId"].asString } ?: return@forEach
            val amount = line["quantity"].asString.toBigDecimal().let { if ((orderType == 1) != back) it.negate() else it }
            val inventories = goods.getAsJsonArray("inventories") ?: JsonArray().also { goods.add("inventories", it) }
            val inventory = inventories.map { it.asJsonObject }.find { it["warehouseId"].asString == warehouseId }
                ?: JsonObject().apply { addProperty("warehouseId", warehouseId.toLong()); add("values", JsonArray()) }.also { inventories.add(it) }
            val value = inventory.getAsJsonArray("values").firstOrNull()?.asJsonObject ?: JsonObject().apply {
                add("unitId", goods.getAsJsonArray("units")?.firstOrNull()?.asJsonObject?.get("unitId")); addProperty("amount", "0")
            }.also { inventory.getAsJsonArray("values").add(it) }
            value.addProperty("amount", (value["amount"].asString.toBigDecimal() + amount).stripTrailingZeros().toPlainString())
            record(c, goods, warehouseId, amount, (if (orderType == 1) "销售" else "采购") + if (back) "退货" else if (orderType == 1) "出库" else "入库", order, orderType)
        }
    }

    /** Writes a stock record (type 10 out, 20 in) of the goods' move in the warehouse, by the user, for the order if any. */
    fun record(c: Call, goods: JsonObject, warehouseId: String, amount: BigDecimal, typeName: String, order: JsonObject? = null, orderType: Int? = null) {
        c.keep("inventoryRecord", "inventoryRecordId", JsonObject().apply {
            addProperty("type", if (amount.signum() < 0) 10 else 20)
            addProperty("typeName", typeName)
            addProperty("orderType", orderType)
            add("orderId", order?.get("orderId"))
            addProperty("warehouseId", warehouseId.toLong())
            add("goodsId", goods["goodsId"])
            add("goodsName", goods["goodsName"])
            addProperty("amount", (if (amount.signum() > 0) "+" else "") + amount.stripTrailingZeros().toPlainString())
            addProperty("staffUserId", c.user.id)
            addProperty("staffName", c.user.name)
            addProperty("createTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
        })
    }

    /**
     * The cart's lines whose goods changed (another "ver": edited) or went since the line was added, as the cart now
     * has them: a gone goods' line leaves the cart, an edited one takes its name, ver and (priced: a sales cart) price.
     */
    fun changed(c: Call, cart: JsonObject, priced: Boolean): List<JsonObject> {
        val goods = c.mine("goods").associateBy { it["goodsId"].asString }
        fun ver(o: JsonObject?) = o?.get("ver")?.takeUnless { it.isJsonNull }?.asString
        val list = cart.getAsJsonArray("list")
        return list.map { it.asJsonObject }.filter { line -> goods[line["goodsId"].asString].let { it == null || ver(it) != ver(line) } }.onEach { line ->
            val now = goods[line["goodsId"].asString] ?: run { list.remove(line); return@onEach }
            listOf("ver", "goodsName").plus(if (priced) listOf("price") else listOf()).forEach { line.add(it, now[it]) }
        }
    }

    /** The goods with its stock ("stock", in its first unit) in the warehouse, or in all when none is given. */
    private fun withStock(goods: JsonObject, warehouseId: String?) = goods.deepCopy().apply {
        val stock = getAsJsonArray("inventories")?.map { it.asJsonObject }.orEmpty()
            .filter { warehouseId.isNullOrEmpty() || it["warehouseId"]?.asString == warehouseId }
            .sumOf { inv -> inv.getAsJsonArray("values")?.firstOrNull()?.asJsonObject?.get("amount")?.asString?.toBigDecimalOrNull() ?: BigDecimal.ZERO }
        addProperty("stock", stock.stripTrailingZeros().toPlainString())
    }
}
