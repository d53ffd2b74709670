/*
 * Exposes ActivityModule.provideDeviceScanPresenter as a Factory for DeviceScanMvpPresenter. A
 * concrete DeviceScanPresenter flows from presenterProvider through the module method to the
 * caller of get(), with a null check as the last step.
 */
package com.b593911544.suu.di.module;

import com.b593911544.suu.ui.main.device.scan.DeviceScanMvpPresenter;
import com.b593911544.suu.ui.main.device.scan.DeviceScanMvpView;
import com.b593911544.suu.ui.main.device.scan.DeviceScanPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDeviceScanPresenterFactory implements Factory<DeviceScanMvpPresenter<DeviceScanMvpView>> {
  private final ActivityModule module;

  private final Provider<DeviceScanPresenter<DeviceScanMvpView>> presenterProvider;

  public ActivityModule_ProvideDeviceScanPresenterFactory(
      ActivityModule module,
      Provider<DeviceScanPresenter<DeviceScanMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeviceScanMvpPresenter<DeviceScanMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * Static so a presenter can be built from a module and a provider without first creating a
   * factory object; get() simply delegates here with its stored fields.
   */
  public static DeviceScanMvpPresenter<DeviceScanMvpView> provideInstance(
      ActivityModule module,
      Provider<DeviceScanPresenter<DeviceScanMvpView>> presenterProvider) {
    return proxyProvideDeviceScanPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideDeviceScanPresenterFactory create(
      ActivityModule module,
      Provider<DeviceScanPresenter<DeviceScanMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDeviceScanPresenterFactory(module, presenterProvider);
  }

  public static DeviceScanMvpPresenter<DeviceScanMvpView> proxyProvideDeviceScanPresenter(
      ActivityModule module, DeviceScanPresenter<DeviceScanMvpView> presenter) {
    // With a non-null presenter from the provider, the module returns that same object and the
    // check passes; a null would instead raise NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDeviceScanPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
