// Stands in for the app's server: the marketing area's share service (web/share-srv/, see marketing
// MarketingApi). The invite QR code of a store carries the store and the inviting user, for a store of
// the signed-in user only.
package backend

object Marketing {

    fun routes(r: Routes) {
        r.get("web/share-srv/v0/company/qrcode") { c ->
            val companyId = c.need("companyId", what = "门店")
            if (companyId !in c.user.companies) throw Refused(1, "门店不存在")
            mapOf("qrData" to "xstore://client/invite?companyId=$companyId&inviter=${c.user.id}")
        }
    }
}
