package com.zenvidex.xstore.ui

import com.kotlin.base.ui.activity.BaseActivity

/**
 * 意见反馈：the route table names this screen; its content comes with that feature.
 */
class FeedbackActivity : BaseActivity()
