/*
 * Retrofit declarations for staff, roles and permissions. Paths come from StaffService constants,
 * except getStaffs, which takes its path and query map when called.
 */
package com.kotlin.usercenter.data.api

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.usercenter.data.protocol.staff.CommonStaffResp
import com.kotlin.usercenter.data.protocol.staff.CreateStaffResp
import com.kotlin.usercenter.data.protocol.staff.PermissionBean
import com.kotlin.usercenter.data.protocol.staff.RoleBean
import com.kotlin.usercenter.data.protocol.staff.RoleBeanReq
import com.kotlin.usercenter.data.protocol.staff.RoleBeanResp
import com.kotlin.usercenter.data.protocol.staff.StaffUserBean
import com.kotlin.usercenter.data.protocol.staff.StaffUserBeanReq
import com.kotlin.usercenter.data.protocol.staff.StaffUserResult
import com.kotlin.usercenter.service.StaffService
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** 店员与角色 */
interface StaffApi {
    /**
     * Creating a role posts only the body.
     */
    @POST(StaffService.ROLE_CREATE_PATH)
    fun createRole(@Body req: RoleBeanReq): Observable<BaseResp<RoleBeanResp>>

    /**
     * ROLE_UPDATE_PATH must contain {roleId}; the body has the same shape as createRole.
     */
    @POST(StaffService.ROLE_UPDATE_PATH)
    fun updateRole(@Path("roleId") roleId: Long, @Body req: RoleBeanReq): Observable<BaseResp<RoleBeanResp>>

    /**
     * Each map entry becomes a query parameter, and an empty map adds none.
     */
    @GET
    fun getStaffs(@Url path: String, @QueryMap params: Map<String, String>): Observable<BaseResp<MutableList<StaffUserBean>>>

    @GET(StaffService.PERMISSIONS_PATH)
    fun getPermissions(): Observable<BaseResp<MutableList<PermissionBean>>>

    @POST(StaffService.CREATE_PATH)
    fun createStaff(@Body req: StaffUserBeanReq): Observable<BaseResp<CreateStaffResp>>

    /**
     * Fixed path, and it returns a StaffUserResult rather than the bare list that getStaffs
     * returns.
     */
    @GET(StaffService.STAFFS_PATH)
    fun getStaffUsers(): Observable<BaseResp<StaffUserResult>>

    @GET(StaffService.ROLES_PATH)
    fun getRoles(): Observable<BaseResp<MutableList<RoleBean>>>

    /**
     * ROLE_PATH must contain {roleId}.
     */
    @GET(StaffService.ROLE_PATH)
    fun getRole(@Path("roleId") roleId: Long): Observable<BaseResp<RoleBeanResp>>

    /**
     * STAFF_GET_PATH must contain {staffId}.
     */
    @GET(StaffService.STAFF_GET_PATH)
    fun getStaff(@Path("staffId") staffId: Long): Observable<BaseResp<StaffUserBean>>

    /**
     * STAFF_PATH must contain {staffId}; the body has the same shape as createStaff.
     */
    @POST(StaffService.STAFF_PATH)
    fun updateStaff(@Path("staffId") staffId: Long, @Body req: StaffUserBeanReq): Observable<BaseResp<CommonStaffResp>>
}
