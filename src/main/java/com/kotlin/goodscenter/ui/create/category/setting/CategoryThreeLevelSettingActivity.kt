/*
 * Third and last level of the category tree, built like the second level. The passed category's
 * embedded children are shown at once, then reloaded from the server by its id. Adding a category
 * passes the current one to CatagoryAddActivity. Selecting a child opens nothing.
 */
package com.kotlin.goodscenter.ui.create.category.setting

import android.os.Bundle
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.create.category.create.CatagoryAddActivity
import org.jetbrains.anko.startActivityForResult

class CategoryThreeLevelSettingActivity : BaseCategorySettingActivity() {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // This shows the embedded children before any server response; a null category or children
        // list skips it.
        selectedCategory()?.children?.let { showCategories(it) }
    }

    override fun openAddCategory() {
        startActivityForResult<CatagoryAddActivity>(addCategoryRequestCode(), "SELECTCATEGORY" to JsonUtils2.toJson(selectedCategory()))
    }
    /**
     * Empty, so selecting a category here starts no further screen.
     */
    override fun openChildCategory(goodsCategory: GoodsCategory?) {

    }

    override fun loadChildren() {
        // No request is made if no category was passed or it has no id.
        selectedCategory()?.categoryId?.let { presenter().fetchChildren("web/goods-srv/v1/Categories/GetChildren", it.toLong().toString()) }
    }

    override fun inject(mClientComponent: GoodsComponent2?) {
        mClientComponent?.injectIntoCategoryThreeLevelSettingActivity(this)
    }

    // Deepest level: categories here have no children
    override fun isLeafLevel(): Boolean {
        return true
    }
}
