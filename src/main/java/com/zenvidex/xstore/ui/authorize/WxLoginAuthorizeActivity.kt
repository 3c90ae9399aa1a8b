package com.zenvidex.xstore.ui.authorize

import com.kotlin.base.ui.activity.BaseActivity

/**
 * 微信登录授权：the route table names this screen; its content comes with that feature.
 */
class WxLoginAuthorizeActivity : BaseActivity()
