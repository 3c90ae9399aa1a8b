package com.kotlin.usercenter.ui.verified

import com.kotlin.base.ui.activity.BaseActivity

/**
 * A screen of the real-name verification that the route table names (/userCenter/verified/submit).
 */
class VerifiedSubmitActivity : BaseActivity()
