/*
 * Nests a ThemeResolver that forwards to the util ThemeResolver.
 */
package com.zenvidex.themestyle.theme

/**
 * 主题样式
 */
class ThemeStyle {
    object ThemeResolver {
        /** 图片加载前的占位图 */
        fun placeholderRes() = com.zenvidex.themestyle.util.ThemeResolver.placeholderRes()
    }
}
