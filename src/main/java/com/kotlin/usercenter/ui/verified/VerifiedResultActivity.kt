package com.kotlin.usercenter.ui.verified

import com.kotlin.base.ui.activity.BaseActivity

/**
 * A screen of the real-name verification that the app opens; its content comes with the user centre.
 */
class VerifiedResultActivity : BaseActivity()
