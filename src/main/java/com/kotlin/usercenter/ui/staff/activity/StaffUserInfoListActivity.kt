/*
 * Shows the store's staff in a RecyclerView. Tapping a row opens the edit screen with that staff's
 * id, and the add button opens it without an id. The list reloads only when the edit screen
 * returns RESULT_OK.
 */
package com.kotlin.usercenter.ui.staff.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.usercenter.R
import com.kotlin.usercenter.adapter.StaffUserAdapter
import com.kotlin.usercenter.data.protocol.staff.StaffUserBean
import com.kotlin.usercenter.ui.staff.base.BaseStaffActivity

/**
 * 店员管理（路由 /userCenter/account/authority）：门店的店员，点击修改，添加店员
 */
class StaffUserInfoListActivity : BaseStaffActivity() {

    /**
     * The row callback passes the tapped staff's staffId, so a tap opens the edit screen in edit
     * mode.
     */
    private val adapter = StaffUserAdapter { openEdit(it.staffId) }

    override fun getLayoutId(): Int = R.layout.activity_staff_user_info_list

    override fun initData(bundle: Bundle?) {
        findViewById<RecyclerView>(R.id.mStaffRv).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
    }

    override fun initListeners() {
        findViewById<View>(R.id.mAddStaffBtn).setOnClickListener { openEdit(null) }
    }

    /**
     * onStaffsResult hands the whole returned list to the adapter.
     */
    override fun loadData() = mPresenter.getStaffs()

    override fun onStaffsResult(result: List<StaffUserBean>) = adapter.setData(result)

    private fun openEdit(staffId: Long?) {
        val intent = Intent(this, StaffUserInfoEditActivity::class.java)
        // Without the extra, the edit screen finds no id and adds a new staff member.
        staffId?.let { intent.putExtra(StaffUserInfoEditActivity.KEY_STAFF_ID, it) }
        startActivityForResult(intent, REQUEST_EDIT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a saved edit triggers a reload; backing out leaves the list as it was.
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) mPresenter.getStaffs()
    }

    companion object {
        private const val REQUEST_EDIT = 100
    }
}
