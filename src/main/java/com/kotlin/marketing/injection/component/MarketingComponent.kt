/*
 * Lists the member-injection entry points for the marketing module. The base activity and fragment
 * build DaggerMarketingComponent on top of mActivityComponent, and each screen then calls the
 * inject overload for its own type. That overload fills its @Inject fields, which include the
 * PromotionPresenter whose services are injected as well. Image upload has a separate component.
 */
package com.kotlin.marketing.injection.component

import com.kotlin.marketing.ui.client.ClientInviteActivity
import com.kotlin.marketing.ui.client.ClientPromotionListActivity
import com.kotlin.marketing.ui.client.detail.home.ClientContactLogFragment
import com.kotlin.marketing.ui.client.detail.home.ClientDynamicLogFragment
import com.kotlin.marketing.ui.client.detail.home.ClientPromotionDetailHomeActivity
import com.kotlin.marketing.ui.client.detail.transaction.ClientTransactionsDetailActivity
import com.kotlin.marketing.ui.client.detail.transaction.ClientTransactionsDetailFragment
import com.kotlin.marketing.ui.client.tracker.TracketImageUploadService
import com.kotlin.marketing.ui.client.tracker.TracketLogSubmitActivity
import com.kotlin.marketing.ui.company.CompanyPromotionListFrament
import com.kotlin.marketing.ui.goods.GoodsPromotionListActivity
import com.kotlin.marketing.ui.goods.ShareGoodsClientsDialogFrament
import com.kotlin.marketing.ui.goods.ShareGoodsStaffsDialogFrament
import com.kotlin.marketing.ui.home.MarketingHomeFragment

/** 营销组件：给营销页面注入 PromotionPresenter（DaggerMarketingComponent） */
interface MarketingComponent {
    fun inject(fragment: MarketingHomeFragment)

    fun inject(activity: ClientPromotionListActivity)

    fun inject(fragment: CompanyPromotionListFrament)

    fun inject(activity: GoodsPromotionListActivity)

    /**
     * The screen reaches this overload from its injectComponent override. Which overload runs
     * depends on the static type of this, so each screen class needs an overload of its own.
     */
    fun inject(activity: ClientPromotionDetailHomeActivity)

    fun inject(fragment: ClientDynamicLogFragment)

    fun inject(fragment: ClientTransactionsDetailFragment)

    fun inject(fragment: ShareGoodsStaffsDialogFrament)

    fun inject(fragment: ShareGoodsClientsDialogFrament)

    fun inject(fragment: ClientContactLogFragment)

    fun inject(activity: TracketLogSubmitActivity)

    /**
     * ClientInviteActivity calls this through the same injectComponent path as the detail screen.
     */
    fun inject(activity: ClientInviteActivity)

    fun inject(activity: ClientTransactionsDetailActivity)
}

/** 跟进图片上传服务的组件（DaggerImageUploadComponent） */
interface ImageUploadComponent {
    /**
     * TracketImageUploadService builds this component on mServiceComponent, not on the activity
     * component.
     */
    fun inject(service: TracketImageUploadService)
}
