package com.kotlin.goodscenter.ui.search.activity

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.goodscenter.R

/**
 * 商品搜索首页（路由 /goodsCenter/search/home，无页面带参数打开它）
 */
@Route(path = "/goodsCenter/search/home")
class GoodsSearchHomeActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_goods_title

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitle).text = "搜索商品"
    }
}
