/*
 * Lists every settings screen that the settings Dagger component can inject, with one
 * members-injection method per activity, fragment or dialog fragment class. The settingComponent
 * extension builds a new DaggerSettingCenterComponent from a BaseComponent on each call. Nothing
 * here caches the built component, so two calls give two separate components. SettingComponent is
 * only a second name for this same interface, so code written against either name takes the same
 * type. Adding a settings screen means declaring one more method here with that screen's class,
 * after which the generated component implements it.
 */
package com.kotlin.settingcenter.injection.component

import com.kotlin.base.injection.component.BaseComponent

import com.kotlin.settingcenter.ui.SettingHomeActivity
import com.kotlin.settingcenter.ui.setting.about.ContactUsActivity
import com.kotlin.settingcenter.ui.setting.about.HelpActivity
import com.kotlin.settingcenter.ui.setting.goodsproerty.BarCodeCreateActivity
import com.kotlin.settingcenter.ui.setting.goodsproerty.BarCodeCreateRuleActivity
import com.kotlin.settingcenter.ui.setting.goodsproerty.CustomPropertyListActivity
import com.kotlin.settingcenter.ui.setting.goodsproerty.CustomPropertySettingActivity
import com.kotlin.settingcenter.ui.setting.goodsproerty.GoodsPropertySettingActivity
import com.kotlin.settingcenter.ui.setting.operate.OperateSettingActivity
import com.kotlin.settingcenter.ui.setting.operate.OrderNumSettingActivity
import com.kotlin.settingcenter.ui.setting.operate.ScanSettingActivity
import com.kotlin.settingcenter.ui.setting.pay.BankFilterRightDialogFragment
import com.kotlin.settingcenter.ui.setting.pay.BindBankCardActivity
import com.kotlin.settingcenter.ui.setting.pay.BindBankCardStatusActivity
import com.kotlin.settingcenter.ui.setting.pay.OpenAccountExtraInfoActivity
import com.kotlin.settingcenter.ui.setting.pay.OpenPaymentAccountActivity
import com.kotlin.settingcenter.ui.setting.pay.OpenPaymentAccountStatusActivity
import com.kotlin.settingcenter.ui.setting.pay.PaymentInfoActivity
import com.kotlin.settingcenter.ui.setting.price.PriceSettingActivity
import com.kotlin.settingcenter.ui.setting.price.PriceTypeListActivity
import com.kotlin.settingcenter.ui.setting.print.BuleToothPrintSettingFragment
import com.kotlin.settingcenter.ui.setting.print.CloudPrintSettingFragment
import com.kotlin.settingcenter.ui.setting.print.CloudPrintTabFragment
import com.kotlin.settingcenter.ui.setting.print.CloudTagPrintSettingFragment
import com.kotlin.settingcenter.ui.setting.print.ConfigPrintActivity
import com.kotlin.settingcenter.ui.setting.print.PrintCustomContentActivity
import com.kotlin.settingcenter.ui.setting.print.PrintPreviewActivity
import com.kotlin.settingcenter.ui.setting.print.PrintServiceSettingFragment
import com.kotlin.settingcenter.ui.setting.print.PrintSettingActivity
import com.kotlin.settingcenter.ui.setting.print.PrintSettingHomeActivity
import com.kotlin.settingcenter.ui.setting.print.PrintSettingHomeFragment
import com.kotlin.settingcenter.ui.setting.print.PrintTemplateActivity
import com.kotlin.settingcenter.ui.setting.print.PrintTemplateListFragment
import com.kotlin.settingcenter.ui.setting.print.TagPrinterTemplateActivity
import com.kotlin.settingcenter.ui.setting.print.TemplateConfigFragment
import com.kotlin.settingcenter.ui.setting.print.TemplateConfigSelectFragment
import com.kotlin.settingcenter.ui.setting.print.TemplateContentConfigFragment
import com.kotlin.settingcenter.ui.setting.store.NoticeAddActivity
import com.kotlin.settingcenter.ui.setting.store.SelectPriceTypeActivity
import com.kotlin.settingcenter.ui.setting.store.ShowPayMethodActivity
import com.kotlin.settingcenter.ui.setting.store.ShowPriceActivity
import com.kotlin.settingcenter.ui.setting.store.StoreSettingActivity
import com.kotlin.settingcenter.ui.setting.system.CangkuSettingActivity
import com.kotlin.settingcenter.ui.setting.system.CostingMethodSettingActivity
import com.kotlin.settingcenter.ui.setting.system.CreatOrEditStockActivity
import com.kotlin.settingcenter.ui.setting.system.InnerSoundSettingActivity
import com.kotlin.settingcenter.ui.setting.system.PriceDecimalSettingActivity
import com.kotlin.settingcenter.ui.setting.system.PurchaseSettingActivity
import com.kotlin.settingcenter.ui.setting.system.QuantityDecimalSettingActivity
import com.kotlin.settingcenter.ui.setting.system.SaleSettingActivity
import com.kotlin.settingcenter.ui.setting.system.SystemSettingActivity
import com.kotlin.settingcenter.ui.setting.verified_idcard.VerifiedIdCardOcrActivity
import com.kotlin.settingcenter.ui.setting.verified_idcard.VerifiedIdCardSubmitActivity

/**
 * 设置中心的注入：每个设置页面得到它的 Presenter（DaggerSettingCenterComponent 实现）
 */
interface SettingCenterComponent {
    fun injectPriceDecimalSetting(activity: PriceDecimalSettingActivity)
    fun injectPrintTemplate(activity: PrintTemplateActivity)
    fun injectGoodsPropertySetting(activity: GoodsPropertySettingActivity)
    fun injectVerifiedIdCardOcr(activity: VerifiedIdCardOcrActivity)
    fun injectHelp(activity: HelpActivity)
    fun injectBarCodeCreate(activity: BarCodeCreateActivity)
    /**
     * PrintSettingHomeActivity here and PrintSettingHomeFragment further down each have their own
     * method, since Dagger keys these methods on the parameter type, not on the method name.
     */
    fun injectPrintSettingHome(activity: PrintSettingHomeActivity)
    fun injectPurchaseSetting(activity: PurchaseSettingActivity)
    fun injectConfigPrint(activity: ConfigPrintActivity)
    fun injectCloudPrintSetting(fragment: CloudPrintSettingFragment)
    fun injectOpenAccountExtraInfo(activity: OpenAccountExtraInfoActivity)
    fun injectSystemSetting(activity: SystemSettingActivity)
    fun injectCostingMethodSetting(activity: CostingMethodSettingActivity)
    fun injectBindBankCard(activity: BindBankCardActivity)
    fun injectCustomPropertyList(activity: CustomPropertyListActivity)
    /**
     * Returning Unit marks these as members-injection methods; a method returning the screen type
     * instead would inject the same way and hand back the same instance.
     */
    fun injectSaleSetting(activity: SaleSettingActivity)
    fun injectCangkuSetting(activity: CangkuSettingActivity)
    fun injectPriceTypeList(activity: PriceTypeListActivity)
    fun injectBarCodeCreateRule(activity: BarCodeCreateRuleActivity)
    fun injectTemplateContentConfig(fragment: TemplateContentConfigFragment)
    fun injectTagPrinterTemplate(activity: TagPrinterTemplateActivity)
    fun injectPriceSetting(activity: PriceSettingActivity)
    fun injectTemplateConfig(fragment: TemplateConfigFragment)
    fun injectCustomPropertySetting(activity: CustomPropertySettingActivity)
    fun injectPrintCustomContent(activity: PrintCustomContentActivity)
    fun injectInnerSoundSetting(activity: InnerSoundSettingActivity)
    fun injectPrintSettingHomeFragmentPublic(fragment: PrintSettingHomeFragment)
    fun injectScanSetting(activity: ScanSettingActivity)
    fun injectQuantityDecimalSetting(activity: QuantityDecimalSettingActivity)
    fun injectStoreSetting(activity: StoreSettingActivity)
    fun injectShowPayMethod(activity: ShowPayMethodActivity)
    fun injectOpenPaymentAccount(activity: OpenPaymentAccountActivity)
    fun injectCreatOrEditStock(activity: CreatOrEditStockActivity)
    fun injectPrintSetting(activity: PrintSettingActivity)
    fun injectPaymentInfo(activity: PaymentInfoActivity)
    fun injectBindBankCardStatus(activity: BindBankCardStatusActivity)
    fun injectCloudTagPrintSetting(fragment: CloudTagPrintSettingFragment)
    fun injectVerifiedIdCardSubmit(activity: VerifiedIdCardSubmitActivity)
    /**
     * Calling a method again on the same instance assigns its injected fields again from this
     * component.
     */
    fun injectSettingHome(activity: SettingHomeActivity)
    fun injectPrintPreview(activity: PrintPreviewActivity)
    fun injectNoticeAdd(activity: NoticeAddActivity)
    fun injectPrintServiceSetting(fragment: PrintServiceSettingFragment)
    fun injectShowPrice(activity: ShowPriceActivity)
    fun injectTemplateConfigSelect(fragment: TemplateConfigSelectFragment)
    fun injectOpenPaymentAccountStatus(activity: OpenPaymentAccountStatusActivity)
    /**
     * The dialog fragment is injected the same way as the activities and fragments; its injected
     * fields stay unset until this call runs.
     */
    fun injectBankFilterRightDialog(fragment: BankFilterRightDialogFragment)
    fun injectPrintTemplateListFragmentPublic(fragment: PrintTemplateListFragment)
    fun injectContactUs(activity: ContactUsActivity)
    fun injectOperateSetting(activity: OperateSettingActivity)
    fun injectCloudPrintTab(fragment: CloudPrintTabFragment)
    fun injectOrderNumSetting(activity: OrderNumSettingActivity)
    fun injectSelectPriceType(activity: SelectPriceTypeActivity)
    /**
     * Objects that this component itself creates, scoped or not, are not shared with a component
     * from another settingComponent call.
     */
    fun injectBlueToothPrintSetting(fragment: BuleToothPrintSettingFragment)
}

/** The setting component under the name that the setting screens take. */
typealias SettingComponent = SettingCenterComponent

/** The setting component over an activity's component (BaseMvpActivity / BaseMvpFragment mActivityComponent). */
fun BaseComponent.settingComponent(): SettingCenterComponent =
    DaggerSettingCenterComponent.newBuilder().baseComponent(this).build()
