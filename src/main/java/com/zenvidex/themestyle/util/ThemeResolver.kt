/*
 * Returns the placeholder drawable id from the base module's resources.
 */
package com.zenvidex.themestyle.util

import com.kotlin.base.R

/**
 * 主题资源：没有图片时显示的占位图
 */
object ThemeResolver {

    fun placeholderRes(): Int = R.drawable.theme_placeholder
}
