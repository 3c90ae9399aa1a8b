package com.kotlin.usercenter.ui.staff.activity

import android.os.Bundle
import com.kotlin.usercenter.ui.staff.base.BaseStaffActivity

/**
 * A staff screen that the staff component injects.
 */
class RolePermissionSelectActivity : BaseStaffActivity() {
    override fun initData(bundle: Bundle?) {}
}
