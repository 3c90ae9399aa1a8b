package com.kotlin.goodscenter.injection.component

import app.goods.module.CategoryServiceModule
import com.kotlin.base.injection.component.BaseComponent
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector
import com.kotlin.base.ui.fragment.BaseMvpFragmentInjector
import com.kotlin.goodscenter.data.respository.CategoriesRepositoryFactory
import com.kotlin.goodscenter.ui.create.category.create.CatagoryAddActivity
import com.kotlin.goodscenter.ui.create.category.select.CategoryFirstLevelSelectActivity
import com.kotlin.goodscenter.ui.create.category.select.CategorySecondLevelSelectActivity
import com.kotlin.goodscenter.ui.create.category.select.CategoryThreeLevelSelectActivity
import com.kotlin.goodscenter.ui.create.category.setting.CategoryFirstLevelSettingActivity
import com.kotlin.goodscenter.ui.create.category.setting.CategorySecondLevelSettingActivity
import com.kotlin.goodscenter.ui.create.category.setting.CategoryThreeLevelSettingActivity
import com.kotlin.goodscenter.ui.create.present.CateGoryPresenter
import com.kotlin.goodscenter.ui.create.present.CateGoryPresenterFactory
import com.kotlin.goodscenter.ui.create.present.CateGoryPresenterMembersInjector
import com.kotlin.goodscenter.service.impl.CategoriesServiceFactory
import com.kotlin.goodscenter.service.impl.CategoriesServiceMembersInjector
import com.kotlin.base.presenter.BasePresenterInjector
import com.nk.mytest.service.impl.AuthorizationServiceImpl
import app.common.service.CommonServiceImpl
import app.goods.module.GoodsServiceModule
import com.kotlin.base.data.respository.CommonRepository
import com.kotlin.business.respository.BusinessRepositoryImpl
import com.kotlin.goodscenter.data.respository.GoodsRepositoryFactory
import com.kotlin.goodscenter.service.impl.GoodsServiceFactory
import com.kotlin.goodscenter.ui.detail.inventory.GoodsInventoryLogListActivity
import com.kotlin.goodscenter.ui.presenter.GoodsPresenter
import com.kotlin.goodscenter.ui.presenter.GoodsPresenterFactory
import com.kotlin.goodscenter.ui.presenter.GoodsPresenterMembersInjector
import com.kotlin.settingcenter.data.respository.SettingDataRepository
import com.kotlin.settingcenter.data.respository.SettingDataRepositoryImpl
import com.kotlin.usercenter.data.respository.ListRepository
import data.BusinessApi
import data.ProductRepository
import data.RepositoryTarget
import usercenterservice.StaffDataRepository
import com.kotlin.goodscenter.ui.detail.activity.GoodsDetailActivity
import com.kotlin.goodscenter.ui.home.fragment.GoodsListFragment
import com.kotlin.goodscenter.ui.presenter.SearchGoodsPresenter
import com.kotlin.goodscenter.ui.presenter.SearchGoodsPresenterFactory
import com.kotlin.goodscenter.ui.presenter.SearchGoodsPresenterMembersInjector
import com.kotlin.goodscenter.ui.search.activity.GoodsSearchHomeActivity
import com.kotlin.goodscenter.ui.search.activity.SearchGoodActivity
import com.kotlin.goodscenter.ui.search.activity.SearchGoodHomeActivity
import com.kotlin.goodscenter.ui.search.fragment.CategoriesFilterGoodsFragment
import com.kotlin.goodscenter.ui.search.fragment.GoodsCategoryListFragment
import com.kotlin.goodscenter.ui.search.fragment.GoodsSearchResultFragment
import com.kotlin.goodscenter.ui.search.fragment.SearchFilterFragment
import data.ShareTarget
import com.kotlin.goodscenter.ui.create.activity.GoodsCreateOrEditActivity
import com.kotlin.goodscenter.ui.create.fragment.GoodsBaseMesageFragment
import com.kotlin.goodscenter.ui.create.fragment.GoodsMoreMessageFragment

/**
 * 商品模块的注入入口（DaggerGoodsComponent 实现它）
 */
interface GoodsComponent2 {
    fun injectIntoCategoryFirstLevelSettingActivity(activity: CategoryFirstLevelSettingActivity)
    fun injectIntoCategorySecondLevelSettingActivity(activity: CategorySecondLevelSettingActivity)
    fun injectIntoCategoryThreeLevelSettingActivity(activity: CategoryThreeLevelSettingActivity)
    fun injectIntoCatagoryAddActivity(activity: CatagoryAddActivity)
    fun injectIntoCategoryFirstLevelSelectActivity(activity: CategoryFirstLevelSelectActivity)
    fun injectIntoCategorySecondLevelSelectActivity(activity: CategorySecondLevelSelectActivity)
    fun injectIntoCategoryThreeLevelSelectActivity(activity: CategoryThreeLevelSelectActivity)
    fun inject(activity: GoodsInventoryLogListActivity)
    fun injectIntoGoodsListFragment(fragment: GoodsListFragment)
    fun injectIntoGoodsSearchResultFragment(fragment: GoodsSearchResultFragment)
    fun injectIntoSearchFilterFragment(fragment: SearchFilterFragment)
    fun injectIntoGoodsCategoryListFragment(fragment: GoodsCategoryListFragment)
    fun injectIntoCategoriesFilterGoodsFragment(fragment: CategoriesFilterGoodsFragment)
    fun injectIntoGoodsDetailActivity(activity: GoodsDetailActivity)
    fun injectIntoSearchGoodActivity(activity: SearchGoodActivity)
    fun injectIntoSearchGoodHomeActivity(activity: SearchGoodHomeActivity)
    fun injectIntoGoodsSearchHomeActivity(activity: GoodsSearchHomeActivity)
    fun injectIntoGoodsCreateOrEditActivity(activity: GoodsCreateOrEditActivity)
    fun injectIntoGoodsBaseMesageFragment(fragment: GoodsBaseMesageFragment)
    fun injectIntoGoodsMoreMessageFragment(fragment: GoodsMoreMessageFragment)

    /** 搜索页的两个 Fragment 用的名称 */
    fun inject(fragment: GoodsSearchResultFragment) = injectIntoGoodsSearchResultFragment(fragment)
    fun inject(fragment: SearchFilterFragment) = injectIntoSearchFilterFragment(fragment)
}

/**
 * 分类页面与商品页面的注入：与 DaggerGoodsComponent 相同的构造（DaggerGoodsComponent 所需的其余页面尚未在构建中）
 */
class GoodsCategoryComponent(private val baseComponent: BaseComponent) : GoodsComponent2 {

    /** 分类服务与它的数据仓库 */
    private fun provideCategoriesService() = CategoryServiceModule().provideCategoryService(
        CategoriesServiceFactory.newInstance().also { CategoriesServiceMembersInjector.injectRepository(it, CategoriesRepositoryFactory.newInstance()) })

    private fun provideCreatePresenter(): CateGoryPresenter = CateGoryPresenterFactory.newPresenter().also {
        BasePresenterInjector.injectContext(it, baseComponent.context())
        BasePresenterInjector.injectLifecycleOwner(it, baseComponent.lifecycleOwner())
        CateGoryPresenterMembersInjector.injectCategoriesService(it, provideCategoriesService())
        CateGoryPresenterMembersInjector.injectAuthorizationService(it, AuthorizationServiceImpl())
    }

    override fun injectIntoCategoryFirstLevelSettingActivity(activity: CategoryFirstLevelSettingActivity) =
        BaseMvpActivityMembersInjector.injectPresenter(activity, provideCreatePresenter())

    override fun injectIntoCategorySecondLevelSettingActivity(activity: CategorySecondLevelSettingActivity) =
        BaseMvpActivityMembersInjector.injectPresenter(activity, provideCreatePresenter())

    override fun injectIntoCategoryThreeLevelSettingActivity(activity: CategoryThreeLevelSettingActivity) =
        BaseMvpActivityMembersInjector.injectPresenter(activity, provideCreatePresenter())

    override fun injectIntoCatagoryAddActivity(activity: CatagoryAddActivity) =
        BaseMvpActivityMembersInjector.injectPresenter(activity, provideCreatePresenter())

    override fun injectIntoCategoryFirstLevelSelectActivity(activity: CategoryFirstLevelSelectActivity) =
        BaseMvpActivityMembersInjector.injectPresenter(activity, provideCreatePresenter())

    override fun injectIntoCategorySecondLevelSelectActivity(activity: CategorySecondLevelSelectActivity) =
        BaseMvpActivityMembersInjector.injectPresenter(activity, provideCreatePresenter())

    override fun injectIntoCategoryThreeLevelSelectActivity(activity: CategoryThreeLevelSelectActivity) =
        BaseMvpActivityMembersInjector.injectPresenter(activity, provideCreatePresenter())

    /** GoodsPresenter 与它的九个服务，每个服务带上自己的数据仓库 */
    private fun provideGoodsPresenter(): GoodsPresenter = GoodsPresenterFactory.newPresenter().also {
        BasePresenterInjector.injectContext(it, baseComponent.context())
        BasePresenterInjector.injectLifecycleOwner(it, baseComponent.lifecycleOwner())
        val goodsService = GoodsServiceFactory.create(GoodsRepositoryFactory.getInstance()).get()
        GoodsPresenterMembersInjector.injectGoodsService(it, goodsService)
        GoodsPresenterMembersInjector.injectSearchGoodsService(it, ProductRepository().apply { repository = BusinessRepositoryImpl() })
        GoodsPresenterMembersInjector.injectGoodsConfigService(it, SettingDataRepository().apply { repository = SettingDataRepositoryImpl() })
        GoodsPresenterMembersInjector.injectCommonService(it, CommonServiceImpl().apply { repository = CommonRepository() })
        GoodsPresenterMembersInjector.injectManagerService(it, RepositoryTarget().apply { repository = BusinessRepositoryImpl() })
        GoodsPresenterMembersInjector.injectShareService(it, BusinessApi().apply { repository = BusinessRepositoryImpl() })
        GoodsPresenterMembersInjector.injectStaffService(it, StaffDataRepository().apply { repository = ListRepository() })
        GoodsPresenterMembersInjector.injectAuthorizationService(it, AuthorizationServiceImpl())
        GoodsPresenterMembersInjector.injectSearchService(it, GoodsServiceModule().provideGoodsService(goodsService))
    }

    override fun inject(activity: GoodsInventoryLogListActivity) =
        BaseMvpActivityMembersInjector.injectPresenter(activity, provideGoodsPresenter())

    override fun injectIntoGoodsListFragment(fragment: GoodsListFragment) =
        BaseMvpFragmentInjector.injectPresenter(fragment, provideGoodsPresenter())

    override fun injectIntoGoodsSearchResultFragment(fragment: GoodsSearchResultFragment) =
        BaseMvpFragmentInjector.injectPresenter(fragment, provideGoodsPresenter())

    override fun injectIntoSearchFilterFragment(fragment: SearchFilterFragment) =
        BaseMvpFragmentInjector.injectPresenter(fragment, provideGoodsPresenter())

    override fun injectIntoGoodsCategoryListFragment(fragment: GoodsCategoryListFragment) =
        BaseMvpFragmentInjector.injectPresenter(fragment, provideGoodsPresenter())

    override fun injectIntoGoodsDetailActivity(activity: GoodsDetailActivity) =
        BaseMvpActivityMembersInjector.injectPresenter(activity, provideGoodsPresenter())

    override fun injectIntoSearchGoodActivity(activity: SearchGoodActivity) =
        BaseMvpActivityMembersInjector.injectPresenter(activity, provideGoodsPresenter())

    override fun injectIntoSearchGoodHomeActivity(activity: SearchGoodHomeActivity) =
        BaseMvpActivityMembersInjector.injectPresenter(activity, provideGoodsPresenter())

    override fun injectIntoGoodsSearchHomeActivity(activity: GoodsSearchHomeActivity) =
        BaseMvpActivityMembersInjector.injectPresenter(activity, provideGoodsPresenter())

    override fun injectIntoGoodsCreateOrEditActivity(activity: GoodsCreateOrEditActivity) =
        BaseMvpActivityMembersInjector.injectPresenter(activity, provideGoodsPresenter())

    override fun injectIntoGoodsBaseMesageFragment(fragment: GoodsBaseMesageFragment) =
        BaseMvpFragmentInjector.injectPresenter(fragment, provideGoodsPresenter())

    override fun injectIntoGoodsMoreMessageFragment(fragment: GoodsMoreMessageFragment) =
        BaseMvpFragmentInjector.injectPresenter(fragment, provideGoodsPresenter())

    /** SearchGoodsPresenter：分类、标签与商品设置的服务 */
    private fun provideFilterPresenter(): SearchGoodsPresenter = SearchGoodsPresenterFactory.newPresenter().also {
        BasePresenterInjector.injectContext(it, baseComponent.context())
        BasePresenterInjector.injectLifecycleOwner(it, baseComponent.lifecycleOwner())
        SearchGoodsPresenterMembersInjector.injectCategoriesService(it, provideCategoriesService())
        SearchGoodsPresenterMembersInjector.injectTagService(it, ShareTarget().apply { repository = BusinessRepositoryImpl() })
        SearchGoodsPresenterMembersInjector.injectGoodsConfigService(it, SettingDataRepository().apply { repository = SettingDataRepositoryImpl() })
    }

    override fun injectIntoCategoriesFilterGoodsFragment(fragment: CategoriesFilterGoodsFragment) =
        BaseMvpFragmentInjector.injectPresenter(fragment, provideFilterPresenter())
}
