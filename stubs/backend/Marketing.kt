// Stands in for the app's server: the marketing area's share service (web/share-srv/, see marketing
// MarketingApi). The invite QR code of a store carries the store and the inviting user, for a store of
// the signed-in user only. A client's interaction logs (records interactionLog: logId, clientId,
// interactionMode, content, createTime) come newest first, `limit` after the `lastId` cursor.
package backend

object Marketing {

    fun routes(r: Routes) {
        r.get("web/share-srv/v0/company/qrcode") { c ->
            val companyId = c.need("companyId", what = "门店")
            if (companyId !in c.user.companies) throw Refused(1, "门店不存在")
            mapOf("qrData" to "xstore://client/invite?companyId=$companyId&inviter=${c.user.id}")
        }
        r.post("web/promotion-srv/v0/client/interactionLogs") { c ->
            val clientId = c.need("clientId", what = "客户")
            val mode = c.str("interactionMode")
            val lastId = c.str("lastId")?.toLong() ?: Long.MAX_VALUE
            c.mine("interactionLog").filter { it["clientId"].asString == clientId && (mode == null || it["interactionMode"].asString == mode) }
                .filter { it["logId"].asLong < lastId }.sortedByDescending { it["logId"].asLong }
                .take(c.str("limit")?.toInt() ?: 10)
        }
    }
}
