/*
 * Implements StaffService over the injected ListRepository: each method passes its arguments
 * unchanged to the same-named call on repository.api and chains convert and then applySchedulers
 * on what comes back. Roles, permissions, staff users and staff lists all share this one
 * repository, so it must be injected before the first call.
 */
package usercenterservice

import com.kotlin.base.ext.applySchedulers
import com.kotlin.base.ext.convert
import com.kotlin.usercenter.data.protocol.staff.RoleBeanReq
import com.kotlin.usercenter.data.protocol.staff.StaffUserBeanReq
import com.kotlin.usercenter.data.respository.ListRepository
import com.kotlin.usercenter.service.StaffService

/** The StaffService over ListRepository. */
open class StaffDataRepository : StaffService {
    /**
     * Lateinit: a call made before the injector sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: ListRepository

    override fun createRole(rolebBeanReq: RoleBeanReq) = repository.api.createRole(rolebBeanReq).convert().applySchedulers()

    override fun updateRole(roleId: Long, rolebBeanReq: RoleBeanReq) =
        repository.api.updateRole(roleId, rolebBeanReq).convert().applySchedulers()

    /**
     * The path and the query map go through untouched; no keys are added, removed or checked here.
     */
    override fun getStaffs(path: String, params: Map<String, String>) = repository.api.getStaffs(path, params).convert().applySchedulers()

    override fun getPermissions() = repository.api.getPermissions().convert().applySchedulers()

    override fun createStaff(staffUserBeanReq: StaffUserBeanReq) = repository.api.createStaff(staffUserBeanReq).convert().applySchedulers()

    override fun getStaffUsers() = repository.api.getStaffUsers().convert().applySchedulers()

    override fun getRoles() = repository.api.getRoles().convert().applySchedulers()

    override fun getRole(roleId: Long) = repository.api.getRole(roleId).convert().applySchedulers()

    override fun getStaff(id: Long) = repository.api.getStaff(id).convert().applySchedulers()

    override fun updateStaff(staffId: Long, staffUserBeanReq: StaffUserBeanReq) =
        repository.api.updateStaff(staffId, staffUserBeanReq).convert().applySchedulers()
}
