/*
 * Uploads a saved goods' local images in the background. start packs the goods id, its name and
 * the image paths into an intent, and onHandleIntent passes the id and paths to the presenter's
 * uploadGoodsImages.
 */
package com.kotlin.goodscenter.ui.service

import android.content.Context
import android.content.Intent
import android.util.Log
import com.kotlin.base.ui.activity.BaseMvpIntentService
import com.kotlin.goodscenter.injection.component.GoodsComponent
import com.kotlin.goodscenter.ui.presenter.GoodsPresenter

/**
 * 后台上传商品的本地图片（用上传凭证），再把图片地址存到商品上；保存商品后由 start 启动
 */
class GoodsImageUploadService : BaseMvpIntentService<GoodsPresenter>("GoodsImageUploadService") {

    override fun injectComponent() {
        GoodsComponent.builder().setBaseComponent(mServiceComponent).build().inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        // Without a goods id, or with no paths, there is nothing to upload, so the intent is
        // dropped.
        val goodsId = intent?.getStringExtra(KEY_GOODS_ID) ?: return
        val paths = intent.getStringArrayListExtra(KEY_PATHS).orEmpty()
        if (paths.isEmpty()) return
        // A failed upload is logged with the goods name and not rethrown.
        runCatching { mPresenter.uploadGoodsImages(goodsId, paths) }
            .onFailure { Log.w("GoodsImageUpload", "商品「${intent.getStringExtra(KEY_GOODS_NAME)}」的图片上传失败", it) }
    }

    companion object {
        private const val KEY_GOODS_ID = "GOODSID"
        private const val KEY_GOODS_NAME = "GOODSNAME"
        private const val KEY_PATHS = "PATHS"

        fun start(context: Context, goodsId: String, goodsName: String, paths: ArrayList<String>) {
            context.startService(Intent(context, GoodsImageUploadService::class.java)
                .putExtra(KEY_GOODS_ID, goodsId).putExtra(KEY_GOODS_NAME, goodsName).putStringArrayListExtra(KEY_PATHS, paths))
        }
    }
}
