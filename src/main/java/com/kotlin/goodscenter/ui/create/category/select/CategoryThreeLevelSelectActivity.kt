/*
 * The last level of the category picker: it lists the children of the passed category, ignores
 * taps on them, and opens the third-level settings page for its root.
 */
package com.kotlin.goodscenter.ui.create.category.select

import android.widget.TextView
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.create.category.setting.CategoryThreeLevelSettingActivity
import org.jetbrains.anko.startActivityForResult

/**
 * 分类选择的第3级：显示 "SELECTCATEGORY" 所指分类的子分类
 */
class CategoryThreeLevelSelectActivity : BaseCategorySelectActivity() {

    override fun inject(component: GoodsComponent2) = component.injectIntoCategoryThreeLevelSelectActivity(this)

    override fun initLevelTitle(levelTitle: TextView) {
        levelTitle.text = rootCategory?.categoryName ?: "选择分类"
    }

    override fun getCurrentLevel() = 3

    /**
     * 权限获取后（含从下一级返回后）重新获取本级分类
     */
    override fun refreshAuthorizedView() {
        // Same request as the second level, keyed by this level's root id.
        presenter.fetchChildren("web/goods-srv/v1/Categories/GetChildren", rootCategory?.categoryId?.toString())
    }

    override fun openChildCategory(item: GoodsCategory?, position: Int) {
        // 第三级分类没有子分类
    }

    override fun openAttributeManage() {
        // Passes the root as JSON, which the settings pages read as their selected category.
        startActivityForResult<CategoryThreeLevelSettingActivity>(requestCodeSetting, "SELECTCATEGORY" to JsonUtils2.toJson(rootCategory))
    }
}
