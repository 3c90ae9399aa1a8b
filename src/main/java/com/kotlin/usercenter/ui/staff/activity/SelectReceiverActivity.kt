package com.kotlin.usercenter.ui.staff.activity

import com.kotlin.base.ui.activity.BaseActivity

/**
 * A staff screen that the route table names (/userCenter/push/selectReceiver).
 */
class SelectReceiverActivity : BaseActivity()
