// Stands in for the app's server: the goods centre's endpoints (web/goods-srv/, see goodscenter CategoriesApi).
// Categories are kept per store as the app sends them, each under a new categoryId, below its parentId
// (none: first level). Stock in/out records (web/stock-srv/v0/inventory/inventoryRecord) are read from the store's
// "inventoryRecord" records, newest first, 20 a page after the lastId cursor, grouped by day.
// The store's goods (records "goods": goodsId, goodsName, customNumber, barcode, price, units, categories, images,
// inventories: the stock of each warehouse) are listed (Goods/List, Goods/Search; paths the app's code does not
// name), filtered and paged, each with its stock ("stock") in the asked warehouse or in all; Goods/Detail answers
// one. A keyword search is kept as the user's search history (records "searchHistory"), from which the hot (the
// store's most searched) and history (the user's latest) search words come. The goods share QR code
// (web/share-srv/v0/goods/qrcode) carries the store, the goods and the kind asked (1 or 3).
package backend

import com.google.gson.JsonObject
import java.math.BigDecimal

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

    /** The goods with its stock ("stock", in its first unit) in the warehouse, or in all when none is given. */
    private fun withStock(goods: JsonObject, warehouseId: String?) = goods.deepCopy().apply {
        val stock = getAsJsonArray("inventories")?.map { it.asJsonObject }.orEmpty()
            .filter { warehouseId.isNullOrEmpty() || it["warehouseId"]?.asString == warehouseId }
            .sumOf { inv -> inv.getAsJsonArray("values")?.firstOrNull()?.asJsonObject?.get("amount")?.asString?.toBigDecimalOrNull() ?: BigDecimal.ZERO }
        addProperty("stock", stock.stripTrailingZeros().toPlainString())
    }
}
