/*
 * The top level of the category picker. It fetches children without a parent id and opens the
 * second level with the tapped category as JSON. It also opens the first-level settings page,
 * which gets no extras.
 */
package com.kotlin.goodscenter.ui.create.category.select

import android.widget.TextView
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.create.category.setting.CategoryFirstLevelSettingActivity
import org.jetbrains.anko.startActivityForResult

/**
 * 分类选择的第1级：显示 "SELECTCATEGORY" 所指分类的子分类
 */
class CategoryFirstLevelSelectActivity : BaseCategorySelectActivity() {

    override fun inject(component: GoodsComponent2) = component.injectIntoCategoryFirstLevelSelectActivity(this)

    override fun initLevelTitle(levelTitle: TextView) {
        // Falls back to the generic title when no root category is set.
        levelTitle.text = rootCategory?.categoryName ?: "选择分类"
    }

    override fun getCurrentLevel() = 1

    /**
     * 权限获取后（含从下一级返回后）重新获取本级分类
     */
    override fun refreshAuthorizedView() {
        // No parent id is passed here, unlike on the lower levels.
        presenter.fetchChildren("web/goods-srv/v1/Categories/GetChildren")
    }

    override fun openChildCategory(item: GoodsCategory?, position: Int) {
        // The tapped category becomes the next level's root through the "SELECTCATEGORY" extra.
        startActivityForResult<CategorySecondLevelSelectActivity>(requestCodeSelect, "SELECTCATEGORY" to JsonUtils2.toJson(item))
    }

    override fun openAttributeManage() {
        startActivityForResult<CategoryFirstLevelSettingActivity>(requestCodeSetting)
    }
}
