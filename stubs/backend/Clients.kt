// Stands in for the app's server: the clients and suppliers of a store (web/ucenter-srv/v0/client/ and
// v0/supplier/, see clientcenter ClientApi and app.supplier.api.ClientApi). Each is kept as the app sent it
// in the signed-in user's current store, under the id the server gives (a client's clientId, a supplier's
// userId), enabled (status T) unless the app says otherwise; the lists give each its orders' count and last time.
// A supplier's finance lists (web/finance-srv/) come from the seed's records.
package backend

import com.google.gson.JsonObject

object Clients {

    fun routes(r: Routes) {
        people(r, "client", "clientId", "客户")
        people(r, "supplier", "userId", "供应商")
        // the client list, of those whose name or mobile holds the keyword when one is given
        r.get("web/ucenter-srv/v0/client/clients") { c ->
            val keyword = c.str("keyword").orEmpty()
            c.mine("client").filter { r -> listOf("name", "mobile").any { r[it]?.asString.orEmpty().contains(keyword) } }
                .map { c.withOrders(it, "clientId", "order") }.let { mapOf("total" to it.size, "list" to it) }
        }
        // the visitors (guests) of the store that wait for review
        r.get("web/ucenter-srv/v0/client/guests") { c -> c.mine("guest").let { mapOf("total" to it.size, "list" to it) } }
        r.get("web/ucenter-srv/v0/supplier/suppliers") { c -> c.mine("supplier").map { c.withOrders(it, "userId", "purchaseOrder") }.let { mapOf("total" to it.size, "list" to it) } }
        // a supplier's finance records (records supplierFinance: userId, type payment / balance / suppliersdebit /
        // supplierstrans, time, amount, remark) in the request's time range, newest first, `limit` (10) after `offset`
        r.post("web/finance-srv/v0/client/{type}") { c ->
            val userId = c.need("userId", what = "供应商")
            val from = c.str("startCreateAt").orEmpty()
            val to = c.str("endCreateAt")?.takeIf { it.isNotEmpty() } ?: "9"
            val found = c.mine("supplierFinance").filter {
                it["userId"].asString == userId && it["type"].asString == c.params["type"] && it["time"].asString.let { t -> t >= from && t <= to }
            }.sortedByDescending { it["time"].asString }
            mapOf("dataList" to found.drop(c.str("offset")?.toInt() ?: 0).take(c.str("limit")?.toInt() ?: 10), "total" to found.size)
        }
    }

    /** The client or supplier with its last order's time (lastOrderAt) and its count (orderTimes), from the store's orders of it. */
    private fun Call.withOrders(person: JsonObject, key: String, orderKind: String) = person.deepCopy().apply {
        val orders = mine(orderKind).filter { it["clientId"]?.takeUnless { v -> v.isJsonNull }?.asString == person[key].asString }
        addProperty("lastOrderAt", orders.maxOfOrNull { it["createdAt"].asString })
        addProperty("orderTimes", orders.size)
    }

    private fun people(r: Routes, kind: String, key: String, what: String) {
        val base = "web/ucenter-srv/v0/$kind/"
        r.post(base + "create") { c ->
            c.need("name", what = what + "名称")
            c.keep(kind, key, c.body.deepCopy().apply { if (get("status")?.isJsonNull != false) addProperty("status", "T") })
        }
        // a client's id may also be a visitor's (guest), which the review screen shows and updates
        fun Call.person(id: String?) = if (kind == "client") mine(kind).find { it[key]?.asString == id } ?: one("guest", key, what, id)
            else one(kind, key, what, id)
        r.get(base + "get/{clientId}") { c -> c.person(c.params["clientId"]) }
        r.get(base + "detail/{clientId}") { c -> c.person(c.params["clientId"]) }
        r.post(base + "update/{clientId}") { c ->
            // a name sent must not be empty, as on create
            if (c.body.has("name")) c.need("name", what = what + "名称")
            c.person(c.params["clientId"]).apply {
                c.body.entrySet().filter { it.key != key && it.key != "companyId" }.forEach { (k, v) -> add(k, v) }
            }.also { r ->
                // a reviewed visitor (status T) becomes one of the store's clients
                if (r in c.store.records("guest") && c.str("status") == "T") {
                    c.store.records("guest").remove(r)
                    c.keep(kind, key, r)
                }
            }
        }
        // UpdateClientStatusRequest(status, clientIds): answers how many of the store's it changed
        r.post(base + "batchUpdateStatus") { c ->
            val status = c.need("status", what = "状态")
            val ids = c.body.getAsJsonArray("clientIds")?.map { it.asString }.orEmpty()
            val changed = c.mine(kind).filter { it[key].asString in ids }
            changed.forEach { it.addProperty("status", status) }
            mapOf("count" to changed.size)
        }
    }
}
