// Stands in for the app's server: the staff of a store (web/ucenter-srv/v0/staff/, see StaffService): the
// users who belong to the signed-in user's current store, their roles (seed "roles", id by name order), adding a
// user to the store (a new user when the mobile is unknown) and changing a staff member's name, role and warehouses.
package backend

import com.google.gson.JsonObject

object Staff {
    private const val V0 = "web/ucenter-srv/v0/staff/"

    fun routes(r: Routes) {
        r.get(V0 + "staffs") { c -> members(c).map { staff(c, it) } }
        r.get(V0 + "names") { c -> members(c).map { staff(c, it) } }
        r.get(V0 + "roles") { c -> roleNames(c).mapIndexed { i, name -> mapOf("roleId" to i + 1, "roleName" to name) } }
        r.get(V0 + "get/{staffId}") { c -> staff(c, member(c)) }
        r.post(V0 + "create") { c ->
            val mobile = c.need("mobile", what = "手机号")
            val role = role(c)
            val company = c.user.companyId.toString()
            val user = c.store.byMobile(mobile) ?: User((c.store.users.maxOfOrNull { it.id } ?: 0) + 1, mobile, "",
                c.need("name", what = "店员姓名")).also { c.store.users.add(it) }
            if (company in user.companies) throw Refused(1, "该手机号已是本店店员")
            user.companies[company] = role
            if (user.companyId == 0L) user.companyId = c.user.companyId
            keepWarehouses(c, user.id)
            mapOf("staffId" to user.id)
        }
        r.post(V0 + "staff/{staffId}") { c ->
            val user = member(c)
            c.str("name")?.takeIf { it.isNotBlank() }?.let { user.name = it }
            if (c.str("roleId") != null) user.companies[c.user.companyId.toString()] = role(c)
            keepWarehouses(c, user.id)
            mapOf("staffId" to user.id)
        }
    }

    private fun members(c: Call) = c.user.companyId.toString().let { id -> c.store.users.filter { id in it.companies } }

    private fun member(c: Call) = c.need("staffId", what = "店员").toLong().let { id ->
        members(c).find { it.id == id } ?: throw Refused(1, "店员不存在")
    }

    private fun roleNames(c: Call) = c.store.roles.keys.sorted()

    /** The role of the body's roleId. */
    private fun role(c: Call) = c.need("roleId", what = "角色").toDouble().toInt().let { roleNames(c).getOrNull(it - 1) }
        ?: throw Refused(1, "角色不存在")

    private fun staff(c: Call, user: User) = user.companies[c.user.companyId.toString()].let { role ->
        mapOf("staffId" to user.id, "name" to user.name, "mobile" to user.mobile,
            "roleId" to roleNames(c).indexOf(role) + 1, "roleName" to role, "warehouseIds" to warehouses(c, user.id)?.get("warehouseIds"))
    }

    /** The staff member's warehouses in the current store (records "staffWarehouse"; none: all of them). */
    private fun warehouses(c: Call, staffId: Long) =
        c.mine("staffWarehouse").find { it["staffId"].asLong == staffId }

    /** Keeps the warehouses that the body names for the staff member. */
    private fun keepWarehouses(c: Call, staffId: Long) {
        val ids = c.body["warehouseIds"] ?: return
        warehouses(c, staffId)?.let { c.store.records("staffWarehouse").remove(it) }
        c.store.records("staffWarehouse").add(JsonObject().apply {
            addProperty("companyId", c.user.companyId); addProperty("staffId", staffId); add("warehouseIds", ids)
        })
    }
}
