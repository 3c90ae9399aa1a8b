// Stands in for the app's server: the sales cart and orders (web/order-srv/, see ordercenter CartApi and
// OrderApi). Each user has one cart of goods lines (CartInfoBean, itemId its goods) in the current store;
// Cart/Add (a path the app's code does not name) adds goods to it, Cart/BatchModifyItems deletes lines, and
// Cart/SwitchClient sets its client. Checkout checks the cart,
// Order/Submit turns its lines into an order and Cart/SaveAsDraft into a draft (Cart/SubmitDraft makes that
// an order); the order list and detail answer the orders kept. The store's warehouses (records "warehouse")
// are listed for the sales screens to choose one. An order is printed as text (web/print-srv/v0/order/print) and
// drawn as its electronic document (web/print-srv/v0/image/electronicDocuments).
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
        r.any(V1 + "Cart/Info") { c -> cartList(cart(c).apply { c.str("warehouseId")?.let { addProperty("warehouseId", it.toInt()) } }, c) }
        // GoodsInCartBean (goodsId, num or quantity, price): adds to the goods' line, else a new line; answers the goods' number in the cart
        r.post(V1 + "Cart/Add") { c -> addToCart(c, cart(c)) }
        r.post(V1 + "Cart/BatchModifyItems") { c -> cartList(deleteItems(c, cart(c)), c) }
        r.post(V1 + "Cart/SwitchClient") { c -> cartList(cart(c).apply { addProperty("clientId", c.need("clientId", what = "客户")) }, c) }
        r.get(V1 + "Common/GoodsInCart") { c -> inCart(c, cart(c), "order") }
        r.post(V1 + "Cart/SwitchPrice") { c -> cartList(cart(c).apply { addProperty("priceId", c.need("priceId", what = "报价").toLong()) }, c) }
        r.post(V1 + "Cart/SaveRemark") { c -> head(cart(c).apply { addProperty("remark", c.str("remark")) }) }
        r.post(V1 + "Cart/SaveAsDraft") { c -> head(c.keep("draft", "draftId", take(c))) }
        r.get(V1 + "Cart/DraftList") { c -> mapOf("list" to c.mine("draft").filter { it["userId"].asLong == c.user.id }.map { head(it).apply { addProperty("clientName", clientName(c, it)) } }) }
        r.post(V1 + "Cart/UpdateDraft") { c -> head(c.one("draft", "draftId", "草稿").apply { addProperty("remark", c.str("remark")) }) }
        r.post(V1 + "Cart/SubmitDraft") { c ->
            val draft = c.one("draft", "draftId", "草稿")
            c.store.records("draft").remove(draft)
            order(c, draft)
            head(draft)
        }
        // CheckoutReq(cartId): the lines whose goods changed since they were added (changeGoods), now as the goods is
        r.post("web/order-srv/v2/Cart/Checkout") { c -> cart(c).let { lines(it); mapOf("changeGoods" to Goods.changed(c, it, true)) } }
        r.get(V1 + "Common/RecentGoods") { c ->
            mapOf("list" to c.mine("order").reversed().flatMap { lines(it) }.distinctBy { it.asJsonObject["goodsId"].asString })
        }

        r.post(V1 + "Order/Submit") { c -> order(c, take(c)).let { mapOf("orderId" to it["orderId"], "orderNo" to it["orderNo"]) } }
        r.post(V1 + "Order/List") { c -> orderList(c) }
        // OrderUpdateReq: the order takes the lines, client and remark of the cart that its edit filled
        r.post(V1 + "Order/Update") { c -> update(c, c.one("order", "orderId", "订单")) }
        // OrderReceiveReq: a cloud order awaiting acceptance is accepted, and goes on as any unfinished order
        r.post(V1 + "Order/Receive") { c -> need(c, "orderStatus", "接单", "unconfirm"); mark(c, "orderStatus", "unfinished") }
        r.get(V1 + "Order/Detail") { c -> c.one("order", "orderId", "订单") }
        // What the order detail does to an order (CommonOrderReq): copy or edit puts its lines into the cart
        // (an edit remembers the order), finish and return set its status, stock-out marks it, and a switch
        // moves it to another of the store's warehouses.
        r.post("web/order-srv/v2/Order/Copy") { c -> intoCart(c, c.one("order", "orderId", "订单"), false) }
        r.post("web/order-srv/v2/Order/Edit") { c -> intoCart(c, c.one("order", "orderId", "订单"), true) }
        // Finish an unfinished order; return an unfinished or finished one (a stocked-out one's lines go back into stock); stock out one not returned, once.
        r.post(V1 + "Order/Finish") { c -> need(c, "orderStatus", "完成", "unfinished"); mark(c, "orderStatus", "finished") }
        r.post("web/order-srv/v2/Order/Return") { c ->
            need(c, "orderStatus", "退货", "unfinished", "finished")
            c.one("order", "orderId", "订单").takeIf { it["stockStatus"]?.asString == "out" }?.let { Goods.stock(c, it, 1, back = true) }
            mark(c, "orderStatus", "returned")
        }
        r.post(V1 + "Order/DoStock") { c ->
            need(c, "orderStatus", "出库", "unfinished", "finished")
            need(c, "stockStatus", "出库", "wait")
            Goods.stock(c, c.one("order", "orderId", "订单"), 1)
            mark(c, "stockStatus", "out")
        }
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
        // GetElectronicDocumentsReq: the order's document as one PNG image (a data URL) with its number, lines and amount
        r.post("web/print-srv/v0/image/electronicDocuments") { c ->
            val o = if (c.str("orderType") == "2") c.one("purchaseOrder", "orderId", "采购单") else c.one("order", "orderId", "订单")
            val lines = listOf(o["orderNo"].asString) + (o.getAsJsonArray("list") ?: JsonArray()).map {
                it.asJsonObject.let { l -> "#${l["goodsId"].asString}  ${l["quantity"].asString} x ${l["price"].asString}" }
            } + "TOTAL ${o["totalAmount"].asString}"
            val image = java.awt.image.BufferedImage(360, 40 + 24 * lines.size, java.awt.image.BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply {
                color = java.awt.Color.WHITE; fillRect(0, 0, image.width, image.height)
                color = java.awt.Color.BLACK; lines.forEachIndexed { i, line -> drawString(line, 16, 32 + 24 * i) }
                dispose()
            }
            val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
            mapOf("images" to listOf("data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png)))
        }
    }

    /** CommonOrderResp (and CartInfoListBean for an edit): the order's lines are now the user's cart. */
    private fun intoCart(c: Call, order: JsonObject, edit: Boolean): Any {
        val cart = cart(c)
        cart.add("list", order["list"]?.deepCopy() ?: JsonArray())
        if (edit) cart.add("orderId", order["orderId"]) else cart.remove("orderId")
        return cartList(cart) + mapOf("orderId" to order["orderId"], "cartId" to cart["cartId"])
    }

    /** CommonOrderResp: the cart's lines, client and remark are now the order's, with its amount and client name; the cart is emptied. */
    private fun update(c: Call, order: JsonObject): Any {
        val cart = take(c)
        listOf("list", "clientId", "remark").forEach { k -> cart[k]?.let { order.add(k, it) } ?: order.remove(k) }
        val total = lines(order).map { it.asJsonObject }.sumOf { it["quantity"].asString.toBigDecimal() * it["price"].asString.toBigDecimal() }
        order.addProperty("totalAmount", total.setScale(2, RoundingMode.HALF_UP).toPlainString())
        order.addProperty("clientName", c.mine("client").find { it["clientId"].asString == order["clientId"]?.takeUnless { v -> v.isJsonNull }?.asString }?.get("name")?.asString)
        return mapOf("orderId" to order["orderId"], "cartId" to cart["cartId"])
    }

    private val statusNames = mapOf("unconfirm" to "待接单", "unfinished" to "未完成", "finished" to "已完成", "returned" to "已退货", "wait" to "待出库", "out" to "已出库")

    /** Refused unless the order's field stands in one of the given values. */
    private fun need(c: Call, key: String, action: String, vararg from: String) {
        val now = c.one("order", "orderId", "订单")[key]?.takeUnless { it.isJsonNull }?.asString
        if (now !in from) throw Refused(1, "订单${statusNames[now] ?: now}，不能$action")
    }

    /**
     * Adds the goods to the cart (the sales or the purchase one: GoodsInCartBean), its name and price from the request, else
     * its line or goods record; answers the goods' number in the cart.
     */
    fun addToCart(c: Call, cart: JsonObject): Any {
        val goodsId = c.need("goodsId", what = "商品")
        val number = c.need("num", "quantity", what = "数量").toBigDecimal()
        if (number.signum() <= 0) throw Refused(1, "数量须大于0")
        val list = cart.getAsJsonArray("list")
        val line = list.map { it.asJsonObject }.find { it["goodsId"].asString == goodsId }
        val goods = c.mine("goods").find { it["goodsId"]?.asString == goodsId }
        val price = c.str("price")?.takeIf { it.isNotBlank() } ?: line?.get("price")?.asString ?: goods?.get("price")?.asString
            ?: throw Refused(1, "请输入价格")
        val name = c.str("goodsName") ?: line?.get("goodsName")?.asString ?: goods?.get("goodsName")?.asString ?: throw Refused(1, "商品不存在")
        val total = (line?.get("quantity")?.asString?.toBigDecimal() ?: java.math.BigDecimal.ZERO) + number
        (line ?: JsonObject().also { list.add(it); it.add("ver", goods?.get("ver")) }).apply {
            addProperty("goodsId", goodsId.toLong())
            addProperty("goodsName", name)
            addProperty("quantity", total.stripTrailingZeros().toPlainString())
            addProperty("price", price)
        }
        return mapOf("goodsId" to goodsId.toLong(), "num" to total.stripTrailingZeros().toPlainString())
    }

    private fun itemId(line: JsonObject) = line["goodsId"].asString

    /** BatchModifyItemRequest: batchACType DELETE removes the cart's lines of itemIds. */
    fun deleteItems(c: Call, cart: JsonObject): JsonObject {
        if (c.str("batchACType") != "DELETE") throw Refused(1, "不支持的操作")
        val ids = c.body.getAsJsonArray("itemIds")?.map { it.asString }.orEmpty()
        cart.add("list", JsonArray().apply { cart.getAsJsonArray("list").filter { itemId(it.asJsonObject) !in ids }.forEach { add(it) } })
        return cart
    }

    /** The goods in the cart (num) and the price it last had in an order (records of kind orders) of the cart's client. */
    fun inCart(c: Call, cart: JsonObject, orders: String): Any {
        val goodsId = c.need("goodsId", what = "商品")
        val line = cart.getAsJsonArray("list").map { it.asJsonObject }.find { it["goodsId"].asString == goodsId }
        val client = cart["clientId"]?.takeUnless { it.isJsonNull }?.asString
        val last = c.mine(orders).reversed().filter { client == null || it["clientId"]?.takeUnless { v -> v.isJsonNull }?.asString == client }
            .firstNotNullOfOrNull { o -> (o.getAsJsonArray("list") ?: JsonArray()).map { it.asJsonObject }.find { it["goodsId"].asString == goodsId }?.let { o to it } }
        return mapOf("goodsId" to goodsId.toLong(), "num" to (line?.get("quantity")?.asString ?: "0"),
            "lastOrderInfo" to last?.let { (o, l) -> mapOf("lastPrice" to l["price"].asString, "orderTime" to o["createdAt"]?.asString) })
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

    /** CartInfoListBean: the cart, its lines (each with its itemId and its goods' units), the store's price types, the client's name and the remark. */
    private fun cartList(cart: JsonObject, c: Call? = null) = mapOf("info" to head(cart), "list" to items(cart, c),
        "pricesList" to c?.mine("priceType"), "clientName" to c?.let { clientName(it, cart) }, "remark" to cart["remark"])

    /** The cart's lines (the sales or the purchase one's), each with its itemId and its goods' units. */
    fun items(cart: JsonObject, c: Call?) = cart.getAsJsonArray("list").map { it.asJsonObject.deepCopy().apply {
        addProperty("itemId", itemId(this))
        c?.mine("goods")?.find { g -> g["goodsId"]?.asString == itemId(this) }?.let { g -> add("units", g["units"]) }
    } }

    /** The name of the store's client that the cart or draft names. */
    private fun clientName(c: Call, o: JsonObject) = o["clientId"]?.takeUnless { it.isJsonNull }?.asString
        ?.let { id -> c.mine("client").find { it["clientId"].asString == id }?.get("name")?.asString }

    /** The cart's lines, client, price type and remark (the request's, if it gives one); the cart is emptied, for no client. */
    private fun take(c: Call): JsonObject {
        val cart = cart(c)
        lines(cart)
        val taken = cart.deepCopy().apply { c.str("remark")?.let { addProperty("remark", it) } }
        cart.add("list", JsonArray())
        cart.remove("remark")
        cart.remove("clientId")
        cart.remove("orderId")
        return taken
    }

    /** Keeps the lines as an order (OrderBean) of the current store, with its amount, client name, warehouse (the cart's, else the default) and number. */
    private fun order(c: Call, from: JsonObject): JsonObject {
        val total = lines(from).map { it.asJsonObject }.sumOf { it["quantity"].asString.toBigDecimal() * it["price"].asString.toBigDecimal() }
        val clientId = from["clientId"]?.takeUnless { it.isJsonNull }?.asString
        val order = c.keep("order", "orderId", from.deepCopy().apply {
            remove("draftId")
            addProperty("totalAmount", total.setScale(2, RoundingMode.HALF_UP).toPlainString())
            addProperty("clientName", c.mine("client").find { it["clientId"].asString == clientId }?.get("name")?.asString)
            addProperty("createdAt", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
            addProperty("orderStatus", "unfinished")
            addProperty("stockStatus", "wait")
            addProperty("warehouseId", Goods.warehouse(c, this)?.toLong())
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
