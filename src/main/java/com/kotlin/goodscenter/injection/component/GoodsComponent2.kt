/*
 * Lists the Dagger members-injection entry points of the goods module. Each method takes one
 * screen, dialog or fragment and fills its @Inject fields and methods, including those it
 * inherits, from the implementing component. None of them returns anything, so nothing can be
 * pulled out of the component directly. Each receiving class has to call its own method on itself
 * before it reads any injected member. The parameter type decides what is filled: passing a
 * subclass through a method typed for its parent leaves the subclass's own @Inject members empty.
 */
package com.kotlin.goodscenter.injection.component

import com.kotlin.goodscenter.ui.create.activity.CustomFieldSelectActivity
import com.kotlin.goodscenter.ui.create.activity.GoodsAddImageDetailActivity
import com.kotlin.goodscenter.ui.create.activity.GoodsBigImageReViewActivity
import com.kotlin.goodscenter.ui.create.activity.GoodsCreateOrEditActivity
import com.kotlin.goodscenter.ui.create.activity.GoodsTagSelectActivity
import com.kotlin.goodscenter.ui.create.attrs.GoodsAttrOptionsSelectActivity
import com.kotlin.goodscenter.ui.create.attrs.GoodsAttrSelectActivity
import com.kotlin.goodscenter.ui.create.attrs.GoodsAttrsModifyActivity
import com.kotlin.goodscenter.ui.create.attrs.GoodsAttrsSaleSettingActivity
import com.kotlin.goodscenter.ui.create.category.create.CatagoryAddActivity
import com.kotlin.goodscenter.ui.create.category.select.CategoryFirstLevelSelectActivity
import com.kotlin.goodscenter.ui.create.category.select.CategorySecondLevelSelectActivity
import com.kotlin.goodscenter.ui.create.category.select.CategoryThreeLevelSelectActivity
import com.kotlin.goodscenter.ui.create.category.setting.CategoryFirstLevelSettingActivity
import com.kotlin.goodscenter.ui.create.category.setting.CategorySecondLevelSettingActivity
import com.kotlin.goodscenter.ui.create.category.setting.CategoryThreeLevelSettingActivity
import com.kotlin.goodscenter.ui.create.fragment.GoodsBaseMesageFragment
import com.kotlin.goodscenter.ui.create.fragment.GoodsMoreMessageFragment
import com.kotlin.goodscenter.ui.create.inventory.GoodsInventoryInputActivity
import com.kotlin.goodscenter.ui.create.jd.ImportJdGoodsDialogFragment
import com.kotlin.goodscenter.ui.create.jd.ImportJdGoodsPicturesDialogFragment
import com.kotlin.goodscenter.ui.create.qrcode.GoodsQRCodeInputActivity
import com.kotlin.goodscenter.ui.create.qrcode.GoodsScanQRListActivity
import com.kotlin.goodscenter.ui.create.scan.ScanAddCartDialogFragment
import com.kotlin.goodscenter.ui.create.scan.ScanAddGoodsDialogFragment
import com.kotlin.goodscenter.ui.create.scan.ScanAddStockCartDialogFragment
import com.kotlin.goodscenter.ui.detail.activity.GoodsDetailActivity
import com.kotlin.goodscenter.ui.detail.activity.GoodsDetailShowActivity
import com.kotlin.goodscenter.ui.detail.fragment.GoodsAdjustFragment
import com.kotlin.goodscenter.ui.detail.fragment.GoodsDetailTabFragment
import com.kotlin.goodscenter.ui.detail.inventory.GoodsInventoryAdjustActivity
import com.kotlin.goodscenter.ui.detail.inventory.GoodsInventoryAdjustFilterRightDialog
import com.kotlin.goodscenter.ui.detail.inventory.GoodsInventoryLogListActivity
import com.kotlin.goodscenter.ui.detail.purchase.GoodsCostAdjustActivity
import com.kotlin.goodscenter.ui.detail.purchase.GoodsCostFilterRightDialog
import com.kotlin.goodscenter.ui.detail.purchase.GoodsCostLogListActivity
import com.kotlin.goodscenter.ui.goodsmatching.IntellectGoodsMatchingActivity
import com.kotlin.goodscenter.ui.home.activity.GoodsPriceBatchModifyActivity
import com.kotlin.goodscenter.ui.home.fragment.GoodsListFragment
import com.kotlin.goodscenter.ui.search.activity.GoodsSearchHomeActivity
import com.kotlin.goodscenter.ui.search.activity.SearchGoodActivity
import com.kotlin.goodscenter.ui.search.activity.SearchGoodHomeActivity
import com.kotlin.goodscenter.ui.search.fragment.CategoriesFilterGoodsFragment
import com.kotlin.goodscenter.ui.search.fragment.GoodsCategoryListFragment
import com.kotlin.goodscenter.ui.search.fragment.GoodsSearchResultFragment
import com.kotlin.goodscenter.ui.search.fragment.SearchFilterFragment

/**
 * 商品模块的注入入口（DaggerGoodsComponent 实现它）
 */
interface GoodsComponent2 {
    /**
     * This is one of three per-level category settings entries (first, second and third). Each
     * level's activity is filled only through its own method.
     */
    fun injectIntoCategoryFirstLevelSettingActivity(activity: CategoryFirstLevelSettingActivity)
    /**
     * Kotlin callers cannot pass null here, because the parameter is non-null.
     */
    fun injectIntoGoodsTagSelectActivity(activity: GoodsTagSelectActivity)
    /**
     * The injectInto prefix is only a name. Dagger treats a method as a members-injection method
     * by its shape: one parameter and no return value.
     */
    fun injectIntoGoodsCostAdjustActivity(activity: GoodsCostAdjustActivity)
    fun injectIntoGoodsAttrSelectActivity(activity: GoodsAttrSelectActivity)
    fun injectIntoCategoriesFilterGoodsFragment(fragment: CategoriesFilterGoodsFragment)
    /**
     * The third-level settings activity does not share the first level's entry, even if the
     * screens look alike.
     */
    fun injectIntoCategoryThreeLevelSettingActivity(activity: CategoryThreeLevelSettingActivity)
    /**
     * The scan dialogs for adding to cart, adding goods and adding to the stock cart each have
     * their own entry. Calling one entry does not fill the others.
     */
    fun injectIntoScanAddCartDialogFragment(fragment: ScanAddCartDialogFragment)
    fun injectIntoGoodsAttrOptionsSelectActivity(activity: GoodsAttrOptionsSelectActivity)
    fun injectIntoGoodsCostLogListActivity(activity: GoodsCostLogListActivity)
    /**
     * The pictures import dialog is injected apart from ImportJdGoodsDialogFragment; each needs
     * its own call.
     */
    fun injectIntoImportJdGoodsPicturesDialogFragment(fragment: ImportJdGoodsPicturesDialogFragment)
    fun injectIntoGoodsAddImageDetailActivity(activity: GoodsAddImageDetailActivity)
    /**
     * Fragments inside the detail screens are injected on their own, not through
     * GoodsDetailActivity's entry.
     */
    fun injectIntoGoodsDetailTabFragment(fragment: GoodsDetailTabFragment)
    /**
     * Fragments in the create package are injected apart from GoodsCreateOrEditActivity, so each
     * fragment must make its own call.
     */
    fun injectIntoGoodsBaseMesageFragment(fragment: GoodsBaseMesageFragment)
    fun injectIntoCategorySecondLevelSettingActivity(activity: CategorySecondLevelSettingActivity)
    fun injectIntoGoodsInventoryInputActivity(activity: GoodsInventoryInputActivity)
    /**
     * Category selection has one entry per level, separate from the settings entries.
     */
    fun injectIntoCategoryFirstLevelSelectActivity(activity: CategoryFirstLevelSelectActivity)
    fun injectIntoGoodsAttrsSaleSettingActivity(activity: GoodsAttrsSaleSettingActivity)
    fun injectIntoCategorySecondLevelSelectActivity(activity: CategorySecondLevelSelectActivity)
    /**
     * Calling an entry again on the same instance assigns every injected member anew.
     */
    fun injectIntoGoodsCreateOrEditActivity(activity: GoodsCreateOrEditActivity)
    fun injectIntoImportJdGoodsDialogFragment(fragment: ImportJdGoodsDialogFragment)
    fun injectIntoGoodsPriceBatchModifyActivity(activity: GoodsPriceBatchModifyActivity)
    fun injectIntoScanAddGoodsDialogFragment(fragment: ScanAddGoodsDialogFragment)
    /**
     * This takes a dialog even though the parameter is named fragment. The declared type, not the
     * name, decides which members are filled.
     */
    fun injectIntoGoodsInventoryAdjustFilterRightDialog(fragment: GoodsInventoryAdjustFilterRightDialog)
    fun injectIntoGoodsSearchResultFragment(fragment: GoodsSearchResultFragment)
    /**
     * The three search activities, GoodsSearchHomeActivity, SearchGoodActivity and
     * SearchGoodHomeActivity, each have a separate entry.
     */
    fun injectIntoGoodsSearchHomeActivity(activity: GoodsSearchHomeActivity)
    fun injectIntoScanAddStockCartDialogFragment(fragment: ScanAddStockCartDialogFragment)
    fun injectIntoCatagoryAddActivity(activity: CatagoryAddActivity)
    fun injectIntoCustomFieldSelectActivity(activity: CustomFieldSelectActivity)
    fun injectIntoSearchFilterFragment(fragment: SearchFilterFragment)
    fun injectIntoSearchGoodActivity(activity: SearchGoodActivity)
    fun injectIntoCategoryThreeLevelSelectActivity(activity: CategoryThreeLevelSelectActivity)
    /**
     * The cost filter dialog is injected separately from the inventory filter dialog.
     */
    fun injectIntoGoodsCostFilterRightDialog(fragment: GoodsCostFilterRightDialog)
    fun injectIntoGoodsListFragment(fragment: GoodsListFragment)
    fun injectIntoGoodsAttrsModifyActivity(activity: GoodsAttrsModifyActivity)
    fun injectIntoGoodsMoreMessageFragment(fragment: GoodsMoreMessageFragment)
    fun injectIntoGoodsCategoryListFragment(fragment: GoodsCategoryListFragment)
    fun injectIntoGoodsQRCodeInputActivity(activity: GoodsQRCodeInputActivity)
    fun injectIntoSearchGoodHomeActivity(activity: SearchGoodHomeActivity)
    /**
     * GoodsDetailShowActivity has its own entry, so injecting GoodsDetailActivity does not cover
     * it.
     */
    fun injectIntoGoodsDetailActivity(activity: GoodsDetailActivity)
    fun injectIntoGoodsInventoryLogListActivity(activity: GoodsInventoryLogListActivity)
    fun injectIntoGoodsBigImageReViewActivity(activity: GoodsBigImageReViewActivity)
    fun injectIntoGoodsAdjustFragment(fragment: GoodsAdjustFragment)
    /**
     * The inventory adjust activity, the log list and the filter dialog are three separate
     * injection targets.
     */
    fun injectIntoGoodsInventoryAdjustActivity(activity: GoodsInventoryAdjustActivity)
    fun injectIntoGoodsScanQRListActivity(activity: GoodsScanQRListActivity)
    fun injectIntoGoodsDetailShowActivity(activity: GoodsDetailShowActivity)
    /**
     * Like every entry here, this must run before the activity touches an injected member.
     */
    fun injectIntoIntellectGoodsMatchingActivity(activity: IntellectGoodsMatchingActivity)
}
