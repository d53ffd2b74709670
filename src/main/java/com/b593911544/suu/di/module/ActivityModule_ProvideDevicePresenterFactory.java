/*
 * Turns ActivityModule.provideDevicePresenter into a Factory. create stores the module and a
 * provider of DevicePresenter, and each get() routes through provideInstance and then
 * proxyProvideDevicePresenter.
 */
package com.b593911544.suu.di.module;

import com.b593911544.suu.ui.main.device.DeviceMvpPresenter;
import com.b593911544.suu.ui.main.device.DeviceMvpView;
import com.b593911544.suu.ui.main.device.DevicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDevicePresenterFactory implements Factory<DeviceMvpPresenter<DeviceMvpView>> {
  private final ActivityModule module;

  /**
   * Not cached here: each get() asks it again.
   */
  private final Provider<DevicePresenter<DeviceMvpView>> presenterProvider;

  public ActivityModule_ProvideDevicePresenterFactory(
      ActivityModule module,
      Provider<DevicePresenter<DeviceMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeviceMvpPresenter<DeviceMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static DeviceMvpPresenter<DeviceMvpView> provideInstance(
      ActivityModule module,
      Provider<DevicePresenter<DeviceMvpView>> presenterProvider) {
    // The provider is queried before the module method runs, so an exception from the provider
    // leaves provideDevicePresenter uncalled.
    return proxyProvideDevicePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideDevicePresenterFactory create(
      ActivityModule module,
      Provider<DevicePresenter<DeviceMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDevicePresenterFactory(module, presenterProvider);
  }

  public static DeviceMvpPresenter<DeviceMvpView> proxyProvideDevicePresenter(
      ActivityModule module, DevicePresenter<DeviceMvpView> presenter) {
    // A null from the module method is turned into a NullPointerException carrying this message
    // rather than being returned; otherwise the presenter passes through unchanged.
    return Preconditions.checkNotNull(module.provideDevicePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
