/*
 * Second level of the category tree; it receives its parent category as JSON and lists that
 * parent's children. Children already embedded in the passed category are shown right after base
 * setup. loadChildren then fetches them from the server by the parent's id. Selecting a child
 * opens the third level, and adding opens CatagoryAddActivity with the parent.
 */
package com.kotlin.goodscenter.ui.create.category.setting

import android.os.Bundle
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.create.category.create.CatagoryAddActivity
import org.jetbrains.anko.startActivityForResult

class CategorySecondLevelSettingActivity : BaseCategorySettingActivity() {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // This shows embedded children without waiting for the network; a null category or
        // children list skips it.
        selectedCategory()?.children?.let { showCategories(it) }
    }

    override fun openAddCategory() {
        startActivityForResult<CatagoryAddActivity>(addCategoryRequestCode(), "SELECTCATEGORY" to JsonUtils2.toJson(selectedCategory()))
    }

    override fun openChildCategory(goodsCategory: GoodsCategory?) {
        startActivityForResult<CategoryThreeLevelSettingActivity>(
            childCategoryRequestCode(), "SELECTCATEGORY" to JsonUtils2.toJson(goodsCategory)
        )
    }

    override fun loadChildren() {
        // Routing the id through toLong() sends a whole-number string. A missing category or id
        // makes no request.
        selectedCategory()?.categoryId?.let { presenter().fetchChildren("web/goods-srv/v1/Categories/GetChildren", it.toLong().toString()) }
    }


    override fun inject(mClientComponent: GoodsComponent2?) {
        mClientComponent?.injectIntoCategorySecondLevelSettingActivity(this)
    }
}
