/*
 * Dagger member injector for DeviceFragment: it holds a provider of the device presenter and, on
 * each injectMembers call, takes one presenter from it and assigns it to the fragment's mPresenter
 * field.
 */
package com.b593911544.suu.ui.main.device;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceFragment_MembersInjector implements MembersInjector<DeviceFragment>{
  private final Provider<DeviceMvpPresenter<DeviceMvpView>> mPresenterProvider;

  public DeviceFragment_MembersInjector(
      Provider<DeviceMvpPresenter<DeviceMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceFragment> create(
      Provider<DeviceMvpPresenter<DeviceMvpView>> mPresenterProvider) {
    return new DeviceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceFragment instance) {
    // The provider is asked afresh on every injection, so the binding's scope decides whether
    // fragments share a presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DeviceFragment instance,
      DeviceMvpPresenter<DeviceMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
