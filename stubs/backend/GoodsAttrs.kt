// Stands in for the app's server: the goods' attributes, tags and pictures (web/goods-srv/, see goodscenter AttrsApi,
// GoodsImageApi and business TagApi; paths the app's code does not name otherwise). A store's attributes (records
// "goodsAttr": attrId, attrName, options: optionId and optionName) are listed and saved as the app sends them (a
// new attribute without attrId, a new option without optionId, each given the next id); its goods tags (records
// "goodsTag": tagName) are listed and added. A picture is taken with an upload token that common/getUploadToken gave
// the user, kept and served at the address it is answered with; the addresses are then kept on the goods ("images").
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object GoodsAttrs {

    fun routes(r: Routes) {
        r.get("web/goods-srv/v1/Attrs/List") { c -> c.mine("goodsAttr") }
        // GoodsAttr: a new one (no attrId) or a changed name and options of one of the store's
        r.post("web/goods-srv/v1/Attrs/Save") { c ->
            val name = c.need("attrName", what = "属性名称")
            val id = c.str("attrId")
            if (c.mine("goodsAttr").any { it["attrName"].asString == name && it["attrId"].asString != id }) throw Refused(1, "属性已存在")
            val options = c.body.getAsJsonArray("options") ?: JsonArray()
            val record = if (id == null) c.keep("goodsAttr", "attrId", JsonObject()) else c.one("goodsAttr", "attrId", "属性")
            var next = c.store.records("goodsAttr").flatMap { it.getAsJsonArray("options") ?: JsonArray() }
                .maxOfOrNull { it.asJsonObject["optionId"].asLong } ?: 0
            options.forEach { o ->
                val option = o.asJsonObject
                if (option["optionId"] == null || option["optionId"].isJsonNull) option.addProperty("optionId", ++next)
            }
            record.addProperty("attrName", name)
            record.add("options", options)
            record
        }
        r.get("web/goods-srv/v1/Tags/List") { c -> c.mine("goodsTag").map { it["tagName"].asString } }
        r.post("web/goods-srv/v1/Tags/Add") { c ->
            val name = c.need("tagName", what = "标签名称")
            if (c.mine("goodsTag").any { it["tagName"].asString == name }) throw Refused(1, "标签已存在")
            c.keep("goodsTag", "tagId", JsonObject().apply { addProperty("tagName", name) })
            c.mine("goodsTag").map { it["tagName"].asString }
        }
        // multipart: token (one that common/getUploadToken gave this user) and the picture's file part
        r.post("web/goods-srv/v1/Goods/UploadImage") { c ->
            val token = c.str("token")
            if (c.mine("uploadToken").none { it["token"].asString == token && it["userId"].asLong == c.user.id }) throw Refused(1, "上传凭证无效")
            val file = c.body.getAsJsonObject("file") ?: throw Refused(1, "请选择图片")
            val image = c.keep("goodsImage", "imageId", file.deepCopy())
            "${Backend.url}images/${c.user.companyId}/${image["imageId"].asLong}/${file["fileName"].asString}"
        }
        // the kept picture's bytes at the address that UploadImage answered (asked without a token, as an image view does)
        r.get("images/{companyId}/{imageId}/{name}") { c ->
            val image = c.store.records("goodsImage").find { it["companyId"].asString == c.params["companyId"] && it["imageId"].asString == c.params["imageId"] }
                ?: throw Refused(404, "图片不存在")
            java.util.Base64.getDecoder().decode(image["data"].asString)
        }
        // goodsId and images (addresses): added to the goods' pictures, which are answered
        r.post("web/goods-srv/v1/Goods/SaveImages") { c ->
            val goods = c.one("goods", "goodsId", "商品")
            val images = goods.getAsJsonArray("images") ?: JsonArray().also { goods.add("images", it) }
            c.body.getAsJsonArray("images")?.forEach { images.add(it) }
            images.map { it.asString }
        }
    }
}
