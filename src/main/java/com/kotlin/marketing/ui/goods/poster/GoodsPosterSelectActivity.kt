/*
 * A routed screen for choosing a goods poster. It only supplies its layout, on the plain
 * BaseActivity with no presenter or injection.
 */
package com.kotlin.marketing.ui.goods.poster

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.marketing.R

/**
 * 选择商品海报
 */
@Route(path = "/marketingcenter/poster/goods_poster_select")
class GoodsPosterSelectActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_goods_poster_select
}
