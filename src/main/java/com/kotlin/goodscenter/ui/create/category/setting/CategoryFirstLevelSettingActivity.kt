/*
 * Top level of the category settings tree, opened through its route path and built on
 * BaseCategorySettingActivity's list and presenter. It loads the root categories from the server.
 * Picking one opens the second-level screen with that category serialized as JSON under
 * "SELECTCATEGORY". Adding opens CatagoryAddActivity with the current selection passed the same
 * way.
 */
package com.kotlin.goodscenter.ui.create.category.setting

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.create.category.create.CatagoryAddActivity
import org.jetbrains.anko.startActivityForResult

@Route(path = "/goodsCenter/goods/categorySetting")
class CategoryFirstLevelSettingActivity : BaseCategorySettingActivity() {

    override fun openAddCategory() {
        // The result comes back under the base class's add request code.
        startActivityForResult<CatagoryAddActivity>(addCategoryRequestCode(), "SELECTCATEGORY" to JsonUtils2.toJson(selectedCategory()))
    }

    override fun openChildCategory(goodsCategory: GoodsCategory?) {
        startActivityForResult<CategorySecondLevelSettingActivity>(
            childCategoryRequestCode(), "SELECTCATEGORY" to JsonUtils2.toJson(goodsCategory)
        )
    }


    override fun inject(mClientComponent: GoodsComponent2?) {
        // With a null component no injection happens.
        mClientComponent?.injectIntoCategoryFirstLevelSettingActivity(this)
    }

    override fun loadChildren() {
        // Top level: no parent id, the presenter's defaults apply
        presenter().fetchChildren("web/goods-srv/v1/Categories/GetChildren")
    }

}
