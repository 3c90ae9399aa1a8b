/*
 * Declares staff, role and permission operations as RxJava Observables, with endpoint paths as
 * compile-time constants under a shared prefix. Only getStaffs takes its path and query parameters
 * from the caller. The other methods take ids or request bodies.
 */
package com.kotlin.usercenter.service

import com.kotlin.usercenter.data.protocol.staff.CommonStaffResp
import com.kotlin.usercenter.data.protocol.staff.CreateStaffResp
import com.kotlin.usercenter.data.protocol.staff.PermissionBean
import com.kotlin.usercenter.data.protocol.staff.RoleBean
import com.kotlin.usercenter.data.protocol.staff.RoleBeanReq
import com.kotlin.usercenter.data.protocol.staff.RoleBeanResp
import com.kotlin.usercenter.data.protocol.staff.StaffUserBean
import com.kotlin.usercenter.data.protocol.staff.StaffUserBeanReq
import com.kotlin.usercenter.data.protocol.staff.StaffUserResult
import io.reactivex.rxjava3.core.Observable

interface StaffService {

    companion object StaffServiceConstants {

        const val BASE_PATH = "web/ucenter-srv/"
        const val NAMES_PATH = BASE_PATH + "v0/staff/names"
        const val STAFFS_PATH = BASE_PATH + "v0/staff/staffs"
        const val CREATE_PATH = BASE_PATH + "v0/staff/create"
        /**
         * STAFF_PATH and STAFF_GET_PATH both hold a {staffId} token but differ in segment,
         * staff/staff versus staff/get, so they are distinct strings.
         */
        const val STAFF_PATH = BASE_PATH + "v0/staff/staff/{staffId}"
        const val ROLES_PATH = BASE_PATH + "v0/staff/roles"
        const val ROLE_CREATE_PATH = BASE_PATH + "v0/staff/roleCreate"
        const val ROLE_PATH = BASE_PATH + "v0/staff/role/{roleId}"
        /**
         * ROLE_UPDATE_PATH holds the same string as ROLE_PATH,
         * "web/ucenter-srv/v0/staff/role/{roleId}", so the two cannot be told apart by path alone.
         */
        const val ROLE_UPDATE_PATH = BASE_PATH + "v0/staff/role/{roleId}"
        const val PERMISSIONS_PATH = BASE_PATH + "v0/staff/permissions"
        const val STAFF_GET_PATH = BASE_PATH + "v0/staff/get/{staffId}"
    }
    /**
     * 创建角色
     */

    fun createRole(rolebBeanReq: RoleBeanReq): Observable<RoleBeanResp>
    /**
     * 更新角色
     */
    fun updateRole(roleId: Long, rolebBeanReq: RoleBeanReq): Observable<RoleBeanResp>
    /**
     * 获取员工姓名
     */
    fun getStaffs(path:String,params : Map<String, String>): Observable<MutableList<StaffUserBean>>

    fun getPermissions():Observable<MutableList<PermissionBean>>

    fun createStaff(staffUserBeanReq: StaffUserBeanReq): Observable<CreateStaffResp>
    /**
     * 获取员工列表
     */
    fun getStaffUsers(): Observable<StaffUserResult>
    /*获取角色姓名*/
    fun getRoles( ): Observable<MutableList<RoleBean>>
     /*获取角色*/
    fun getRole( roleId: Long): Observable<RoleBeanResp>
    fun getStaff( id: Long): Observable<StaffUserBean>
    /**
     * 更新员工信息
     */
    fun updateStaff(staffId: Long, staffUserBeanReq: StaffUserBeanReq): Observable<CommonStaffResp>
}
