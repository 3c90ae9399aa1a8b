/*
 * One screen both adds and edits a staff member, decided by whether a staffId extra is present.
 * loadData fetches the roles and, when editing, the staff record that fills the form. Roles are
 * picked from a dialog over the loaded list, and warehouses come back from
 * StockAuthorChooseActivity. save checks the form and hands staffId to StaffPresenter.saveStaff. A
 * success returns RESULT_OK to the caller.
 */
package com.kotlin.usercenter.ui.staff.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.ext.toastMessage
import com.kotlin.usercenter.R
import com.kotlin.usercenter.data.protocol.staff.RoleBean
import com.kotlin.usercenter.data.protocol.staff.StaffUserBean
import com.kotlin.usercenter.data.protocol.staff.StaffUserBeanReq
import com.kotlin.usercenter.ui.staff.base.BaseStaffActivity

/**
 * 添加 / 修改店员（路由 /userCenter/account/edit，extra staffId：修改的店员）：姓名、手机号、角色、授权仓库（StockAuthorChooseActivity）
 */
class StaffUserInfoEditActivity : BaseStaffActivity() {

    /**
     * Null while adding a new staff member.
     */
    private var staffId: Long? = null
    /**
     * Empty until onRolesResult arrives, so tapping the role field before then shows an empty
     * dialog.
     */
    private var roles: List<RoleBean> = ArrayList()
    /**
     * Null until a role is picked or loaded, and save refuses to continue while it is null.
     */
    private var roleId: Long? = null
    /**
     * An empty list is shown as all warehouses.
     */
    private var warehouseIds: List<Int> = ArrayList()

    override fun getLayoutId(): Int = R.layout.activity_staff_user_info_edit

    override fun initData(bundle: Bundle?) {
        // -1 marks a missing extra; for example no staffId gives null (add), while 42 gives 42
        // (edit).
        staffId = intent.extras?.getLong(KEY_STAFF_ID, -1L)?.takeIf { it != -1L }
        // an existing staff's mobile is the account's and stays
        findViewById<EditText>(R.id.mStaffMobileEt).isEnabled = staffId == null
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.mStaffRoleTv).setOnClickListener {
            // which indexes the same roles list that the labels were built from.
            AlertDialog.Builder(this).setItems(roles.map { it.roleName }.toTypedArray()) { _, which -> showRole(roles[which]) }.show()
        }
        findViewById<Button>(R.id.mStaffSaveBtn).setOnClickListener { save() }
        // Labels the current warehouse choice before any result arrives.
        showStocks()
        findViewById<TextView>(R.id.mStaffStockTv).setOnClickListener {
            val chosen = ArrayList(warehouseIds.map { StockBean(it) })
            // The current choices go out under KEY_STOCKS, the same key the result is read from.
            startActivityForResult(Intent(this, StockAuthorChooseActivity::class.java).putParcelableArrayListExtra(KEY_STOCKS, chosen), REQUEST_STOCKS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or unrelated result leaves the choice unchanged.
        if (requestCode != REQUEST_STOCKS || resultCode != Activity.RESULT_OK) return
        // A missing list becomes empty, which reads as all.
        warehouseIds = data?.getParcelableArrayListExtra<StockBean>(KEY_STOCKS).orEmpty().map { it.warehouseId }
        showStocks()
    }

    private fun showStocks() {
        // For example 3 ids show as 3个, and none shows as 全部.
        findViewById<TextView>(R.id.mStaffStockTv).text = "授权仓库：" + if (warehouseIds.isEmpty()) "全部" else "${warehouseIds.size}个"
    }

    override fun loadData() {
        mPresenter.getRoles()
        // The roles and the staff record load independently, and the staff's role is shown from
        // its own record.
        staffId?.let { mPresenter.getStaff(it) }
    }

    override fun onRolesResult(result: List<RoleBean>) {
        roles = result
    }

    override fun onStaffResult(result: StaffUserBean) {
        findViewById<EditText>(R.id.mStaffNameEt).setText(result.name)
        findViewById<EditText>(R.id.mStaffMobileEt).setText(result.mobile)
        // Also sets roleId, so an unchanged edit can be saved without picking the role again.
        showRole(RoleBean(result.roleId, result.roleName))
        // A null list from the record becomes empty.
        warehouseIds = result.warehouseIds.orEmpty()
        showStocks()
    }

    private fun showRole(role: RoleBean) {
        roleId = role.roleId
        findViewById<TextView>(R.id.mStaffRoleTv).text = role.roleName
    }

    private fun save() {
        val name = findViewById<EditText>(R.id.mStaffNameEt).text.toString().trim()
        val mobile = findViewById<EditText>(R.id.mStaffMobileEt).text.toString().trim()
        // Fields are checked in order, and only the first missing one is reported.
        when {
            name.isEmpty() -> toastMessage("请输入店员姓名")
            mobile.isEmpty() -> toastMessage("请输入手机号")
            roleId == null -> toastMessage("请选择角色")
            else -> mPresenter.saveStaff(staffId, StaffUserBeanReq(name, mobile, roleId, warehouseIds))
        }
    }

    override fun onStaffSaved() {
        toastMessage("保存成功")
        // RESULT_OK tells the list screen to reload.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        const val KEY_STAFF_ID = "staffId"
        private const val KEY_STOCKS = "stockSelectList"
        private const val REQUEST_STOCKS = 1
    }
}
