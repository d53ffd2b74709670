/*
 * Dagger members injector that assigns MineFragment's mPresenter field from a provider.
 */
package com.b593911544.suu.ui.main.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MineMvpPresenter<MineMvpView>> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MineMvpPresenter<MineMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MineMvpPresenter<MineMvpView>> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Asks the provider once per injection, so whether fragments share a presenter depends on how
    // the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MineFragment instance,
      MineMvpPresenter<MineMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
