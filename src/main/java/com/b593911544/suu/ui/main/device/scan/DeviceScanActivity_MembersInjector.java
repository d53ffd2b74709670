/*
 * Sets the presenter field of a DeviceScanActivity from a Provider. injectMembers fetches a
 * presenter from the provider on each call and hands it to injectMPresenter, which writes the
 * package-visible mPresenter field directly. The field must be set before the activity's setUp
 * calls mPresenter.onAttach.
 */
package com.b593911544.suu.ui.main.device.scan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceScanActivity_MembersInjector
    implements MembersInjector<DeviceScanActivity> {
  private final Provider<DeviceScanMvpPresenter<DeviceScanMvpView>> mPresenterProvider;

  public DeviceScanActivity_MembersInjector(
      Provider<DeviceScanMvpPresenter<DeviceScanMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceScanActivity> create(
      Provider<DeviceScanMvpPresenter<DeviceScanMvpView>> mPresenterProvider) {
    return new DeviceScanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceScanActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DeviceScanActivity instance,
      DeviceScanMvpPresenter<DeviceScanMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
