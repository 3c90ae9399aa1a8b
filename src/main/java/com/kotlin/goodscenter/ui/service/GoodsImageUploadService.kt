package com.kotlin.goodscenter.ui.service

import android.content.Context

// placeholder: the component helper's version replaces it (uploads the goods' pictures after a save)
class GoodsImageUploadService {
    companion object {
        fun start(context: Context, goodsId: String, goodsName: String, paths: ArrayList<String>) {}
    }
}
