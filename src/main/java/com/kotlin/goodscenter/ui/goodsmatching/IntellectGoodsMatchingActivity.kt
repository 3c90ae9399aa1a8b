/*
 * Reached by route path through ARouter; it injects itself and only sets the page title on a
 * shared title layout.
 */
package com.kotlin.goodscenter.ui.goodsmatching

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.base.BaseGoodsMvpActivity
import com.kotlin.goodscenter.R

/**
 * 智能匹配商品（路由 /goodsCenter/goods/IntellectGoodsMatching，无页面带参数打开它）
 */
@Route(path = "/goodsCenter/goods/IntellectGoodsMatching")
class IntellectGoodsMatchingActivity : BaseGoodsMvpActivity() {

    /**
     * mComponent may be null, and then nothing is injected.
     */
    override fun injectComponent(mComponent: GoodsComponent2?) {
        mComponent?.injectIntoIntellectGoodsMatchingActivity(this)
    }

    override fun getLayoutId() = R.layout.activity_goods_title

    override fun initView(savedInstanceState: Bundle?) {
        // The title view comes from activity_goods_title.
        findViewById<TextView>(R.id.tvTitle).text = "智能匹配商品"
    }
}
