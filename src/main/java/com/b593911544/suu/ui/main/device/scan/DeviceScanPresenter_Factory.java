/*
 * Dagger factory for DeviceScanPresenter. create hands out one shared raw-typed instance cast to
 * the requested view type, which works for any V because the factory holds no state. Each get call
 * builds a new presenter through the no-argument constructor.
 */
package com.b593911544.suu.ui.main.device.scan;

import dagger.internal.Factory;

public final class DeviceScanPresenter_Factory<V extends DeviceScanMvpView> implements Factory<DeviceScanPresenter<V>> {
  private static final DeviceScanPresenter_Factory INSTANCE = new DeviceScanPresenter_Factory();

  @Override
  public DeviceScanPresenter<V> get() {
    return provideInstance();
  }

  public static <V extends DeviceScanMvpView> DeviceScanPresenter<V> provideInstance() {
    return new DeviceScanPresenter<>();
  }

  public static <V extends DeviceScanMvpView> DeviceScanPresenter_Factory<V> create() {
    return (DeviceScanPresenter_Factory<V>) INSTANCE;
  }

  public static <V extends DeviceScanMvpView> DeviceScanPresenter<V> newDeviceScanPresenter() {
    return new DeviceScanPresenter<>();
  }
}
