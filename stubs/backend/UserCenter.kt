// Stands in for the app's server: the user centre (web/ucenter-srv/, see LoginService, AccountService,
// CompanyService and AuthorizationApi): register, login by password or SMS code, tokens, the user's stores, the account's devices and the
// authorization elements of each page, the invite, and the config-srv industry and district lists of the store form. LoginReq.code is the password for login/confirm and the SMS
// code for the code logins; an SMS code is not sent anywhere: the answer's message carries it.
package backend

import com.google.gson.JsonObject
import java.util.Random

object UserCenter {
    private const val V0 = "web/ucenter-srv/v0/"
    private val random = Random()

    fun routes(r: Routes) {
        r.any(V0 + "login/confirm") { c ->
            val user = c.store.byMobile(c.need("user", "mobile", what = "账号"))
            if (user == null || user.password.isEmpty() || user.password != c.str("code")) throw Refused(1, "账号或密码错误")
            signIn(c, user)
        }
        r.any(V0 + "login/sendCode") { c -> sendCode(c, "login") }
        r.any(V0 + "login/checkCode") { c -> signIn(c, c.store.byMobile(checkCode(c, "login"))!!) }
        r.any(V0 + "login/quick") { c -> signIn(c, c.store.byMobile(checkCode(c, "login"))!!) }
        r.any(V0 + "login/device") { c ->
            val user = c.user
            c.str("deviceCode")?.takeIf { it !in user.devices }?.let { user.devices.add(it) }
            info(user, c.token)
        }

        r.any(V0 + "register/sendCode") { c -> sendCode(c, "register") }
        r.any(V0 + "register/checkCode") { c ->
            val mobile = checkCode(c, "register")
            c.store.checked.add(mobile)
            mapOf("mobile" to mobile, "message" to "验证通过")
        }
        r.any(V0 + "register/quickConfirm") { c ->
            val mobile = c.need("user", "mobile", what = "手机号")
            if (mobile !in c.store.checked) checkCode(c, "register")
            if (c.store.byMobile(mobile) != null) throw Refused(1, "该手机号已注册")
            c.store.checked.remove(mobile)
            val user = User((c.store.users.maxOfOrNull { it.id } ?: 0) + 1, mobile,
                c.str("password", "pwd").orEmpty(), c.str("name", "contact") ?: mobile)
            c.store.users.add(user)
            signIn(c, user)
        }
        // RegisterInfoReq: the new user's first store
        r.any(V0 + "register/company") { c -> c.user.let { createCompany(c, it); info(it, c.token) } }

        r.any(V0 + "logout") { c ->
            c.store.tokens.remove(c.token)
            mapOf("message" to "已退出登录")
        }
        r.any(V0 + "auth/refresh") { c -> c.user.let { c.store.tokens.remove(c.token); signIn(c, it) } }
        r.get(V0 + "auth/elements") { c ->
            val page = c.need("page", what = "页面")
            mapOf("page" to page, "elements" to c.store.elements(c.user.role, page))
        }

        // AccountInfoBean: the signed-in user
        r.get(V0 + "account/info") { c -> c.user.let { mapOf("userId" to it.id, "name" to it.name, "mobile" to it.mobile, "companyId" to it.companyId) } }
        // InviteInfoBean: the user's invite code (their id, the referrer of whom they invite) and the text to share
        r.get(V0 + "common/invite") { c ->
            c.user.let { mapOf("inviteCode" to it.id.toString(), "content" to "${it.name}邀请您注册开店，注册时填写邀请码：${it.id}") }
        }

        // The devices bound to the account (login/device binds the one it logs in on), their id their place + 1
        r.get(V0 + "account/devices") { c ->
            mapOf("devices" to c.user.devices.mapIndexed { i, code -> mapOf("deviceCode" to code, "accountDeviceId" to i + 1) })
        }
        r.post(V0 + "account/bindDevice") { c ->
            val user = c.user
            if (c.str("accountId") != user.id.toString()) throw Refused(1, "账号不存在")
            val code = c.need("deviceCode", what = "设备")
            if (code !in user.devices) user.devices.add(code)
            mapOf("accountDeviceId" to user.devices.indexOf(code) + 1)
        }
        r.post(V0 + "account/unbindDevice") { c ->
            val devices = c.user.devices
            val i = c.need("accountDeviceId", what = "设备").toDouble().toInt() - 1
            if (i !in devices.indices) throw Refused(1, "设备不存在")
            devices.removeAt(i)
            mapOf("accountDeviceId" to i + 1)
        }

        r.post(V0 + "company/create") { c -> mapOf("companyId" to createCompany(c, c.user)) }
        r.get(V0 + "company/names") { c -> c.user.companies.keys.mapNotNull { c.store.company(it.toLong()) } }
        r.get(V0 + "company/get/{companyId}") { c -> named(c, ownCompany(c)) }
        r.post(V0 + "company/switch") { c ->
            ownCompany(c)
            c.user.companyId = c.need("companyId", what = "门店").toLong()
            mapOf("companyId" to c.user.companyId)
        }
        r.post(V0 + "company/update/{companyId}") { c ->
            val company = ownCompany(c)
            c.body.entrySet().filter { it.key != "companyId" }.forEach { (k, v) -> company.add(k, v) }
            mapOf("companyId" to company["companyId"].asLong)
        }

        // The lists the store form picks from: records "industry" and "district", each under its "parent" code
        r.get("web/config-srv/v0/industry/list") { c -> levels(c.store.records("industry"), "industryCode", 2) }
        r.get("web/config-srv/v0/district/list") { c -> levels(c.store.records("district"), "areaCode", 3) }
    }

    /** IndustryInfo / DistrictBeanInfo: the top level, then each level's options by their parent's code. */
    private fun levels(all: List<JsonObject>, key: String, depth: Int): Map<String, Any> {
        fun under(codes: List<String>) = codes.associateWith { code -> mapOf("list" to all.filter { it["parent"]?.asString == code }) }
        val first = all.filter { it["parent"]?.asString.isNullOrEmpty() }
        val answer = mutableMapOf<String, Any>("first" to first)
        var codes = first.map { it[key].asString }
        for (level in listOf("second", "three").take(depth - 1)) {
            val byParent = under(codes)
            answer[level] = byParent
            codes = byParent.values.flatMap { it["list"]!! }.map { it[key].asString }
        }
        return answer
    }

    /** A new token for the user, answered as LoginInfo(id, type, mobile, message, token). */
    private fun signIn(c: Call, user: User): Any {
        c.message = "登录成功"
        return info(user, c.store.newToken(user))
    }

    private fun info(user: User, token: String) =
        mapOf("id" to user.id.toString(), "type" to "", "mobile" to user.mobile, "message" to "", "token" to token)

    /** Keeps a new 6-digit code for the mobile and answers it in the message (no SMS is sent). */
    private fun sendCode(c: Call, purpose: String): Any {
        val mobile = c.need("user", "mobile", what = "手机号")
        val registered = c.store.byMobile(mobile) != null
        if (purpose == "login" && !registered) throw Refused(1, "该账号未注册")
        if (purpose == "register" && registered) throw Refused(1, "该手机号已注册")
        val code = (100000 + random.nextInt(900000)).toString()
        c.store.codes["$purpose:$mobile"] = code
        c.message = "验证码已发送: $code"
        println("[backend] SMS code for $mobile ($purpose): $code")
        return mapOf("mobile" to mobile, "message" to c.message)
    }

    /** The mobile whose code the request gives right; the code is used up. */
    private fun checkCode(c: Call, purpose: String): String {
        val mobile = c.need("user", "mobile", what = "手机号")
        val code = c.need("code", what = "验证码")
        if (c.store.codes["$purpose:$mobile"] != code) throw Refused(1, "验证码错误")
        c.store.codes.remove("$purpose:$mobile")
        return mobile
    }

    /** Keeps the store the app sent under a new id, the user its owner. */
    private fun createCompany(c: Call, user: User): Long {
        c.need("companyName", what = "门店名称")
        val id = (c.store.companies.maxOfOrNull { it["companyId"].asLong } ?: 0) + 1
        c.store.companies.add(c.body.deepCopy().apply { addProperty("companyId", id) })
        user.companies[id.toString()] = "owner"
        if (user.companyId == 0L) user.companyId = id
        return id
    }

    /** The store with the names of its industry and of its district and the districts above it ("北京市 北京市 东城区"). */
    private fun named(c: Call, company: JsonObject) = company.deepCopy().apply {
        c.store.records("industry").find { it["industryCode"].asString == company["industryCode"]?.asString }
            ?.let { addProperty("industryName", it["wheelText"].asString) }
        val names = ArrayList<String>()
        var code = company["areaCode"]?.asString
        while (!code.isNullOrEmpty()) {
            val district = c.store.records("district").find { it["areaCode"].asString == code } ?: break
            names.add(0, district["wheelText"].asString)
            code = district["parent"]?.asString
        }
        addProperty("areaName", names.joinToString(" "))
    }

    /** The store of the path or body, refused unless the user belongs to it. */
    private fun ownCompany(c: Call) = c.need("companyId", what = "门店").toLong().let { id ->
        c.store.company(id)?.takeIf { id.toString() in c.user.companies } ?: throw Refused(1, "门店不存在")
    }
}
