package com.kotlin.base.data.protocol.goods

import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.parcel.Parcelize

/**
 * 图片：已上传的（url）或本地选中的（local），displayUrl 为显示地址
 */
@Parcelize
data class ImageBean(
    var url: String? = null,
    var displayUrl: String? = null,
    var local: LocalMedia? = null
) : Parcelable
