/*
 * Sets HomeFragment's mPresenter from a Provider. injectMembers asks the provider for a value on
 * each call, and the static injectMPresenter writes the field directly. That direct write is why
 * the field has package access and this class shares HomeFragment's package.
 */
package com.b593911544.suu.ui.main.home.index;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeMvpPresenter<HomeMvpView>> mPresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeMvpPresenter<HomeMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeMvpPresenter<HomeMvpView>> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HomeFragment instance,
      HomeMvpPresenter<HomeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
