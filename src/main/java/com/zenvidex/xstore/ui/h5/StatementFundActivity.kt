package com.zenvidex.xstore.ui.h5

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 资金对账页面（extra "url"）
 */
@Route(path = "/main/home/statement_fund")
class StatementFundActivity : CommonWebViewActivity()
