/*
 * Implements the activity-scoped component. A caller creates a Builder, supplies an ActivityModule
 * and an ApplicationComponent, then calls build. That copies the module and runs initialize to set
 * up one provider per activity presenter. Each public inject method hands its screen to a private
 * helper, which writes the mPresenter field through the matching MembersInjector. Activity
 * presenters come from DoubleCheck-wrapped providers, so one component instance returns the same
 * presenter to every injection of that screen type. The home, mine and device fragment presenters
 * are rebuilt on every injection.
 */
package com.b593911544.suu.di.component;

import com.b593911544.suu.di.module.ActivityModule;
import com.b593911544.suu.di.module.ActivityModule_ProvideDetailPresenterFactory;
import com.b593911544.suu.di.module.ActivityModule_ProvideDevicePresenterFactory;
import com.b593911544.suu.di.module.ActivityModule_ProvideDeviceScanPresenterFactory;
import com.b593911544.suu.di.module.ActivityModule_ProvideGiftDetailPresenterFactory;
import com.b593911544.suu.di.module.ActivityModule_ProvideHomePresenterFactory;
import com.b593911544.suu.di.module.ActivityModule_ProvideLoginPresenterFactory;
import com.b593911544.suu.di.module.ActivityModule_ProvideMainPresenterFactory;
import com.b593911544.suu.di.module.ActivityModule_ProvideMinePresenterFactory;
import com.b593911544.suu.di.module.ActivityModule_ProvideMyIntegralPresenterFactory;
import com.b593911544.suu.di.module.ActivityModule_ProvideRegistPresenterFactory;
import com.b593911544.suu.di.module.ActivityModule_ProvideSearchPresenterFactory;
import com.b593911544.suu.di.module.ActivityModule_ProvideTemplatePresenterFactory;
import com.b593911544.suu.di.module.ActivityModule_ProvideUserProfilePresenterFactory;
import com.b593911544.suu.ui.login.LoginActivity;
import com.b593911544.suu.ui.login.LoginActivity_MembersInjector;
import com.b593911544.suu.ui.login.LoginMvpPresenter;
import com.b593911544.suu.ui.login.LoginMvpView;
import com.b593911544.suu.ui.login.LoginPresenter_Factory;
import com.b593911544.suu.ui.main.device.DeviceFragment;
import com.b593911544.suu.ui.main.device.DeviceFragment_MembersInjector;
import com.b593911544.suu.ui.main.device.DeviceMvpPresenter;
import com.b593911544.suu.ui.main.device.DeviceMvpView;
import com.b593911544.suu.ui.main.device.DevicePresenter;
import com.b593911544.suu.ui.main.device.scan.DeviceScanActivity;
import com.b593911544.suu.ui.main.device.scan.DeviceScanActivity_MembersInjector;
import com.b593911544.suu.ui.main.device.scan.DeviceScanMvpPresenter;
import com.b593911544.suu.ui.main.device.scan.DeviceScanMvpView;
import com.b593911544.suu.ui.main.device.scan.DeviceScanPresenter_Factory;
import com.b593911544.suu.ui.main.home.detail.DetailActivity;
import com.b593911544.suu.ui.main.home.detail.DetailActivity_MembersInjector;
import com.b593911544.suu.ui.main.home.detail.DetailMvpPresenter;
import com.b593911544.suu.ui.main.home.detail.DetailMvpView;
import com.b593911544.suu.ui.main.home.detail.DetailPresenter_Factory;
import com.b593911544.suu.ui.main.home.gift.GiftDetaiMvpPresenter;
import com.b593911544.suu.ui.main.home.gift.GiftDetaiMvpView;
import com.b593911544.suu.ui.main.home.gift.GiftDetailActivity;
import com.b593911544.suu.ui.main.home.gift.GiftDetailActivity_MembersInjector;
import com.b593911544.suu.ui.main.home.gift.GiftDetailPresenter_Factory;
import com.b593911544.suu.ui.main.home.index.HomeFragment;
import com.b593911544.suu.ui.main.home.index.HomeFragment_MembersInjector;
import com.b593911544.suu.ui.main.home.index.HomeMvpPresenter;
import com.b593911544.suu.ui.main.home.index.HomeMvpView;
import com.b593911544.suu.ui.main.home.index.HomePresenter;
import com.b593911544.suu.ui.main.home.search.SearchActivity;
import com.b593911544.suu.ui.main.home.search.SearchActivity_MembersInjector;
import com.b593911544.suu.ui.main.home.search.SearchMvpPresenter;
import com.b593911544.suu.ui.main.home.search.SearchMvpView;
import com.b593911544.suu.ui.main.home.search.SearchPresenter_Factory;
import com.b593911544.suu.ui.main.index.MainActivity;
import com.b593911544.suu.ui.main.index.MainActivity_MembersInjector;
import com.b593911544.suu.ui.main.index.MainMvpPresenter;
import com.b593911544.suu.ui.main.index.MainMvpView;
import com.b593911544.suu.ui.main.index.MainPresenter_Factory;
import com.b593911544.suu.ui.main.mine.MineFragment;
import com.b593911544.suu.ui.main.mine.MineFragment_MembersInjector;
import com.b593911544.suu.ui.main.mine.MineMvpPresenter;
import com.b593911544.suu.ui.main.mine.MineMvpView;
import com.b593911544.suu.ui.main.mine.MinePresenter;
import com.b593911544.suu.ui.main.mine.integer.MyIntegralActivity;
import com.b593911544.suu.ui.main.mine.integer.MyIntegralActivity_MembersInjector;
import com.b593911544.suu.ui.main.mine.integer.MyIntegralMvpPresenter;
import com.b593911544.suu.ui.main.mine.integer.MyIntegralMvpView;
import com.b593911544.suu.ui.main.mine.integer.MyIntegralPresenter_Factory;
import com.b593911544.suu.ui.main.mine.profile.UserProfileActivity;
import com.b593911544.suu.ui.main.mine.profile.UserProfileActivity_MembersInjector;
import com.b593911544.suu.ui.main.mine.profile.UserProfileMvpPresenter;
import com.b593911544.suu.ui.main.mine.profile.UserProfileMvpView;
import com.b593911544.suu.ui.main.mine.profile.UserProfilePresenter_Factory;
import com.b593911544.suu.ui.regist.RegistActivity;
import com.b593911544.suu.ui.regist.RegistActivity_MembersInjector;
import com.b593911544.suu.ui.regist.RegistMvpPresenter;
import com.b593911544.suu.ui.regist.RegistMvpView;
import com.b593911544.suu.ui.regist.RegistPresenter_Factory;
import com.b593911544.suu.ui.template.TemplateActivity;
import com.b593911544.suu.ui.template.TemplateActivity_MembersInjector;
import com.b593911544.suu.ui.template.TemplateMvpPresenter;
import com.b593911544.suu.ui.template.TemplateMvpView;
import com.b593911544.suu.ui.template.TemplatePresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds ten cached presenter providers that live as long as this component. Building a second
 * component gives a separate set of presenters.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Caches the presenter returned by the module's login provide method. Every later get on this
   * component returns that same object.
   */
  private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;

  private Provider<MainMvpPresenter<MainMvpView>> provideMainPresenterProvider;

  private Provider<TemplateMvpPresenter<TemplateMvpView>> provideTemplatePresenterProvider;

  private Provider<RegistMvpPresenter<RegistMvpView>> provideRegistPresenterProvider;

  private Provider<DeviceScanMvpPresenter<DeviceScanMvpView>> provideDeviceScanPresenterProvider;

  private Provider<DetailMvpPresenter<DetailMvpView>> provideDetailPresenterProvider;

  private Provider<UserProfileMvpPresenter<UserProfileMvpView>> provideUserProfilePresenterProvider;

  private Provider<MyIntegralMvpPresenter<MyIntegralMvpView>> provideMyIntegralPresenterProvider;

  private Provider<SearchMvpPresenter<SearchMvpView>> provideSearchPresenterProvider;

  /**
   * Last of the cached providers. Each such field is assigned exactly once, in initialize, and is
   * never reassigned.
   */
  private Provider<GiftDetaiMvpPresenter<GiftDetaiMvpView>> provideGiftDetailPresenterProvider;

  /**
   * Read only by the three uncached fragment getters, which call the module's provide methods
   * again at each injection.
   */
  private ActivityModule activityModule;

  /**
   * Assigns the module field before initialize runs. Initialize reads the module straight from the
   * builder, so the field and the cached providers refer to the same module object.
   */
  private DaggerActivityComponent(Builder builder) {
    activityModule = builder.activityModule;
    initialize(builder);
  }

  /**
   * Entry point for construction. The returned Builder must receive both activityModule and
   * applicationComponent, or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new HomePresenter and passes it to the module's provideHomePresenter through the
   * static proxy. Nothing is cached, so two HomeFragment injections each start from a separate
   * HomePresenter.
   */
  private HomeMvpPresenter<HomeMvpView> getHomeMvpPresenterOfHomeMvpView() {
    return ActivityModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(
        activityModule, new HomePresenter<HomeMvpView>());
  }

  /**
   * Same uncached path as the home getter, here starting from a new MinePresenter on each call.
   */
  private MineMvpPresenter<MineMvpView> getMineMvpPresenterOfMineMvpView() {
    return ActivityModule_ProvideMinePresenterFactory.proxyProvideMinePresenter(
        activityModule, new MinePresenter<MineMvpView>());
  }

  /**
   * Same uncached path, starting from a new DevicePresenter each time a DeviceFragment is
   * injected.
   */
  private DeviceMvpPresenter<DeviceMvpView> getDeviceMvpPresenterOfDeviceMvpView() {
    return ActivityModule_ProvideDevicePresenterFactory.proxyProvideDevicePresenter(
        activityModule, new DevicePresenter<DeviceMvpView>());
  }

  /**
   * Wraps each module factory in DoubleCheck.provider. That wrapper creates the presenter on the
   * first get, synchronizes that creation, and stores the result for later calls. The inner
   * factory, such as LoginPresenter_Factory.create(), supplies the argument the module's provide
   * method receives. No presenter is built here; each one appears only when an inject call first
   * asks for it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Example: the first inject(LoginActivity) builds the login presenter. A second
    // inject(LoginActivity) on the same component receives that identical object, even if it is a
    // different activity instance.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
          ActivityModule_ProvideLoginPresenterFactory.create(
            builder.activityModule, LoginPresenter_Factory.create()));

    this.provideMainPresenterProvider =
        DoubleCheck.provider(
          ActivityModule_ProvideMainPresenterFactory.create(
              builder.activityModule, MainPresenter_Factory.create()));

    this.provideTemplatePresenterProvider =
        DoubleCheck.provider(
          ActivityModule_ProvideTemplatePresenterFactory.create(
            builder.activityModule, TemplatePresenter_Factory.create()));

    this.provideRegistPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRegistPresenterFactory.create(
                builder.activityModule, RegistPresenter_Factory.create()));

    this.provideDeviceScanPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDeviceScanPresenterFactory.create(
                builder.activityModule, DeviceScanPresenter_Factory.create()));

    // The detail presenter follows the same pattern, so every DetailActivity injected by this
    // component shares one presenter.
    this.provideDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDetailPresenterFactory.create(
                builder.activityModule, DetailPresenter_Factory.create()));

    this.provideUserProfilePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideUserProfilePresenterFactory.create(
                builder.activityModule, UserProfilePresenter_Factory.create()));

    this.provideMyIntegralPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMyIntegralPresenterFactory.create(
                builder.activityModule, MyIntegralPresenter_Factory.create()));

    this.provideSearchPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchPresenterFactory.create(
                builder.activityModule, SearchPresenter_Factory.create()));

    // Last provider set up. Any new activity presenter needs a field, a line here, and an inject
    // helper that calls get on it.
    this.provideGiftDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideGiftDetailPresenterFactory.create(
                builder.activityModule, GiftDetailPresenter_Factory.create()));

  }

  /**
   * Each public inject delegates to a private helper, and the helper's returned instance is
   * discarded here.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(TemplateActivity activity) {
    injectTemplateActivity(activity);
  }

  @Override
  public void inject(RegistActivity activity) {
    injectRegistActivity(activity);
  }
  /**
   * Fragments take the uncached getters instead of a provider field, so each call yields a fresh
   * presenter.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }
  @Override
  public void inject(MineFragment  mineFragment) {
    injectMineFragment(mineFragment);
  }
  @Override
  public void inject(DeviceFragment deviceFragment) {
    injectDeviceFragment(deviceFragment);
  }

  @Override
  public void inject(DeviceScanActivity deviceScanActivity){
    injectDeviceScanActivity(deviceScanActivity);
  }

  @Override
  public void inject(DetailActivity detailActivity){
    injectDetailActivity(detailActivity);
  }

  @Override
  public void inject(UserProfileActivity userProfileActivity){
    injectUserProfileActivity(userProfileActivity);
  }

  @Override
  public void inject(MyIntegralActivity myIntegralActivity){
    injectMyIntegralActivity(myIntegralActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity){
    injectSearchActivity(searchActivity);
  }

  /**
   * The gift screen's presenter types are spelled GiftDetai in their names, while the activity and
   * factory are GiftDetail; both spellings must match to compile.
   */
  @Override
  public void inject(GiftDetailActivity giftDetailActivity){
    injectGiftDetailActivity(giftDetailActivity);
  }

  /**
   * Calls get on the login provider, which builds the presenter on first use. Then it stores the
   * presenter in the activity's mPresenter through the generated MembersInjector and returns the
   * same instance it received.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMPresenter(
        instance, provideLoginPresenterProvider.get());
    return instance;
  }

  /**
   * Same pattern as the login helper, drawing on the main presenter provider.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMPresenter(
        instance, provideMainPresenterProvider.get());
    return instance;
  }

  private TemplateActivity injectTemplateActivity(TemplateActivity instance) {
    TemplateActivity_MembersInjector.injectMPresenter(
        instance, provideTemplatePresenterProvider.get());
    return instance;
  }

  /**
   * Same cached pattern for registration. Repeated registrations on one component therefore see
   * one presenter.
   */
  private RegistActivity injectRegistActivity(RegistActivity instance) {
    RegistActivity_MembersInjector.injectMPresenter(instance, provideRegistPresenterProvider.get());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Each call builds a new presenter through the home getter, so a recreated fragment never
    // reuses the earlier one.
    HomeFragment_MembersInjector.injectMPresenter(instance, getHomeMvpPresenterOfHomeMvpView());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    MineFragment_MembersInjector.injectMPresenter(instance, getMineMvpPresenterOfMineMvpView());
    return instance;
  }

  /**
   * Uncached like the home and mine helpers. The device presenter is fresh per call.
   */
  private DeviceFragment injectDeviceFragment(DeviceFragment instance) {
    DeviceFragment_MembersInjector.injectMPresenter(instance, getDeviceMvpPresenterOfDeviceMvpView());
    return instance;
  }

  /**
   * Cached like the other activity helpers, here for the device scan screen.
   */
  private DeviceScanActivity injectDeviceScanActivity(DeviceScanActivity instance) {
    DeviceScanActivity_MembersInjector.injectMPresenter(
        instance, provideDeviceScanPresenterProvider.get());
    return instance;
  }

  private DetailActivity injectDetailActivity(DetailActivity instance) {
    DetailActivity_MembersInjector.injectMPresenter(
        instance, provideDetailPresenterProvider.get());
    return instance;
  }

  private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
    UserProfileActivity_MembersInjector.injectMPresenter(
        instance, provideUserProfilePresenterProvider.get());
    return instance;
  }

  /**
   * Cached path for the integral screen, following the same get-then-inject order.
   */
  private MyIntegralActivity injectMyIntegralActivity(MyIntegralActivity instance) {
    MyIntegralActivity_MembersInjector.injectMPresenter(
        instance, provideMyIntegralPresenterProvider.get());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectMPresenter(
        instance, provideSearchPresenterProvider.get());
    return instance;
  }

  /**
   * Cached path for the gift detail screen. The presenter is created on the first injection and
   * shared afterwards.
   */
  private GiftDetailActivity injectGiftDetailActivity(GiftDetailActivity instance) {
    GiftDetailActivity_MembersInjector.injectMPresenter(
        instance, provideGiftDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required dependencies. The setters may be called in any order and repeated,
   * and the last non-null value is kept.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() { }

    /**
     * Checks activityModule before applicationComponent, so when neither is set the exception
     * message names ActivityModule.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException,
     * and returns this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null check and chaining as the module setter. Build fails with IllegalStateException if
     * this was never called.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
