// Stands in for the app's server (BaseConstant.baseUrl, which cannot be had): a small in-memory HTTP
// server on 127.0.0.1 that keeps what the app sends and answers from it, each answer in the form the
// app's Retrofit reads (BaseResp): {"code":0,"message":"...","data":...}, a non-zero code being an
// error whose message the app shows.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/** A refused request: the non-zero code and the message that the app shows. */
class Refused(val code: Int, message: String) : RuntimeException(message)

/** One request: its path (no leading '/'), query, body (JSON or form fields), path parameters, token. */
class Call(
    val method: String, val path: String, val query: Map<String, String>, val body: JsonObject,
    val params: Map<String, String>, val token: String, val store: Store
) {
    /** The message of a successful answer. */
    var message = "成功"

    /** Answer the data itself, unwrapped (for the endpoints of servers other than the app's). */
    var raw = false

    /** The user of the request's token; refused when the token is unknown. */
    val user: User
        get() = store.tokens[token]?.let { id -> store.users.find { it.id == id } }
            ?: throw Refused(401, "登录已过期，请重新登录")

    /** The first of the named values found in the body, the query or the path. */
    fun str(vararg names: String): String? = names.firstNotNullOfOrNull { n ->
        body.get(n)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
            ?: query[n] ?: params[n]
    }

    /** Like str, refused with "请输入<what>" when empty. */
    fun need(vararg names: String, what: String): String =
        str(*names)?.takeIf { it.isNotBlank() } ?: throw Refused(1, "请输入$what")
}

/** The routes by method and path; a path segment "{name}" takes any value into Call.params. */
class Routes {
    private val list = ArrayList<Triple<String, List<String>, (Call) -> Any>>()

    fun get(path: String, handler: (Call) -> Any) = add("GET", path, handler)
    fun post(path: String, handler: (Call) -> Any) = add("POST", path, handler)
    /** For the paths whose HTTP method the app's code does not name. */
    fun any(path: String, handler: (Call) -> Any) = add("*", path, handler)

    private fun add(method: String, path: String, handler: (Call) -> Any) {
        list.add(Triple(method, path.split('/'), handler))
    }

    fun find(method: String, path: String): Pair<(Call) -> Any, Map<String, String>>? {
        val parts = path.split('/')
        for ((m, pattern, handler) in list) {
            if ((m != "*" && m != method) || pattern.size != parts.size) continue
            val params = HashMap<String, String>()
            if (pattern.indices.all { i ->
                    val p = pattern[i]
                    if (p.startsWith("{")) { params[p.trim('{', '}')] = parts[i]; true } else p == parts[i]
                }) return handler to params
        }
        return null
    }
}

object Backend {
    val gson: Gson = GsonBuilder().serializeNulls().create()

    /** Each area of the server adds its routes here, one line an area. */
    private val areas = listOf<(Routes) -> Unit>(
        UserCenter::routes,
        Clients::routes,
        Orders::routes,
        Uploads::routes,
        Purchase::routes,
        Goods::routes,
        GoodsAttrs::routes,
        GoodsEdit::routes,
        Marketing::routes,
        Settings::routes,
        Staff::routes,
    )

    lateinit var store: Store
        private set

    /** The base URL it serves at, "http://127.0.0.1:PORT/". */
    var url = ""
        private set

    /** Requests being answered now (the start command waits for them). */
    @Volatile
    var busy = 0
        private set

    private val routes = Routes().also { r -> areas.forEach { it(r) } }
    private var server: HttpServer? = null

    /**
     * Starts the server on 127.0.0.1 (port: system property backend.port, else a free one) with the
     * data of the seed file (system property backend.seed, else stubs/backend/seed.json) and
     * returns its base URL, "http://127.0.0.1:PORT/".
     */
    @JvmStatic
    @JvmOverloads
    fun start(seed: File = File(System.getProperty("backend.seed", "stubs/backend/seed.json"))): String {
        stop()
        store = Store.load(seed)
        val port = System.getProperty("backend.port", "0").toInt()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { answer(it) }
        s.start()
        server = s
        url = "http://127.0.0.1:${s.address.port}/"
        return url
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(ex: HttpExchange) {
        busy++
        try {
            val path = ex.requestURI.rawPath.trimStart('/')
            val bytes = ex.requestBody.readBytes()
            val text = bytes.toString(Charsets.UTF_8)
            val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
            val body = when {
                type.contains("form-urlencoded") -> JsonObject().apply { fields(text).forEach { (k, v) -> addProperty(k, v) } }
                type.startsWith("multipart/") -> parts(bytes, type.substringAfter("boundary="))
                text.isBlank() -> JsonObject()
                else -> JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("list", it) } }
            }
            val reply = JsonObject()
            var out: JsonElement = reply
            var file: ByteArray? = null
            synchronized(this) {
                try {
                    val (handler, params) = routes.find(ex.requestMethod, path) ?: throw Refused(404, "接口不存在: $path")
                    val call = Call(ex.requestMethod, path, fields(ex.requestURI.rawQuery), body, params,
                        ex.requestHeaders.getFirst("token").orEmpty(), store)
                    val answer = handler(call)
                    if (answer is ByteArray) file = answer
                    val data = gson.toJsonTree(answer)
                    if (call.raw) out = data
                    reply.addProperty("code", 0)
                    reply.addProperty("message", call.message)
                    reply.add("data", data)
                } catch (e: Refused) {
                    reply.addProperty("code", e.code)
                    reply.addProperty("message", e.message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    reply.addProperty("code", 500)
                    reply.addProperty("message", "服务器错误: $e")
                }
            }
            println("[backend] ${ex.requestMethod} /$path -> ${reply["code"]} ${reply["message"].asString}")
            val answer = file ?: gson.toJson(out).toByteArray(Charsets.UTF_8)
            ex.responseHeaders.add("Content-Type", if (file != null) java.net.URLConnection.guessContentTypeFromName(path) ?: "application/octet-stream" else "application/json; charset=utf-8")
            ex.sendResponseHeaders(200, answer.size.toLong())
            ex.responseBody.use { it.write(answer) }
        } finally {
            busy--
        }
    }

    /** The parts of a multipart body: a text part as its value, a file part as {fileName, size, data: its bytes in Base64}. */
    private fun parts(bytes: ByteArray, boundary: String) = JsonObject().apply {
        String(bytes, Charsets.ISO_8859_1).split("--$boundary").forEach { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("; name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val data = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (file == null) addProperty(name, String(data, Charsets.UTF_8))
            else add(name, JsonObject().apply { addProperty("fileName", file); addProperty("size", data.size); addProperty("data", java.util.Base64.getEncoder().encodeToString(data)) })
        }
    }

    private fun fields(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { f -> f.substringBefore('=').let { URLDecoder.decode(it, "UTF-8") } to URLDecoder.decode(f.substringAfter('=', ""), "UTF-8") }
}
