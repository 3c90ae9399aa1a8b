// Stands in for the app's server: the sales cart and orders (web/order-srv/, see ordercenter CartApi and
// OrderApi). Each user has one cart of goods lines (CartInfoBean) in the current store; the endpoint that adds
// goods to it is not in the app's code, so seed.json gives carts their lines. Checkout checks the cart,
// Order/Submit turns its lines into an order and Cart/SaveAsDraft into a draft (Cart/SubmitDraft makes that
// an order); the order list and detail answer the orders kept. The store's warehouses (records "warehouse")
// are listed for the sales screens to choose one. An order is printed as text (web/print-srv/v0/order/print).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date

object Orders {
    private const val V1 = "web/order-srv/v1/"

    fun routes(r: Routes) {
        r.get(V1 + "Cart/Get") { c -> head(cart(c)) }
        // GET with the list's query, or POST by url with CartInfoReq
        r.any(V1 + "Cart/Info") { c -> cartList(cart(c)) }
        r.post(V1 + "Cart/SwitchPrice") { c -> cartList(cart(c).apply { addProperty("priceId", c.need("priceId", what = "报价").toLong()) }) }
        r.post(V1 + "Cart/SaveRemark") { c -> head(cart(c).apply { addProperty("remark", c.str("remark")) }) }
        r.post(V1 + "Cart/SaveAsDraft") { c -> head(c.keep("draft", "draftId", take(c))) }
        r.get(V1 + "Cart/DraftList") { c -> mapOf("list" to c.mine("draft").filter { it["userId"].asLong == c.user.id }.map(::head)) }
        r.post(V1 + "Cart/UpdateDraft") { c -> head(c.one("draft", "draftId", "草稿").apply { addProperty("remark", c.str("remark")) }) }
        r.post(V1 + "Cart/SubmitDraft") { c ->
            val draft = c.one("draft", "draftId", "草稿")
            c.store.records("draft").remove(draft)
            order(c, draft)
            head(draft)
        }
        // CheckoutReq(cartId): nothing in a kept cart changes price, so no changeGoods
        r.post("web/order-srv/v2/Cart/Checkout") { c -> lines(cart(c)); mapOf("changeGoods" to emptyList<Any>()) }
        r.get(V1 + "Common/RecentGoods") { c ->
            mapOf("list" to c.mine("order").reversed().flatMap { lines(it) }.distinctBy { it.asJsonObject["goodsId"].asString })
        }

        r.post(V1 + "Order/Submit") { c -> order(c, take(c)).let { mapOf("orderId" to it["orderId"], "orderNo" to it["orderNo"]) } }
        r.post(V1 + "Order/List") { c -> orderList(c) }
        r.get(V1 + "Order/Detail") { c -> c.one("order", "orderId", "订单") }
        // What the order detail does to an order (CommonOrderReq): copy or edit puts its lines into the cart
        // (an edit remembers the order), finish and return set its status, stock-out marks it, and a switch
        // moves it to another of the store's warehouses.
        r.post("web/order-srv/v2/Order/Copy") { c -> intoCart(c, c.one("order", "orderId", "订单"), false) }
        r.post("web/order-srv/v2/Order/Edit") { c -> intoCart(c, c.one("order", "orderId", "订单"), true) }
        r.post(V1 + "Order/Finish") { c -> mark(c, "orderStatus", "finished") }
        r.post("web/order-srv/v2/Order/Return") { c -> mark(c, "orderStatus", "returned") }
        r.post(V1 + "Order/DoStock") { c -> mark(c, "stockStatus", "out") }
        r.post("web/order-srv/v2/Order/SwitchWarehouse") { c ->
            val warehouse = c.one("warehouse", "warehouseId", "仓库", c.need("warehouseId", what = "仓库"))
            mark(c, "warehouseId", warehouse["warehouseId"].asString)
        }
        // The warehouses (StockBean) of the current store, in use (status 1) or stopped (2), for choosing one.
        // PrintReq (query orderId; orderType 2: a purchase order): the order as a Bluetooth print (PrintResult as JSON in content)
        r.post("web/print-srv/v0/order/print") { c ->
            val purchase = c.str("orderType") == "2"
            val o = if (purchase) c.one("purchaseOrder", "orderId", "采购单") else c.one("order", "orderId", "订单")
            val text = listOf("订单号：${o["orderNo"].asString}", (if (purchase) "供应商：" else "客户：") + (o["clientName"]?.takeUnless { it.isJsonNull }?.asString ?: "散客")) +
                (o.getAsJsonArray("list") ?: JsonArray()).map { it.asJsonObject.let { l -> "${l["goodsName"]?.asString.orEmpty()} x${l["quantity"].asString} ${l["price"].asString}" } } +
                "合计：${o["totalAmount"].asString}"
            val print = mapOf("title" to if (purchase) "采购单" else "销售单", "content" to text.joinToString("\n"), "printTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
            mapOf("content" to com.google.gson.Gson().toJson(print))
        }
        r.get("web/stock-srv/v0/warehouse/own") { c -> c.mine("warehouse") }
    }

    /** CommonOrderResp (and CartInfoListBean for an edit): the order's lines are now the user's cart. */
    private fun intoCart(c: Call, order: JsonObject, edit: Boolean): Any {
        val cart = cart(c)
        cart.add("list", order["list"]?.deepCopy() ?: JsonArray())
        if (edit) cart.add("orderId", order["orderId"]) else cart.remove("orderId")
        return cartList(cart) + mapOf("orderId" to order["orderId"], "cartId" to cart["cartId"])
    }

    /** Sets a field of the order and answers CommonOrderResp. */
    private fun mark(c: Call, key: String, value: String): Any {
        val order = c.one("order", "orderId", "订单")
        order.addProperty(key, value)
        return mapOf("orderId" to order["orderId"])
    }

    /** The user's cart in the current store (a new empty one at first); refused when the request names another. */
    private fun cart(c: Call): JsonObject {
        val cart = c.mine("cart").find { it["userId"].asLong == c.user.id }
            ?: c.keep("cart", "cartId", JsonObject().apply { addProperty("userId", c.user.id); add("list", JsonArray()) })
        c.str("cartId")?.takeIf { it.isNotEmpty() && it != cart["cartId"].asString }?.let { throw Refused(1, "购物车不存在") }
        return cart
    }

    private fun lines(o: JsonObject): JsonArray = o.getAsJsonArray("list")?.takeIf { it.size() > 0 } ?: throw Refused(1, "购物车中还没有商品")

    /** A cart, draft or order without its lines (CartInfo, DraftReq). */
    private fun head(o: JsonObject) = o.deepCopy().apply { remove("list") }

    /** CartInfoListBean: the cart and its lines. */
    private fun cartList(cart: JsonObject) = mapOf("info" to head(cart), "list" to cart["list"])

    /** The cart's lines, client, price type and remark (the request's, if it gives one); the cart is emptied. */
    private fun take(c: Call): JsonObject {
        val cart = cart(c)
        lines(cart)
        val taken = cart.deepCopy().apply { c.str("remark")?.let { addProperty("remark", it) } }
        cart.add("list", JsonArray())
        cart.remove("remark")
        return taken
    }

    /** Keeps the lines as an order (OrderBean) of the current store, with its amount, client name and number. */
    private fun order(c: Call, from: JsonObject): JsonObject {
        val total = lines(from).map { it.asJsonObject }.sumOf { it["quantity"].asString.toBigDecimal() * it["price"].asString.toBigDecimal() }
        val clientId = from["clientId"]?.takeUnless { it.isJsonNull }?.asString
        val order = c.keep("order", "orderId", from.deepCopy().apply {
            remove("draftId")
            addProperty("totalAmount", total.setScale(2, RoundingMode.HALF_UP).toPlainString())
            addProperty("clientName", c.mine("client").find { it["clientId"].asString == clientId }?.get("name")?.asString)
            addProperty("createdAt", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
        })
        order.addProperty("orderNo", "XS" + SimpleDateFormat("yyyyMMdd").format(Date()) + "%04d".format(order["orderId"].asLong))
        return order
    }

    /** OrderListReq: the store's orders, newest first, by client, status, source and key word (order no. or client), 20 after the cursor. */
    private fun orderList(c: Call): Any {
        fun JsonObject.text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val word = c.str("keyWord").orEmpty()
        val found = c.mine("order").reversed().filter { o ->
            listOf("clientId", "orderStatus", "orderFrom").all { k -> c.str(k).isNullOrEmpty() || c.str(k) == o.text(k) } &&
                (o.text("orderNo").contains(word) || o.text("clientName").contains(word))
        }
        val after = c.str("after")?.toLongOrNull() ?: Long.MAX_VALUE
        val rest = found.filter { it["orderId"].asLong < after }
        val page = rest.take(20)
        return mapOf("list" to page, "totalCount" to found.size,
            "pageInfo" to mapOf("endCursor" to page.lastOrNull()?.text("orderId"), "hasNextPage" to (rest.size > page.size)))
    }
}
