/*
 * Carries a store's staff and role data: staff rows, the create or edit request, the list and id
 * answers, and roles with their permission codes. StaffUserBean and RoleBean are Serializable,
 * which lets them be passed as Serializable extras; the rest only hold requests or answers.
 */
package com.kotlin.usercenter.data.protocol.staff

import java.io.Serializable

/** 店员：所在门店中的账号与角色 */
data class StaffUserBean(
    var staffId: Long? = null,
    var name: String? = null,
    var mobile: String? = null,
    var roleId: Long? = null,
    var roleName: String? = null,
    /** 可用的仓库，为空时全部可用 */
    var warehouseIds: List<Int>? = null
) : Serializable

/** 新建 / 修改店员 */
data class StaffUserBeanReq(
    var name: String? = null,
    var mobile: String? = null,
    var roleId: Long? = null,
    var warehouseIds: List<Int>? = null
)

/**
 * The list is mutable and stays null when the answer carries none.
 */
class StaffUserResult(var list: MutableList<StaffUserBean>? = null)

class CreateStaffResp(var staffId: Long? = null)

class CommonStaffResp(var staffId: Long? = null)

/** 角色 */
data class RoleBean(var roleId: Long? = null, var roleName: String? = null) : Serializable

class RoleBeanReq(var roleName: String? = null, var permissions: MutableList<String>? = null)

class RoleBeanResp(var roleId: Long? = null, var roleName: String? = null, var permissions: MutableList<String>? = null)

/** 权限 */
class PermissionBean(var code: String? = null, var name: String? = null)
