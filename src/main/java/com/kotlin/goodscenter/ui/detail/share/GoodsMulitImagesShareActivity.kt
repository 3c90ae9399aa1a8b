/*
 * Shows the name, price and images of the goods passed as the serialized GOODSBEAN extra. Each
 * image is loaded with Glide into a fixed-size view added in order.
 */
package com.kotlin.goodscenter.ui.detail.share

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.goodscenter.R

/**
 * 多图分享：参数 GOODSBEAN 的商品名称、售价与它的各张图片
 */
class GoodsMulitImagesShareActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_goods_multi_images_share

    override fun initView(savedInstanceState: Bundle?) {
        // Null when the extra is missing or of another type; the lines below then fall back to
        // empty text and a price of 0.
        val goods = intent.getSerializableExtra("GOODSBEAN") as? GoodsDetailBean
        findViewById<TextView>(R.id.tvTitle).text = "多图分享"
        // Example: name "茶" and price 12 show as "茶  ¥12".
        findViewById<TextView>(R.id.tvGoodsName).text = "${goods?.goodsName.orEmpty()}  ¥${goods?.price ?: "0"}"
        // With no images, the single null entry still adds one view, so the placeholder shows.
        val images = findViewById<LinearLayout>(R.id.layoutImages)
        (goods?.images?.takeIf { it.isNotEmpty() } ?: listOf(null)).forEach { url ->
            images.addView(ImageView(this).apply {
                Glide.with(this).load(url).placeholder(R.drawable.theme_placeholder).into(this)
            }, LinearLayout.LayoutParams(240, 240))
        }
    }
}
