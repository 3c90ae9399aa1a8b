package com.zenvidex.themestyle.theme

import com.kotlin.base.R

/**
 * 主题样式
 */
class ThemeStyle {
    object ThemeResolver {
        /** 图片加载前的占位图 */
        fun placeholderRes() = R.drawable.theme_image_placeholder
    }
}
