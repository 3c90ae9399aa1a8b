// Stands in for the app's server: the goods centre's endpoints (web/goods-srv/, see goodscenter CategoriesApi).
// Categories are kept per store as the app sends them, each under a new categoryId, below its parentId
// (none: first level).
package backend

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
    }
}
