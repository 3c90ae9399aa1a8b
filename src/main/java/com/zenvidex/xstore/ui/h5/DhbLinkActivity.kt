package com.zenvidex.xstore.ui.h5

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 平台链接页面（dhb_hxb）（extra "url"）
 */
@Route(path = "/main/home/dhb_hxb")
class DhbLinkActivity : CommonWebViewActivity()
