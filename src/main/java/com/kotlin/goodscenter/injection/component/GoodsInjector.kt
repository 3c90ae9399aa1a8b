/*
 * A single members-injection entry that fills the @Inject members of GoodsImageUploadService.
 */
package com.kotlin.goodscenter.injection.component

import com.kotlin.goodscenter.ui.service.GoodsImageUploadService

/**
 * 商品图片上传服务的注入入口（GoodsComponent 实现它）
 */
interface GoodsInjector {
    fun inject(goodsImageUploadService: GoodsImageUploadService)
}
