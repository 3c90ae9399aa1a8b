// Stands in for the app's server: its data, kept in memory while it runs and first read from the
// seed file (seed.json): users, stores (companies), each page's authorization elements and the
// elements each role is granted, and the records of the other areas (clients, carts, orders...); then
// the tokens it hands out and the SMS codes it sends.
package backend

import com.google.gson.JsonObject
import java.io.File
import java.util.UUID

/** A user: signs in by mobile and password (or an SMS code); companies maps store id to role. */
class User(
    var id: Long = 0,
    var mobile: String = "",
    var password: String = "",
    var name: String = "",
    var companyId: Long = 0,
    var companies: MutableMap<String, String> = LinkedHashMap(),
    var devices: MutableList<String> = ArrayList()
) {
    /** The role in the current store ("" when the user has none). */
    val role: String get() = companies[companyId.toString()].orEmpty()
}

class Store {
    var users: MutableList<User> = ArrayList()
    /** Stores as the app sent them, with the "companyId" the server gave. */
    var companies: MutableList<JsonObject> = ArrayList()
    /** Page name -> every element of the page. */
    var pages: MutableMap<String, List<String>> = HashMap()
    /** Role -> granted elements: "*", "<page>.*" or "<page>.<element>". */
    var roles: MutableMap<String, List<String>> = HashMap()
    /** Kind ("client", "cart", "order"...) -> records as the app sent them, each with its store's "companyId". */
    var records: MutableMap<String, MutableList<JsonObject>> = HashMap()

    /** Token -> user id. */
    @Transient
    val tokens = HashMap<String, Long>()
    /** "<purpose>:<mobile>" -> the SMS code sent, and the mobiles whose register code was checked. */
    @Transient
    val codes = HashMap<String, String>()
    @Transient
    val checked = HashSet<String>()

    fun byMobile(mobile: String) = users.find { it.mobile == mobile }

    fun company(id: Long) = companies.find { it["companyId"]?.asLong == id }

    fun records(kind: String) = records.getOrPut(kind) { ArrayList() }

    fun newToken(user: User) = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user.id }

    /** The elements of a page that a role is granted. */
    fun elements(role: String, page: String): List<String> = roles[role].orEmpty().let { granted ->
        pages[page].orEmpty().filter { "*" in granted || "$page.*" in granted || "$page.$it" in granted }
    }

    companion object {
        fun load(seed: File): Store =
            if (seed.isFile) Backend.gson.fromJson(seed.readText(), Store::class.java) else Store()
    }
}

/** The records of a kind in the signed-in user's current store. */
fun Call.mine(kind: String) = user.companyId.let { id -> store.records(kind).filter { it["companyId"]?.asLong == id } }

/** The record of the kind in the current store whose key is id; refused as "<what>不存在". */
fun Call.one(kind: String, key: String, what: String, id: String? = str(key)) =
    mine(kind).find { it[key]?.asString == id } ?: throw Refused(1, "${what}不存在")

/** Keeps a record in the current store under the next id of its key. */
fun Call.keep(kind: String, key: String, record: JsonObject): JsonObject = record.also {
    it.addProperty("companyId", user.companyId)
    it.addProperty(key, (store.records(kind).maxOfOrNull { r -> r[key].asLong } ?: 0) + 1)
    store.records(kind).add(it)
}
