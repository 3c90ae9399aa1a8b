package com.zenvidex.xstore.ui.authorize

import com.kotlin.base.ui.activity.BaseActivity

/**
 * 支付宝快捷授权：the route table names this screen; its content comes with that feature.
 */
class QuickAliAuthorizeActivity : BaseActivity()
