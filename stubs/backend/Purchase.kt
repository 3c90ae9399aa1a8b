// Stands in for the app's server: the purchase cart and purchase orders (web/order-srv/ PurchaseCart and
// PurchaseOrder, see purchase.api CartApi and OrderApi). Each user has one purchase cart of goods lines in the
// current store, its supplier the cart's clientId (a supplier's userId); seed.json gives carts their lines, and
// PurchaseCart/Add, GoodsInCart and BatchModifyItems work as the sales cart's (Orders.kt). PurchaseOrder/Submit turns the lines
// into an order (待入库), SaveAsDraft into a draft that LoadFromDraft puts back; an order is taken into stock
// (DoStock, 已入库), finished (Finish, 已完成) or returned (Return, 已退货: its lines leave stock again), and Copy and Edit load its lines
// into the cart (Edit keeps which order the cart edits).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date

object Purchase {
    private const val CART = "purchaseCart"
    private const val ORDER = "purchaseOrder"
    private const val DRAFT = "purchaseDraft"

    fun routes(r: Routes) {
        val v1 = "web/order-srv/v1/"
        val v2 = "web/order-srv/v2/"
        // GET with the list's query, or POST by url with CartInfoReq: the supplier, price and warehouse it names are kept
        r.any(v1 + "PurchaseCart/Info") { c ->
            val cart = cart(c)
            listOf("priceId", "clientId", "warehouseId").forEach { k -> c.str(k)?.let { cart.addProperty(k, it) } }
            info(c, cart)
        }
        r.post(v1 + "PurchaseCart/SwitchPrice") { c ->
            info(c, cart(c).apply { addProperty("priceId", c.need("priceId", what = "报价").toLong()) })
        }
        r.post(v1 + "PurchaseCart/Add") { c -> Orders.addToCart(c, cart(c)) }
        r.get(v1 + "PurchaseCart/GoodsInCart") { c -> Orders.inCart(c, cart(c), ORDER) }
        r.post(v1 + "PurchaseCart/BatchModifyItems") { c -> info(c, Orders.deleteItems(c, cart(c))) }
        r.get(v1 + "PurchaseCart/GetPriceTypeList") { c -> mapOf("list" to c.mine("purchasePriceType")) }
        r.post(v1 + "PurchaseCart/Clear") { c -> head(cart(c).apply { add("list", JsonArray()); remove("editOrderId") }) }
        r.post(v1 + "PurchaseCart/SaveRemark") { c -> head(cart(c).apply { addProperty("remark", c.str("remark")) }) }
        r.post(v2 + "PurchaseCart/Checkout") { c ->
            val cart = cart(c)
            lines(cart)
            if (supplier(c, cart) == null) throw Refused(1, "请选择供应商")
            mapOf("changeGoods" to Goods.changed(c, cart, false))
        }
        r.post(v1 + "PurchaseCart/SaveAsDraft") { c ->
            head(c.keep(DRAFT, "draftId", take(c).apply { addProperty("createdAt", now()) }))
        }
        r.get(v1 + "PurchaseCart/DraftList") { c ->
            val drafts = c.mine(DRAFT).filter { it["userId"].asLong == c.user.id }.map { it.deepCopy().apply { addProperty("clientName", supplier(c, this)) } }
            page(c, drafts, "draftId")
        }
        r.post(v1 + "PurchaseCart/DeleteDraft") { c -> head(c.one(DRAFT, "draftId", "草稿").also { c.store.records(DRAFT).remove(it) }) }
        r.post(v1 + "PurchaseCart/LoadFromDraft") { c ->
            val draft = c.one(DRAFT, "draftId", "草稿")
            val cart = cart(c)
            if (cart.getAsJsonArray("list").size() > 0) throw Refused(1, "采购车中还有商品，请先清空或挂单")
            listOf("list", "clientId", "remark").forEach { k -> draft[k]?.let { cart.add(k, it.deepCopy()) } }
            c.store.records(DRAFT).remove(draft)
            head(draft)
        }

        r.post(v1 + "PurchaseOrder/Submit") { c -> order(c, take(c)).let { mapOf("orderId" to it["orderId"], "orderNo" to it["orderNo"]) } }
        r.post(v1 + "PurchaseOrder/List") { c -> orderList(c) }
        r.post(v1 + "PurchaseOrder/AggregationList") { c -> orderList(c) }
        r.get(v1 + "PurchaseOrder/Detail") { c -> head(c.one(ORDER, "orderId", "采购单")) }
        r.post(v2 + "PurchaseOrder/SwitchWarehouse") { c -> answer(c.one(ORDER, "orderId", "采购单").apply { warehouse(c, this) }) }
        r.post(v1 + "PurchaseOrder/DoStock") { c -> answer(status(c, "已入库", "待入库").apply { warehouse(c, this); Goods.stock(c, this, 2) }) }
        r.post(v1 + "PurchaseOrder/Finish") { c -> answer(status(c, "已完成", "已入库")) }
        r.post(v2 + "PurchaseOrder/Return") { c -> answer(status(c, "已退货", "已入库", "已完成").apply { Goods.stock(c, this, 2, back = true) }) }
        r.post(v2 + "PurchaseOrder/Copy") { c -> load(c, c.one(ORDER, "orderId", "采购单"), false) }
        // OrderUpdateReq: the order (待入库) takes the lines, supplier and remark of the cart that its edit loaded
        r.post(v1 + "PurchaseOrder/Update") { c ->
            val order = c.one(ORDER, "orderId", "采购单")
            if (order["orderStatus"].asString != "待入库") throw Refused(1, "采购单${order["orderStatus"].asString}，不能编辑")
            val cart = take(c)
            listOf("list", "clientId", "remark").forEach { k -> cart[k]?.let { order.add(k, it) } ?: order.remove(k) }
            val total = lines(order).map { it.asJsonObject }.sumOf { it["quantity"].asString.toBigDecimal() * it["price"].asString.toBigDecimal() }
            order.addProperty("totalAmount", total.setScale(2, RoundingMode.HALF_UP).toPlainString())
            answer(order.apply { addProperty("clientName", supplier(c, this)) })
        }
        // OrderReceiveReq: a cloud order awaiting acceptance (待接单) is accepted, then taken into stock as any other
        r.post(v1 + "PurchaseOrder/Receive") { c -> answer(status(c, "待入库", "待接单")) }
        r.post(v2 + "PurchaseOrder/Edit") { c ->
            val order = c.one(ORDER, "orderId", "采购单")
            if (order["orderStatus"].asString != "待入库") throw Refused(1, "采购单${order["orderStatus"].asString}，不能编辑")
            load(c, order.apply { warehouse(c, this) }, true)
        }
    }

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    /** The user's purchase cart in the current store (a new empty one at first). */
    private fun cart(c: Call): JsonObject = c.mine(CART).find { it["userId"].asLong == c.user.id }
        ?: c.keep(CART, "cartId", JsonObject().apply { addProperty("userId", c.user.id); add("list", JsonArray()) })

    private fun lines(o: JsonObject): JsonArray = o.getAsJsonArray("list")?.takeIf { it.size() > 0 } ?: throw Refused(1, "采购车中还没有商品")

    /** CartInfoListBean: the cart, its lines (with itemId and units), and its supplier's name and remark. */
    private fun info(c: Call, cart: JsonObject) =
        mapOf("info" to head(cart), "list" to Orders.items(cart, c), "clientName" to supplier(c, cart), "remark" to cart["remark"])

    /** The name of the store's supplier that the cart, draft or order names (clientId, a supplier's userId). */
    private fun supplier(c: Call, o: JsonObject): String? {
        val id = o["clientId"]?.takeUnless { it.isJsonNull }?.asString ?: return null
        return c.mine("supplier").find { it["userId"].asString == id }?.get("name")?.asString
    }

    /** A cart, draft or order without its lines. */
    private fun head(o: JsonObject) = o.deepCopy().apply { remove("list") }

    /** CommonOrderResp: the order, and the cart when the operation filled it. */
    private fun answer(order: JsonObject, cartId: Any? = null) = mapOf("orderId" to order["orderId"], "cartId" to cartId)

    /** The cart's lines, supplier and remark; the cart is emptied. */
    private fun take(c: Call): JsonObject {
        val cart = cart(c)
        lines(cart)
        val taken = cart.deepCopy().apply { remove("cartId"); c.str("remark")?.let { addProperty("remark", it) } }
        cart.add("list", JsonArray())
        listOf("remark", "editOrderId").forEach { cart.remove(it) }
        return taken
    }

    /** The order's lines and supplier put in the empty cart: to edit the order, or as a new one (copy). */
    private fun load(c: Call, order: JsonObject, edit: Boolean): Any {
        val cart = cart(c)
        if (cart.getAsJsonArray("list").size() > 0) throw Refused(1, "采购车中还有商品，请先清空或挂单")
        cart.add("list", order["list"].deepCopy())
        cart.add("clientId", order["clientId"])
        if (edit) cart.add("editOrderId", order["orderId"]) else cart.remove("editOrderId")
        return answer(order, cart["cartId"])
    }

    /** The warehouse the request names (storeId), kept on the order. */
    private fun warehouse(c: Call, order: JsonObject) {
        c.str("storeId")?.let { order.addProperty("warehouseId", it.toLong()) }
    }

    /** The order moved to the status, refused unless it stands in one of the given ones. */
    private fun status(c: Call, to: String, vararg from: String): JsonObject = c.one(ORDER, "orderId", "采购单").apply {
        val now = this["orderStatus"].asString
        if (now !in from) throw Refused(1, "采购单${now}，不能${mapOf("已入库" to "入库", "已完成" to "完成", "已退货" to "退货", "待入库" to "接单")[to]}")
        addProperty("orderStatus", to)
    }

    /** Keeps the lines as a purchase order (OrderBean) of the current store, with amount, supplier and number. */
    private fun order(c: Call, from: JsonObject): JsonObject {
        val total = lines(from).map { it.asJsonObject }.sumOf { it["quantity"].asString.toBigDecimal() * it["price"].asString.toBigDecimal() }
        val order = c.keep(ORDER, "orderId", from.apply {
            addProperty("orderStatus", "待入库")
            addProperty("totalAmount", total.setScale(2, RoundingMode.HALF_UP).toPlainString())
            addProperty("clientName", supplier(c, from))
            addProperty("createdAt", now())
        })
        order.addProperty("orderNo", "CG" + SimpleDateFormat("yyyyMMdd").format(Date()) + "%04d".format(order["orderId"].asLong))
        return order
    }

    /**
     * OrderListReq: the store's purchase orders, newest first, by type (online: the suppliers' cloud orders), those
     * awaiting acceptance (waitAccept), status and key word (order no. or supplier), 20 after the cursor.
     */
    private fun orderList(c: Call): Any {
        fun JsonObject.text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val word = c.str("keyWord").orEmpty()
        val found = c.mine(ORDER).filter { o ->
            (c.str("orderStatus").isNullOrEmpty() || c.str("orderStatus") == o.text("orderStatus")) &&
                (c.str("clientId").isNullOrEmpty() || c.str("clientId") == o.text("clientId")) &&
                (o.text("orderNo").contains(word) || o.text("clientName").contains(word))
        }.filter { o ->
            (c.str("orderType").isNullOrEmpty() || c.str("orderType") == o.text("orderType")) &&
                (c.str("waitAccept") != "true" || o.text("orderStatus") == "待接单")
        }
        return page(c, found.map(::head), "orderId") + mapOf("totalCount" to found.size, "dataSource" to 2)
    }

    /** Newest first, 20 after the cursor (the request's "after", an id). */
    private fun page(c: Call, all: List<JsonObject>, key: String): Map<String, Any?> {
        val after = c.str("after")?.toLongOrNull() ?: Long.MAX_VALUE
        val rest = all.reversed().filter { it[key].asLong < after }
        val page = rest.take(20).map(::head)
        return mapOf("list" to page, "pageInfo" to mapOf("endCursor" to page.lastOrNull()?.get(key)?.asString, "hasNextPage" to (rest.size > page.size)))
    }
}
