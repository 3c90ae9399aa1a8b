/*
 * The middle level of the category picker: it fetches the children of the category passed in,
 * opens the third level for a tapped child, and opens the second-level settings page for the same
 * root category.
 */
package com.kotlin.goodscenter.ui.create.category.select

import android.widget.TextView
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.create.category.setting.CategorySecondLevelSettingActivity
import org.jetbrains.anko.startActivityForResult

/**
 * 分类选择的第2级：显示 "SELECTCATEGORY" 所指分类的子分类
 */
class CategorySecondLevelSelectActivity : BaseCategorySelectActivity() {

    override fun inject(component: GoodsComponent2) = component.injectIntoCategorySecondLevelSelectActivity(this)

    override fun initLevelTitle(levelTitle: TextView) {
        levelTitle.text = rootCategory?.categoryName ?: "选择分类"
    }

    override fun getCurrentLevel() = 2

    /**
     * 权限获取后（含从下一级返回后）重新获取本级分类
     */
    override fun refreshAuthorizedView() {
        // The parent id is sent as a string, and is null when no root category is set.
        presenter.fetchChildren("web/goods-srv/v1/Categories/GetChildren", rootCategory?.categoryId?.toString())
    }

    override fun openChildCategory(item: GoodsCategory?, position: Int) {
        // The tapped child is passed as JSON and becomes the third level's root.
        startActivityForResult<CategoryThreeLevelSelectActivity>(requestCodeSelect, "SELECTCATEGORY" to JsonUtils2.toJson(item))
    }

    override fun openAttributeManage() {
        // The settings page gets this level's root, so it manages the same category's children.
        startActivityForResult<CategorySecondLevelSettingActivity>(requestCodeSetting, "SELECTCATEGORY" to JsonUtils2.toJson(rootCategory))
    }
}
