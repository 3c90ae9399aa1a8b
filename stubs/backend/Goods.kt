// Stands in for the app's server: the goods centre's endpoints (web/goods-srv/, see goodscenter CategoriesApi).
// Categories are kept per store as the app sends them, each under a new categoryId, below its parentId
// (none: first level). Stock in/out records (web/stock-srv/v0/inventory/inventoryRecord) are read from the store's
// "inventoryRecord" records, newest first, 20 a page after the lastId cursor, grouped by day.
package backend

import com.google.gson.JsonObject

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
}
