package com.zenvidex.xstore.ui.h5

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 小程序链接页面（extra "url"）
 */
@Route(path = "/main/home/min_link")
class MiniLinkActivity : CommonWebViewActivity()
