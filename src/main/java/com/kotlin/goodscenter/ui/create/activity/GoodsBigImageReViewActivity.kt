/*
 * Shows a page titled 商品大图 using the shared goods title layout.
 */
package com.kotlin.goodscenter.ui.create.activity

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.base.BaseGoodsMvpActivity
import com.kotlin.goodscenter.R

/**
 * 商品大图（路由 /goodsCenter/goods/image，无页面带参数打开它）
 */
@Route(path = "/goodsCenter/goods/image")
class GoodsBigImageReViewActivity : BaseGoodsMvpActivity() {

    override fun injectComponent(mComponent: GoodsComponent2?) {
        mComponent?.injectIntoGoodsBigImageReViewActivity(this)
    }

    override fun getLayoutId() = R.layout.activity_goods_title

    /**
     * Overriding initView itself, rather than initViews, replaces the base class's
     * initViews-then-initListeners sequence, so only the title is set.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitle).text = "商品大图"
    }
}
