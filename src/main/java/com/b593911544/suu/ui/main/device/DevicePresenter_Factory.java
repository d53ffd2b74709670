/*
 * Dagger factory for DevicePresenter: as the presenter has a no-argument constructor, one shared
 * factory instance serves every type argument and each get builds a new presenter.
 */
package com.b593911544.suu.ui.main.device;

import dagger.internal.Factory;

public final class DevicePresenter_Factory<V extends DeviceMvpView>
    implements Factory<DevicePresenter<V>> {
  /**
   * A raw-typed singleton that create casts to the requested type parameter.
   */
  private static final DevicePresenter_Factory INSTANCE = new DevicePresenter_Factory();

  @Override
  public DevicePresenter<V> get() {
    return provideInstance();
  }

  public static <V extends DeviceMvpView> DevicePresenter<V> provideInstance() {
    return new DevicePresenter<>();
  }

  @SuppressWarnings("unchecked") // This cast is safe, as the delegate is stateless.
  public static <V extends DeviceMvpView> DevicePresenter_Factory<V> create() {
    return (DevicePresenter_Factory<V>) INSTANCE;
  }

  public static <V extends DeviceMvpView> DevicePresenter<V> newDevicePresenter() {
    return new DevicePresenter<>();
  }
}
