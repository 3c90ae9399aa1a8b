/*
 * Dagger component for the setting screens: it builds presenters and their service and repository
 * chains, then injects them into the setting activities and fragments. A caller gets a Builder
 * from newBuilder(), must supply a BaseComponent, may override the six modules, and calls build()
 * to get a SettingCenterComponent. Each public inject method passes its screen to a private
 * helper. That helper sets the presenter field to one of three presenter graphs:
 * settingPresenter(), goodsPresenter() or printPresenter(). None of the private provider methods
 * stores its result, so every injection repeats the whole construction chain from the factory
 * calls down.
 */
package com.kotlin.settingcenter.injection.component;

import app.module.context.BaseServiceFactory;
import app.module.context.CommonServiceModule;

import baseserviceimpl.CommonRepositoryInjector;
import baseserviceimpl.CommonServiceFactory;
import baseserviceimpl.CommonServiceImpl;

import businessmodule.AuthorizationServiceFactory;
import di.business.BusinessAdapterModule;
import di.business.BusinessModule2;
import businessmodule.ManagerServiceFactory;

import businessserviceimpl.RepositoryInjector;
import businessserviceimpl.RepositoryProvider;
import businessserviceimpl.RepositoryTarget;

import com.kotlin.base.data.respository.CommonRepository;
import com.kotlin.base.injection.component.BaseComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.base.ui.fragment.BaseMvpFragmentInjector;
import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragmentInjector;
import com.kotlin.business.respository.BusinessRepository;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.ManagerService;
import com.kotlin.settingcenter.data.respository.CommonDataRepositoryImpl;
import com.kotlin.settingcenter.data.respository.SettingDataRepositoryImpl;
import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.settingcenter.service.PrintService;
import com.kotlin.settingcenter.service.SettingService;
import com.kotlin.settingcenter.ui.SettingHomeActivity;
import com.kotlin.settingcenter.ui.presenter.goods.GoodsSettingPresenter;
import com.kotlin.settingcenter.ui.presenter.goods.GoodsSettingPresenterFactory;
import com.kotlin.settingcenter.ui.presenter.goods.GoodsSettingPresenterMembersInjector;
import com.kotlin.settingcenter.ui.presenter.setting.PrintSettingPresenter;
import com.kotlin.settingcenter.ui.presenter.setting.PrintSettingPresenterFactory;
import com.kotlin.settingcenter.ui.presenter.setting.PrintSettingPresenterMembersInjector;
import com.kotlin.settingcenter.ui.setting.about.ContactUsActivity;
import com.kotlin.settingcenter.ui.setting.about.HelpActivity;
import com.kotlin.settingcenter.ui.setting.goodsproerty.BarCodeCreateActivity;
import com.kotlin.settingcenter.ui.setting.goodsproerty.BarCodeCreateRuleActivity;
import com.kotlin.settingcenter.ui.setting.goodsproerty.CustomPropertyListActivity;
import com.kotlin.settingcenter.ui.setting.goodsproerty.CustomPropertySettingActivity;
import com.kotlin.settingcenter.ui.setting.goodsproerty.GoodsPropertySettingActivity;
import com.kotlin.settingcenter.ui.setting.operate.OperateSettingActivity;
import com.kotlin.settingcenter.ui.setting.operate.OrderNumSettingActivity;
import com.kotlin.settingcenter.ui.setting.operate.ScanSettingActivity;
import com.kotlin.settingcenter.ui.setting.pay.BankFilterRightDialogFragment;
import com.kotlin.settingcenter.ui.setting.pay.BindBankCardActivity;
import com.kotlin.settingcenter.ui.setting.pay.BindBankCardStatusActivity;
import com.kotlin.settingcenter.ui.setting.pay.OpenAccountExtraInfoActivity;
import com.kotlin.settingcenter.ui.setting.pay.OpenPaymentAccountActivity;
import com.kotlin.settingcenter.ui.setting.pay.OpenPaymentAccountStatusActivity;
import com.kotlin.settingcenter.ui.setting.pay.PaymentInfoActivity;
import com.kotlin.settingcenter.ui.setting.presenter.setting.SettingPresenter;
import com.kotlin.settingcenter.ui.setting.presenter.setting.SettingPresenterFactory;
import com.kotlin.settingcenter.ui.setting.price.PriceSettingActivity;
import com.kotlin.settingcenter.ui.setting.price.PriceTypeListActivity;
import com.kotlin.settingcenter.ui.setting.print.BuleToothPrintSettingFragment;
import com.kotlin.settingcenter.ui.setting.print.CloudPrintSettingFragment;
import com.kotlin.settingcenter.ui.setting.print.CloudPrintTabFragment;
import com.kotlin.settingcenter.ui.setting.print.CloudTagPrintSettingFragment;
import com.kotlin.settingcenter.ui.setting.print.ConfigPrintActivity;
import com.kotlin.settingcenter.ui.setting.print.PrintCustomContentActivity;
import com.kotlin.settingcenter.ui.setting.print.PrintPreviewActivity;
import com.kotlin.settingcenter.ui.setting.print.PrintServiceSettingFragment;
import com.kotlin.settingcenter.ui.setting.print.PrintSettingActivity;
import com.kotlin.settingcenter.ui.setting.print.PrintSettingHomeActivity;
import com.kotlin.settingcenter.ui.setting.print.PrintSettingHomeFragment;
import com.kotlin.settingcenter.ui.setting.print.PrintTemplateActivity;
import com.kotlin.settingcenter.ui.setting.print.PrintTemplateListFragment;
import com.kotlin.settingcenter.ui.setting.print.TagPrinterTemplateActivity;
import com.kotlin.settingcenter.ui.setting.print.TemplateConfigFragment;
import com.kotlin.settingcenter.ui.setting.print.TemplateConfigSelectFragment;
import com.kotlin.settingcenter.ui.setting.print.TemplateContentConfigFragment;
import com.kotlin.settingcenter.ui.setting.store.NoticeAddActivity;
import com.kotlin.settingcenter.ui.setting.store.SelectPriceTypeActivity;
import com.kotlin.settingcenter.ui.setting.store.ShowPayMethodActivity;
import com.kotlin.settingcenter.ui.setting.store.ShowPriceActivity;
import com.kotlin.settingcenter.ui.setting.store.StoreSettingActivity;
import com.kotlin.settingcenter.ui.setting.system.CangkuSettingActivity;
import com.kotlin.settingcenter.ui.setting.system.CostingMethodSettingActivity;
import com.kotlin.settingcenter.ui.setting.system.CreatOrEditStockActivity;
import com.kotlin.settingcenter.ui.setting.system.InnerSoundSettingActivity;
import com.kotlin.settingcenter.ui.setting.system.PriceDecimalSettingActivity;
import com.kotlin.settingcenter.ui.setting.system.PurchaseSettingActivity;
import com.kotlin.settingcenter.ui.setting.system.QuantityDecimalSettingActivity;
import com.kotlin.settingcenter.ui.setting.system.SaleSettingActivity;
import com.kotlin.settingcenter.ui.setting.system.SystemSettingActivity;
import com.kotlin.settingcenter.ui.setting.verified_idcard.VerifiedIdCardOcrActivity;
import com.kotlin.settingcenter.ui.setting.verified_idcard.VerifiedIdCardSubmitActivity;
import com.nk.mytest.service.impl.BusinessServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import settingmodule.PrintServiceFactory;
import settingmodule.SettingCenterModule;
import settingmodule.SettingCenterServiceFactory;
import settingmodule.SettingPresenterModule;
import settingmodule.SettingServiceFactory;
import settingmodule.SettingServiceModule;

import settingserviceimpl.CommonDataRepository;
import settingserviceimpl.CommonDataRepositoryFactory;
import settingserviceimpl.CommonDataRepositoryInjector;
import settingserviceimpl.SettingDataRepository;
import settingserviceimpl.SettingDataRepositoryFactory;
import settingserviceimpl.SettingDataRepositoryInjector;
import settingserviceimpl.SettingRepository;
import settingserviceimpl.SettingRepositoryFactory;
import settingserviceimpl.SettingRepositoryInjector;

/**
 * Outer holder with no state of its own; its work is done by the nested Builder and
 * SettingCenterComponentImpl classes.
 */
@DaggerGenerated
public final class DaggerSettingCenterComponent {
  /**
   * The private constructor blocks instantiation, so newBuilder() is the only way in.
   */
  private DaggerSettingCenterComponent() {
  }

  /**
   * Returns a fresh Builder with all seven fields null; nothing is shared between builders.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Collects the modules and the parent BaseComponent before build(). Setters return this so calls
   * can be chained, and later calls to the same setter replace earlier values.
   */
  public static final class Builder {
    /**
     * Setter and field names follow the field, not the type: this field holds a
     * SettingCenterModule. Later it feeds SettingCenterServiceFactory for the SettingService.
     */
    private SettingCenterModule settingServiceModule;

    /**
     * Holds a CommonServiceModule, passed to BaseServiceFactory when a CommonService is built.
     */
    private CommonServiceModule settingDataModule;

    /**
     * Holds a SettingServiceModule, passed to SettingServiceFactory for the GoodsConfigService
     * given to all three presenters.
     */
    private SettingServiceModule settingRepositoryModule;

    /**
     * Holds a SettingPresenterModule, passed to PrintServiceFactory for the PrintService used only
     * by PrintSettingPresenter.
     */
    private SettingPresenterModule settingRepositoryModule2;

    /**
     * Holds a BusinessModule2, passed to ManagerServiceFactory; only the SettingPresenter graph
     * receives that ManagerService.
     */
    private BusinessModule2 netModule;

    /**
     * Holds a BusinessAdapterModule, passed to AuthorizationServiceFactory for the
     * AuthorizationService that all three presenters receive.
     */
    private BusinessAdapterModule businessModule;

    /**
     * Parent component; it is the only field with no default, and the component reads context()
     * and lifecycleOwner() from it.
     */
    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * Fills defaults for unset modules, checks the parent is present, then hands everything to the
     * component implementation. Example: newBuilder().baseComponent(b).build() creates all six
     * modules with their no-arg constructors. A settingServiceModule set earlier is kept as is.
     */
    public SettingCenterComponent build() {
      // The null checks make every module optional. An instance given to a setter wins over the
      // default, because the default is created only when the field is still null.
      if (settingServiceModule == null) {
        this.settingServiceModule = new SettingCenterModule();
      }
      if (settingDataModule == null) {
        this.settingDataModule = new CommonServiceModule();
      }
      if (settingRepositoryModule == null) {
        this.settingRepositoryModule = new SettingServiceModule();
      }
      if (settingRepositoryModule2 == null) {
        this.settingRepositoryModule2 = new SettingPresenterModule();
      }
      if (netModule == null) {
        this.netModule = new BusinessModule2();
      }
      if (businessModule == null) {
        this.businessModule = new BusinessAdapterModule();
      }
      // Dagger's checkBuilderRequirement throws IllegalStateException when baseComponent was never
      // set. So forgetting baseComponent(...) fails here at build time, not later inside an inject
      // call.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      // The argument order must match the constructor's parameter order, which is not the order of
      // the fields. Swapping two arguments of different module types would not compile, so the
      // types guard this call.
      return new SettingCenterComponentImpl(settingServiceModule, settingDataModule, settingRepositoryModule, settingRepositoryModule2, netModule, businessModule, baseComponent);
    }

    /**
     * Required before build(). A null argument throws NullPointerException at once instead of
     * being caught later by the builder requirement.
     */
    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * Like the other module setters, this rejects null right away. To get the default module, do
     * not call the setter; passing null does not restore the default.
     */
    public Builder businessModule(BusinessAdapterModule businessModule) {
      this.businessModule = Preconditions.checkNotNull(businessModule);
      return this;
    }

    /**
     * Overrides the CommonServiceModule that BaseServiceFactory uses for every CommonService this
     * component builds.
     */
    public Builder settingDataModule(CommonServiceModule settingDataModule) {
      this.settingDataModule = Preconditions.checkNotNull(settingDataModule);
      return this;
    }

    /**
     * Overrides the module behind GoodsConfigService. Because that service reaches all three
     * presenters, this setter affects every screen.
     */
    public Builder settingRepositoryModule(SettingServiceModule settingRepositoryModule) {
      this.settingRepositoryModule = Preconditions.checkNotNull(settingRepositoryModule);
      return this;
    }

    /**
     * Overrides the module used for ManagerService, which only SettingPresenter screens receive.
     */
    public Builder netModule(BusinessModule2 netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Overrides the module used for PrintService, which only PrintSettingPresenter screens
     * receive.
     */
    public Builder settingRepositoryModule2(SettingPresenterModule settingRepositoryModule2) {
      this.settingRepositoryModule2 = Preconditions.checkNotNull(settingRepositoryModule2);
      return this;
    }

    /**
     * Overrides the module used for SettingService, which only SettingPresenter screens receive.
     */
    public Builder settingServiceModule(SettingCenterModule settingServiceModule) {
      this.settingServiceModule = Preconditions.checkNotNull(settingServiceModule);
      return this;
    }
  }

  /**
   * Built component. The constructor only stores references; no presenter or service exists until
   * an inject method runs. The component holds no per-screen state, so one instance can inject
   * many screens.
   */
  private static final class SettingCenterComponentImpl implements SettingCenterComponent {
    private final SettingCenterComponentImpl selfComponent = this;

    /**
     * Parent component, read on each presenter injection for context() and lifecycleOwner(); those
     * values are fetched again every time, not cached here.
     */
    private final BaseComponent baseComponent;

    /**
     * Source module for SettingService via settingServiceProvider2().
     */
    private final SettingCenterModule settingServiceModule;

    /**
     * Source module for PrintService via settingServiceProvider().
     */
    private final SettingPresenterModule settingRepositoryModule2;

    /**
     * Source module for GoodsConfigService via settingService().
     */
    private final SettingServiceModule settingRepositoryModule;

    /**
     * Stored under a different name than the builder's netModule; used only by
     * businessServiceProvider().
     */
    private final BusinessModule2 settingNetModule;

    /**
     * Source module for CommonService via commonService().
     */
    private final CommonServiceModule settingDataModule;

    /**
     * Source module for AuthorizationService via businessService().
     */
    private final BusinessAdapterModule businessModule;

    /**
     * Reached only from Builder.build(), which has already null-checked or defaulted each
     * argument. The constructor does no checking of its own.
     */
    private SettingCenterComponentImpl(SettingCenterModule settingServiceModuleParam,
        CommonServiceModule settingDataModuleParam,
        SettingServiceModule settingRepositoryModuleParam,
        SettingPresenterModule settingRepositoryModule2Param, BusinessModule2 netModuleParam,
        BusinessAdapterModule businessModuleParam, BaseComponent baseComponentParam) {
      this.baseComponent = baseComponentParam;
      this.settingServiceModule = settingServiceModuleParam;
      this.settingRepositoryModule = settingRepositoryModuleParam;
      this.settingNetModule = netModuleParam;
      this.settingDataModule = settingDataModuleParam;
      this.businessModule = businessModuleParam;
      this.settingRepositoryModule2 = settingRepositoryModule2Param;
    }

    /**
     * Activity helpers like this one set the presenter field with BaseMvpActivityMembersInjector.
     * This one passes a SettingPresenter built for this call, so the activity does not share it
     * with other screens.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private InnerSoundSettingActivity injectInnerSoundSettingActivity(
        InnerSoundSettingActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    /**
     * Gives a RepositoryTarget a newly constructed BusinessRepository. settingRepositoryImpl()
     * uses this to back the ManagerService.
     */
    private RepositoryTarget injectFragmentBase(RepositoryTarget instance) {
      RepositoryInjector.injectMembers(instance, new BusinessRepository());
      return instance;
    }

    /**
     * Uses the SettingPresenter graph, the largest of the three: one call builds five services and
     * makes five new repository or implementation objects.
     */
    private NoticeAddActivity injectNoticeAddActivity(NoticeAddActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private OpenAccountExtraInfoActivity injectOpenAccountExtraInfoActivity(
        OpenAccountExtraInfoActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    /**
     * The two payment-account activities here and below get separate SettingPresenter objects when
     * injected, since settingPresenter() runs again for each.
     */
    private OpenPaymentAccountActivity injectOpenPaymentAccountActivity(
        OpenPaymentAccountActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private OpenPaymentAccountStatusActivity injectOpenPaymentAccountStatusActivity(
        OpenPaymentAccountStatusActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private OperateSettingActivity injectOperateSettingActivity(OperateSettingActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private OrderNumSettingActivity injectOrderNumSettingActivity(OrderNumSettingActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private PaymentInfoActivity injectPaymentInfoActivity(PaymentInfoActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private PriceDecimalSettingActivity injectPriceDecimalSettingActivity(
        PriceDecimalSettingActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    /**
     * Price screens use the GoodsSettingPresenter graph. That graph has only GoodsConfigService
     * and AuthorizationService besides context and lifecycle owner.
     */
    private PriceSettingActivity injectPriceSettingActivity(PriceSettingActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, goodsPresenter());
      return instance;
    }

    private PriceTypeListActivity injectPriceTypeListActivity(PriceTypeListActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, goodsPresenter());
      return instance;
    }

    /**
     * Print screens use the PrintSettingPresenter graph, which adds PrintService and CommonService
     * to the goods set.
     */
    private PrintCustomContentActivity injectPrintCustomContentActivity(
        PrintCustomContentActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    private PrintPreviewActivity injectPrintPreviewActivity(PrintPreviewActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    /**
     * Fragments go through BaseMvpFragmentInjector instead of the activity injector, but receive
     * the same kind of PrintSettingPresenter.
     */
    private PrintServiceSettingFragment injectPrintServiceSettingFragment(
        PrintServiceSettingFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    private PrintSettingActivity injectPrintSettingActivity(PrintSettingActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    private PrintSettingHomeActivity injectPrintSettingHomeActivity(
        PrintSettingHomeActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    private PrintSettingHomeFragment injectPrintSettingHomeFragment(
        PrintSettingHomeFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    /**
     * Gives a SettingRepository a newly constructed SettingRepositoryImpl.
     * settingRepositoryProvider() uses this as the data source behind PrintService.
     */
    private SettingRepository injectSettingRepository(SettingRepository instance) {
      SettingRepositoryInjector.injectMembers(instance, new SettingRepositoryImpl());
      return instance;
    }

    private PrintTemplateActivity injectPrintTemplateActivity(PrintTemplateActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    private PrintTemplateListFragment injectPrintTemplateListFragment(
        PrintTemplateListFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    private PurchaseSettingActivity injectPurchaseSettingActivity(PurchaseSettingActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private QuantityDecimalSettingActivity injectQuantityDecimalSettingActivity(
        QuantityDecimalSettingActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private SaleSettingActivity injectSaleSettingActivity(SaleSettingActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private ScanSettingActivity injectScanSettingActivity(ScanSettingActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    /**
     * SelectPriceTypeActivity takes the SettingPresenter graph, although the price screens above
     * use goodsPresenter(). Check the helper for each screen rather than going by its package.
     */
    private SelectPriceTypeActivity injectSelectPriceTypeActivity(SelectPriceTypeActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private SettingHomeActivity injectSettingHomeActivity(SettingHomeActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    /**
     * Fills GoodsSettingPresenter's base fields first, then its two services. Context and
     * lifecycle owner are checked before settingService() or businessService() runs. So a null
     * from the parent throws NullPointerException before any repository is built.
     */
    private GoodsSettingPresenter injectGoodsPresenter(GoodsSettingPresenter instance) {
      // checkNotNullFromComponent throws NullPointerException if baseComponent.context() returns
      // null, so a presenter never receives a null context.
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
      GoodsSettingPresenterMembersInjector.injectGoodsConfigService(instance, settingService());
      GoodsSettingPresenterMembersInjector.injectAuthorizationService(instance, businessService());
      return instance;
    }

    /**
     * The only screen injected through BaseRightDialogMvpFragmentInjector; it still receives a
     * SettingPresenter.
     */
    private BankFilterRightDialogFragment injectBankFilterRightDialogFragment(
        BankFilterRightDialogFragment instance) {
      BaseRightDialogMvpFragmentInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private ShowPayMethodActivity injectShowPayMethodActivity(ShowPayMethodActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private ShowPriceActivity injectShowPriceActivity(ShowPriceActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private StoreSettingActivity injectStoreSettingActivity(StoreSettingActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private SystemSettingActivity injectSystemSettingActivity(SystemSettingActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    /**
     * Barcode screens use goodsPresenter(). One call makes two new objects, a
     * SettingDataRepositoryImpl and a BusinessServiceImpl, under the two services.
     */
    private BarCodeCreateActivity injectBarCodeCreateActivity(BarCodeCreateActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, goodsPresenter());
      return instance;
    }

    private BarCodeCreateRuleActivity injectBarCodeCreateRuleActivity(
        BarCodeCreateRuleActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, goodsPresenter());
      return instance;
    }

    private BindBankCardActivity injectBindBankCardActivity(BindBankCardActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private TagPrinterTemplateActivity injectTagPrinterTemplateActivity(
        TagPrinterTemplateActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    private BindBankCardStatusActivity injectBindBankCardStatusActivity(
        BindBankCardStatusActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private TemplateConfigFragment injectTemplateConfigFragment(TemplateConfigFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    private BuleToothPrintSettingFragment injectBlueToothPrintSettingFragment(
        BuleToothPrintSettingFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    private TemplateConfigSelectFragment injectTemplateConfigSelectFragment(
        TemplateConfigSelectFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    /**
     * Like the other system-setting screens, this one takes settingPresenter().
     */
    private CangkuSettingActivity injectCangkuSettingActivity(CangkuSettingActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private TemplateContentConfigFragment injectTemplateContentConfigFragment(
        TemplateContentConfigFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    private CloudPrintSettingFragment injectCloudPrintSettingFragment(
        CloudPrintSettingFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    private VerifiedIdCardOcrActivity injectVerifiedIdCardOcrActivity(
        VerifiedIdCardOcrActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private CloudPrintTabFragment injectCloudPrintTabFragment(CloudPrintTabFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    private VerifiedIdCardSubmitActivity injectVerifiedIdCardSubmitActivity(
        VerifiedIdCardSubmitActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private CloudTagPrintSettingFragment injectCloudTagPrintSettingFragment(
        CloudTagPrintSettingFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    /**
     * Gives a CommonServiceImpl a newly constructed CommonRepository. commonRepository() uses this
     * as the source for CommonService.
     */
    private CommonServiceImpl injectCommonRepository(CommonServiceImpl instance) {
      CommonRepositoryInjector.injectMembers(instance, new CommonRepository());
      return instance;
    }

    private ConfigPrintActivity injectConfigPrintActivity(ConfigPrintActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, printPresenter());
      return instance;
    }

    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private CostingMethodSettingActivity injectCostingMethodSettingActivity(
        CostingMethodSettingActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private CreatOrEditStockActivity injectCreatOrEditStockActivity(CreatOrEditStockActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, settingPresenter());
      return instance;
    }

    private CustomPropertyListActivity injectCustomPropertyListActivity(
        CustomPropertyListActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, goodsPresenter());
      return instance;
    }

    private CustomPropertySettingActivity injectCustomPropertySettingActivity(
        CustomPropertySettingActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, goodsPresenter());
      return instance;
    }

    private GoodsPropertySettingActivity injectGoodsPropertySettingActivity(
        GoodsPropertySettingActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, goodsPresenter());
      return instance;
    }

    /**
     * Despite its name, this fills a PrintSettingPresenter. The order is base fields, then
     * PrintService, GoodsConfigService, AuthorizationService and CommonService. One run makes four
     * new objects: SettingRepositoryImpl, SettingDataRepositoryImpl, BusinessServiceImpl and
     * CommonRepository.
     */
    private PrintSettingPresenter injectSettingPresenter(PrintSettingPresenter instance) {
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
      // injectSettingService here receives a PrintService from settingServiceProvider(), not the
      // SettingService used by SettingPresenter.
      PrintSettingPresenterMembersInjector.injectSettingService(instance, settingServiceProvider());
      PrintSettingPresenterMembersInjector.injectGoodsConfigService(instance, settingService());
      PrintSettingPresenterMembersInjector.injectAuthorizationService(instance, businessService());
      PrintSettingPresenterMembersInjector.injectCommonService(instance, commonService());
      return instance;
    }

    /**
     * Fills a SettingPresenter, the only presenter given a ManagerService. It makes five new
     * objects: CommonDataRepositoryImpl, SettingDataRepositoryImpl, BusinessRepository,
     * CommonRepository and BusinessServiceImpl.
     */
    private SettingPresenter injectSettingDetailPresenter(SettingPresenter instance) {
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
      // The fully qualified name is needed because SettingPresenterMembersInjector is not
      // imported; this helper gets SettingService from settingServiceProvider2().
      com.kotlin.settingcenter.ui.setting.presenter.setting.SettingPresenterMembersInjector.injectSettingService(instance, settingServiceProvider2());
      com.kotlin.settingcenter.ui.setting.presenter.setting.SettingPresenterMembersInjector.injectGoodsConfigService(instance, settingService());
      com.kotlin.settingcenter.ui.setting.presenter.setting.SettingPresenterMembersInjector.injectManagerService(instance, businessServiceProvider());
      com.kotlin.settingcenter.ui.setting.presenter.setting.SettingPresenterMembersInjector.injectCommonService(instance, commonService());
      com.kotlin.settingcenter.ui.setting.presenter.setting.SettingPresenterMembersInjector.injectAuthorizationService(instance, businessService());
      return instance;
    }

    /**
     * Gives a SettingDataRepository a newly constructed SettingDataRepositoryImpl; it feeds
     * GoodsConfigService through settingRepositoryProvider2().
     */
    private SettingDataRepository injectSettingRepositoryImpl(SettingDataRepository instance) {
      SettingDataRepositoryInjector.injectMembers(instance, new SettingDataRepositoryImpl());
      return instance;
    }

    /**
     * Gives a CommonDataRepository a newly constructed CommonDataRepositoryImpl; it feeds
     * SettingService through settingRepositoryProvider3().
     */
    private CommonDataRepository injectCommonDataRepository(CommonDataRepository instance) {
      CommonDataRepositoryInjector.injectMembers(instance, new CommonDataRepositoryImpl());
      return instance;
    }

    /**
     * Gets an instance from GoodsSettingPresenterFactory and injects it. Nothing is cached, so two
     * price screens injected one after the other each trigger their own full build.
     */
    private GoodsSettingPresenter goodsPresenter() {
      return injectGoodsPresenter(GoodsSettingPresenterFactory.newInstance());
    }

    /**
     * Same pattern for PrintSettingPresenter: get it from the factory, then inject it.
     */
    private PrintSettingPresenter printPresenter() {
      return injectSettingPresenter(PrintSettingPresenterFactory.newInstance());
    }

    /**
     * The result reaches CommonService through commonService(); it is not the CommonRepository
     * itself but the CommonServiceImpl wrapping one.
     */
    private CommonServiceImpl commonRepository() {
      return injectCommonRepository(CommonServiceFactory.newInstance());
    }

    /**
     * Entry point of the SettingPresenter graph. Its chain is presenter, then five services, then
     * each service's repository, with no scope or caching anywhere in between.
     */
    private SettingPresenter settingPresenter() {
      return injectSettingDetailPresenter(SettingPresenterFactory.newInstance());
    }

    /**
     * The repository is injected before it reaches PrintServiceFactory, so the PrintService is
     * built on a SettingRepository that already holds its SettingRepositoryImpl.
     */
    private SettingRepository settingRepositoryProvider() {
      return injectSettingRepository(SettingRepositoryFactory.newInstance());
    }

    /**
     * Joins the SettingPresenterModule with a newly prepared SettingRepository.
     */
    private PrintService settingServiceProvider() {
      return PrintServiceFactory.provideService(settingRepositoryModule2, settingRepositoryProvider());
    }

    /**
     * Passes a newly constructed BusinessServiceImpl to the factory on each call. So the goods,
     * print and setting presenters do not share one AuthorizationService from here.
     */
    private AuthorizationService businessService() {
      return AuthorizationServiceFactory.provideService(businessModule, new BusinessServiceImpl());
    }

    /**
     * Joins the module with a RepositoryTarget that already holds its BusinessRepository.
     */
    private ManagerService businessServiceProvider() {
      return ManagerServiceFactory.provideService(settingNetModule, settingRepositoryImpl());
    }

    /**
     * Joins the CommonServiceModule with an injected CommonServiceImpl. Only printPresenter() and
     * settingPresenter() call it; goodsPresenter() does not.
     */
    private CommonService commonService() {
      return BaseServiceFactory.provideService(settingDataModule, commonRepository());
    }

    /**
     * Despite the name, it returns a RepositoryTarget. It sets that up with injectFragmentBase
     * before handing it back.
     */
    private RepositoryTarget settingRepositoryImpl() {
      return injectFragmentBase(RepositoryProvider.newInstance());
    }

    /**
     * Despite the name, it backs GoodsConfigService in settingService(), not SettingService.
     */
    private SettingDataRepository settingRepositoryProvider2() {
      return injectSettingRepositoryImpl(SettingDataRepositoryFactory.newInstance());
    }

    /**
     * Backs SettingService in settingServiceProvider2(), paired with the SettingCenterModule.
     */
    private CommonDataRepository settingRepositoryProvider3() {
      return injectCommonDataRepository(CommonDataRepositoryFactory.newInstance());
    }

    /**
     * Despite the name, it returns a SettingService. It is called only from the SettingPresenter
     * injection.
     */
    private SettingService settingServiceProvider2() {
      return SettingCenterServiceFactory.provideService(settingServiceModule, settingRepositoryProvider3());
    }

    /**
     * Despite the name, it returns a GoodsConfigService. All three presenter injections call it,
     * so a change to its module or repository affects every screen.
     */
    private GoodsConfigService settingService() {
      return SettingServiceFactory.provideService(settingRepositoryModule, settingRepositoryProvider2());
    }

    /**
     * Public overrides implement SettingCenterComponent by calling the matching private helper.
     * The instance the helper returns is dropped, since injection changes the passed object in
     * place.
     */
    @Override
    public void injectPriceDecimalSetting(PriceDecimalSettingActivity activity) {
      injectPriceDecimalSettingActivity(activity);
    }

    @Override
    public void injectPrintTemplate(PrintTemplateActivity activity) {
      injectPrintTemplateActivity(activity);
    }

    @Override
    public void injectGoodsPropertySetting(GoodsPropertySettingActivity activity) {
      injectGoodsPropertySettingActivity(activity);
    }

    @Override
    public void injectVerifiedIdCardOcr(VerifiedIdCardOcrActivity activity) {
      injectVerifiedIdCardOcrActivity(activity);
    }

    @Override
    public void injectHelp(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    @Override
    public void injectBarCodeCreate(BarCodeCreateActivity activity) {
      injectBarCodeCreateActivity(activity);
    }

    @Override
    public void injectPrintSettingHome(PrintSettingHomeActivity activity) {
      injectPrintSettingHomeActivity(activity);
    }

    @Override
    public void injectPurchaseSetting(PurchaseSettingActivity activity) {
      injectPurchaseSettingActivity(activity);
    }

    @Override
    public void injectConfigPrint(ConfigPrintActivity activity) {
      injectConfigPrintActivity(activity);
    }

    /**
     * This fragment entry point goes through the fragment injector and receives a
     * PrintSettingPresenter.
     */
    @Override
    public void injectCloudPrintSetting(CloudPrintSettingFragment fragment) {
      injectCloudPrintSettingFragment(fragment);
    }

    @Override
    public void injectOpenAccountExtraInfo(OpenAccountExtraInfoActivity activity) {
      injectOpenAccountExtraInfoActivity(activity);
    }

    @Override
    public void injectSystemSetting(SystemSettingActivity activity) {
      injectSystemSettingActivity(activity);
    }

    @Override
    public void injectCostingMethodSetting(CostingMethodSettingActivity activity) {
      injectCostingMethodSettingActivity(activity);
    }

    @Override
    public void injectBindBankCard(BindBankCardActivity activity) {
      injectBindBankCardActivity(activity);
    }

    @Override
    public void injectCustomPropertyList(CustomPropertyListActivity activity) {
      injectCustomPropertyListActivity(activity);
    }

    @Override
    public void injectSaleSetting(SaleSettingActivity activity) {
      injectSaleSettingActivity(activity);
    }

    @Override
    public void injectCangkuSetting(CangkuSettingActivity activity) {
      injectCangkuSettingActivity(activity);
    }

    @Override
    public void injectPriceTypeList(PriceTypeListActivity activity) {
      injectPriceTypeListActivity(activity);
    }

    @Override
    public void injectBarCodeCreateRule(BarCodeCreateRuleActivity activity) {
      injectBarCodeCreateRuleActivity(activity);
    }

    @Override
    public void injectTemplateContentConfig(TemplateContentConfigFragment fragment) {
      injectTemplateContentConfigFragment(fragment);
    }

    @Override
    public void injectTagPrinterTemplate(TagPrinterTemplateActivity activity) {
      injectTagPrinterTemplateActivity(activity);
    }

    /**
     * Receives goodsPresenter() through its helper, unlike PrintSettingActivity two screens below,
     * which receives printPresenter().
     */
    @Override
    public void injectPriceSetting(PriceSettingActivity activity) {
      injectPriceSettingActivity(activity);
    }

    @Override
    public void injectTemplateConfig(TemplateConfigFragment fragment) {
      injectTemplateConfigFragment(fragment);
    }

    @Override
    public void injectCustomPropertySetting(CustomPropertySettingActivity activity) {
      injectCustomPropertySettingActivity(activity);
    }

    @Override
    public void injectPrintCustomContent(PrintCustomContentActivity activity) {
      injectPrintCustomContentActivity(activity);
    }

    @Override
    public void injectInnerSoundSetting(InnerSoundSettingActivity activity) {
      injectInnerSoundSettingActivity(activity);
    }

    /**
     * The public name ends in FragmentPublic because injectPrintSettingHomeFragment is already
     * taken by the private helper with the same parameter type.
     */
    @Override
    public void injectPrintSettingHomeFragmentPublic(PrintSettingHomeFragment fragment) {
      injectPrintSettingHomeFragment(fragment);
    }

    @Override
    public void injectScanSetting(ScanSettingActivity activity) {
      injectScanSettingActivity(activity);
    }

    @Override
    public void injectQuantityDecimalSetting(QuantityDecimalSettingActivity activity) {
      injectQuantityDecimalSettingActivity(activity);
    }

    @Override
    public void injectStoreSetting(StoreSettingActivity activity) {
      injectStoreSettingActivity(activity);
    }

    @Override
    public void injectShowPayMethod(ShowPayMethodActivity activity) {
      injectShowPayMethodActivity(activity);
    }

    /**
     * The activity's presenter comes from settingPresenter(), so it also gets the ManagerService
     * and SettingService that print and goods screens lack.
     */
    @Override
    public void injectOpenPaymentAccount(OpenPaymentAccountActivity activity) {
      injectOpenPaymentAccountActivity(activity);
    }

    @Override
    public void injectCreatOrEditStock(CreatOrEditStockActivity activity) {
      injectCreatOrEditStockActivity(activity);
    }

    @Override
    public void injectPrintSetting(PrintSettingActivity activity) {
      injectPrintSettingActivity(activity);
    }

    @Override
    public void injectPaymentInfo(PaymentInfoActivity activity) {
      injectPaymentInfoActivity(activity);
    }

    @Override
    public void injectBindBankCardStatus(BindBankCardStatusActivity activity) {
      injectBindBankCardStatusActivity(activity);
    }

    @Override
    public void injectCloudTagPrintSetting(CloudTagPrintSettingFragment fragment) {
      injectCloudTagPrintSettingFragment(fragment);
    }

    @Override
    public void injectVerifiedIdCardSubmit(VerifiedIdCardSubmitActivity activity) {
      injectVerifiedIdCardSubmitActivity(activity);
    }

    @Override
    public void injectSettingHome(SettingHomeActivity activity) {
      injectSettingHomeActivity(activity);
    }

    @Override
    public void injectPrintPreview(PrintPreviewActivity activity) {
      injectPrintPreviewActivity(activity);
    }

    @Override
    public void injectNoticeAdd(NoticeAddActivity activity) {
      injectNoticeAddActivity(activity);
    }

    /**
     * Fragment entry point; it gets a PrintSettingPresenter whose PrintService rests on a
     * SettingRepositoryImpl made for this call.
     */
    @Override
    public void injectPrintServiceSetting(PrintServiceSettingFragment fragment) {
      injectPrintServiceSettingFragment(fragment);
    }

    @Override
    public void injectShowPrice(ShowPriceActivity activity) {
      injectShowPriceActivity(activity);
    }

    @Override
    public void injectTemplateConfigSelect(TemplateConfigSelectFragment fragment) {
      injectTemplateConfigSelectFragment(fragment);
    }

    @Override
    public void injectOpenPaymentAccountStatus(OpenPaymentAccountStatusActivity activity) {
      injectOpenPaymentAccountStatusActivity(activity);
    }

    /**
     * Routes the dialog fragment to the right-dialog injector helper; it does not go through the
     * plain fragment injector.
     */
    @Override
    public void injectBankFilterRightDialog(BankFilterRightDialogFragment fragment) {
      injectBankFilterRightDialogFragment(fragment);
    }

    /**
     * Named with the Public suffix for the same reason as the settings-home fragment: the private
     * helper already uses the plain name.
     */
    @Override
    public void injectPrintTemplateListFragmentPublic(PrintTemplateListFragment fragment) {
      injectPrintTemplateListFragment(fragment);
    }

    @Override
    public void injectContactUs(ContactUsActivity activity) {
      injectContactUsActivity(activity);
    }

    @Override
    public void injectOperateSetting(OperateSettingActivity activity) {
      injectOperateSettingActivity(activity);
    }

    /**
     * Cloud print tab fragment; it builds its own PrintSettingPresenter, separate from those of
     * the cloud print setting fragments.
     */
    @Override
    public void injectCloudPrintTab(CloudPrintTabFragment fragment) {
      injectCloudPrintTabFragment(fragment);
    }

    @Override
    public void injectOrderNumSetting(OrderNumSettingActivity activity) {
      injectOrderNumSettingActivity(activity);
    }

    @Override
    public void injectSelectPriceType(SelectPriceTypeActivity activity) {
      injectSelectPriceTypeActivity(activity);
    }

    /**
     * Last entry point; the method name and the BuleToothPrintSettingFragment type are spelled
     * differently, so search for both when tracing this screen.
     */
    @Override
    public void injectBlueToothPrintSetting(BuleToothPrintSettingFragment fragment) {
      injectBlueToothPrintSettingFragment(fragment);
    }
  }
}
