package com.kotlin.ordercenter.ui.order.detail

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.kotlin.base.ui.activity.BaseActivity

/**
 * 订单的电子单据（ElectronicDocumentsCallback 打开）：单号和当前那张单据图片，点图片看下一张
 */
class ElectronicDocumentsActivity : BaseActivity() {
    companion object {
        const val orderIdKey = "orderId"
        const val orderNoKey = "orderNo"
        const val imagesKey = "images"
        const val indexKey = "index"
    }

    private var index = 0

    override fun initView(savedInstanceState: Bundle?) {
        val images = intent.getStringArrayListExtra(imagesKey).orEmpty()
        index = intent.getIntExtra(indexKey, 0)
        val title = TextView(this).apply { setPadding(32, 32, 32, 16); textSize = 16f }
        val image = ImageView(this).apply { adjustViewBounds = true }
        fun show() {
            title.text = "电子单据 ${intent.getStringExtra(orderNoKey).orEmpty()}（${if (images.isEmpty()) 0 else index + 1}/${images.size}）"
            images.getOrNull(index)?.let { Glide.with(this).load(it).into(image) }
        }
        image.setOnClickListener {
            if (images.isNotEmpty()) index = (index + 1) % images.size
            show()
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(image, LinearLayout.LayoutParams(-1, -2))
        })
        show()
    }
}
