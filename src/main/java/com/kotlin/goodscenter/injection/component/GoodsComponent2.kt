package com.kotlin.goodscenter.injection.component

import app.goods.module.CategoryServiceModule
import com.kotlin.base.injection.component.BaseComponent
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector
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
}

/**
 * 分类页面的注入：与 DaggerGoodsComponent 相同的构造（DaggerGoodsComponent 所需的其余页面尚未在构建中）
 */
class GoodsCategoryComponent(private val baseComponent: BaseComponent) : GoodsComponent2 {

    private fun provideCreatePresenter(): CateGoryPresenter = CateGoryPresenterFactory.newPresenter().also {
        BasePresenterInjector.injectContext(it, baseComponent.context())
        BasePresenterInjector.injectLifecycleOwner(it, baseComponent.lifecycleOwner())
        val service = CategoriesServiceFactory.newInstance()
        CategoriesServiceMembersInjector.injectRepository(service, CategoriesRepositoryFactory.newInstance())
        CateGoryPresenterMembersInjector.injectCategoriesService(it, CategoryServiceModule().provideCategoryService(service))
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
}
