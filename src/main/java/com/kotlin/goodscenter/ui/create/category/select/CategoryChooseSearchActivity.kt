/*
 * Shows the shared title layout with the search title and reads no extras.
 */
package com.kotlin.goodscenter.ui.create.category.select

import android.os.Bundle
import android.widget.TextView
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.goodscenter.R

/**
 * 搜索分类（分类选择页的搜索图标打开它，不带参数）
 */
class CategoryChooseSearchActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_goods_title

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitle).text = "搜索分类"
    }
}
