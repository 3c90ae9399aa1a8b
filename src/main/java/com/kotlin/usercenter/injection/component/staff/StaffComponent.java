/*
 * Assembles the staff screens' object graph. A Builder collects a UserCenterModule and a
 * BusinessAdapterModule, creating either when unset, plus a required BaseComponent, and build()
 * returns a StaffComponentImpl. Each of the five inject methods gives its activity a new
 * StaffPresenter. That presenter gets its context and lifecycle owner from the BaseComponent, a
 * StaffService over a StaffRepository holding a new ListRepository, and an AuthorizationService
 * around a new AuthorizationServiceImpl. Nothing is cached, so each injection creates its own
 * presenter and services.
 */
package com.kotlin.usercenter.injection.component.staff;

import businessmodule.AuthorizationServiceFactory;
import di.business.BusinessAdapterModule;

import com.kotlin.base.injection.component.BaseComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.usercenter.data.respository.ListRepository;
import com.kotlin.usercenter.service.StaffService;
import com.kotlin.usercenter.ui.logininfo.presenter.StaffPresenter;
import com.kotlin.usercenter.ui.logininfo.presenter.StaffPresenterFactory;
import com.kotlin.usercenter.ui.logininfo.presenter.StaffPresenterMembersInjector;
import com.kotlin.usercenter.ui.staff.activity.RolePermissionSelectActivity;
import com.kotlin.usercenter.ui.staff.activity.RoleSelectActivity;
import com.kotlin.usercenter.ui.staff.activity.StaffUserInfoEditActivity;
import com.kotlin.usercenter.ui.staff.activity.StaffUserInfoListActivity;
import com.kotlin.usercenter.ui.staff.activity.StockAuthorChooseActivity;
import com.nk.mytest.service.impl.AuthorizationServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import usermodule.StaffServiceFactory;
import usermodule.UserCenterModule;

import userservice.StaffRepository;
import userservice.StaffRepositoryFactory;
import userservice.StaffRepositoryInjector;

@DaggerGenerated
public final class StaffComponent {
  private StaffComponent() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private UserCenterModule staffServiceModule;

    private BusinessAdapterModule businessModule;

    private BaseComponent appComponent;

    private Builder() {
    }

    /**
     * Default modules are written back into the fields, so later build() calls on this Builder
     * reuse them. Dagger's checkBuilderRequirement throws IllegalStateException when appComponent
     * is still null.
     */
    public StaffActivityComponent build() {
      if (staffServiceModule == null) {
        this.staffServiceModule = new UserCenterModule();
      }
      if (businessModule == null) {
        this.businessModule = new BusinessAdapterModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, BaseComponent.class);
      return new StaffComponentImpl(staffServiceModule, businessModule, appComponent);
    }

    /**
     * checkNotNull rejects null with NullPointerException. To keep the default module, leave this
     * setter uncalled rather than passing null.
     */
    public Builder setStaffServiceModule(UserCenterModule staffServiceModule) {
      this.staffServiceModule = Preconditions.<UserCenterModule>checkNotNull(staffServiceModule);
      return this;
    }

    public Builder setBusinessModule(BusinessAdapterModule businessModule) {
      this.businessModule = Preconditions.<BusinessAdapterModule>checkNotNull(businessModule);
      return this;
    }

    /**
     * This is the only required input. The presenter's context and lifecycle owner are fetched
     * from it every time a presenter is built.
     */
    public Builder setAppComponent(BaseComponent appComponent) {
      this.appComponent = Preconditions.<BaseComponent>checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps just the builder's inputs. The provide methods construct everything else on demand, so
   * no two injected activities share a presenter, service or repository.
   */
  private static final class StaffComponentImpl implements StaffActivityComponent {
    private final BaseComponent appComponent;

    private final StaffComponentImpl self = this;

    private final UserCenterModule staffServiceModule;

    private final BusinessAdapterModule businessModule;

    /**
     * The BusinessAdapterModule is stored as businessModule here and passed to the factory
     * together with a new AuthorizationServiceImpl.
     */
    private AuthorizationService provideBusinessService() {
      return AuthorizationServiceFactory.provideService(businessModule, new AuthorizationServiceImpl());
    }

    /**
     * Sets the base fields before the services. checkNotNullFromComponent throws
     * NullPointerException if the BaseComponent returns null for the context or lifecycle owner.
     * Each of the two services is then built fresh for this presenter.
     */
    private StaffPresenter injectLoginPresenter(StaffPresenter instance) {
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(appComponent.lifecycleOwner()));
      StaffPresenterMembersInjector.injectStaffService(instance, provideStaffService());
      StaffPresenterMembersInjector.injectAuthorizationService(instance, provideBusinessService());
      return instance;
    }

    /**
     * A new StaffPresenter per call; it is populated completely before it is returned.
     */
    private StaffPresenter providePresenter() {
      return injectLoginPresenter(StaffPresenterFactory.newInstance());
    }

    /**
     * Combines staffServiceModule with a newly built StaffRepository through the factory.
     */
    private StaffService provideStaffService() {
      return StaffServiceFactory.provideService(staffServiceModule, provideStaffRepository());
    }

    private StaffRepository provideStaffRepository() {
      return injectStaffRepository(StaffRepositoryFactory.newInstance());
    }

    /**
     * Sets the repository after construction. Without this step the StaffRepository handed to the
     * service would lack its ListRepository.
     */
    private StaffRepository injectStaffRepository(StaffRepository instance) {
      StaffRepositoryInjector.injectRepository(instance, new ListRepository());
      return instance;
    }

    /**
     * Only stores references; build() has already replaced null modules and checked appComponent.
     */
    private StaffComponentImpl(UserCenterModule staffServiceModuleParam,
        BusinessAdapterModule businessModuleParam, BaseComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.staffServiceModule = staffServiceModuleParam;
      this.businessModule = businessModuleParam;
    }

    /**
     * Each public override forwards to a private helper and discards its return value, since the
     * activity is changed in place.
     */
    @Override
    public void injectStockAuthorChooseActivity(StockAuthorChooseActivity stockAuthorChooseActivity) {
      injectStockAuthorChooseActivity2(stockAuthorChooseActivity);
    }

    @Override
    public void injectRoleSelectActivity(RoleSelectActivity roleSelectActivity) {
      injectRoleSelectActivity2(roleSelectActivity);
    }

    @Override
    public void injectStaffUserInfoEditActivity(
        StaffUserInfoEditActivity staffUserInfoEditActivity) {
      injectStaffUserInfoEditActivity2(staffUserInfoEditActivity);
    }

    @Override
    public void injectStaffUserInfoListActivity(
        StaffUserInfoListActivity staffUserInfoListActivity) {
      injectStaffUserInfoListActivity2(staffUserInfoListActivity);
    }

    @Override
    public void injectRolePermissionSelectActivity(
        RolePermissionSelectActivity rolePermissionSelectActivity) {
      injectRolePermissionSelectActivity2(rolePermissionSelectActivity);
    }

    /**
     * All five staff activities receive the same presenter type, each a separate instance from
     * providePresenter.
     */
    private RolePermissionSelectActivity injectRolePermissionSelectActivity2(
        RolePermissionSelectActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private RoleSelectActivity injectRoleSelectActivity2(RoleSelectActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private StaffUserInfoEditActivity injectStaffUserInfoEditActivity2(
        StaffUserInfoEditActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private StaffUserInfoListActivity injectStaffUserInfoListActivity2(
        StaffUserInfoListActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private StockAuthorChooseActivity injectStockAuthorChooseActivity2(
        StockAuthorChooseActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }
}
