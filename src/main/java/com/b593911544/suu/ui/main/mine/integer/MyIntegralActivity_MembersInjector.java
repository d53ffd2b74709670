/*
 * Puts the presenter into MyIntegralActivity. On each call, injectMembers takes one instance from
 * the provider and stores it in the activity's mPresenter field through injectMPresenter. create
 * is a factory that wraps the given provider.
 */
package com.b593911544.suu.ui.main.mine.integer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIntegralActivity_MembersInjector implements MembersInjector<MyIntegralActivity> {
  private final Provider<MyIntegralMvpPresenter<MyIntegralMvpView>> mPresenterProvider;

  public MyIntegralActivity_MembersInjector(
      Provider<MyIntegralMvpPresenter<MyIntegralMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyIntegralActivity> create(
      Provider<MyIntegralMvpPresenter<MyIntegralMvpView>> mPresenterProvider) {
    return new MyIntegralActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyIntegralActivity instance) {
    // get is called anew on each injection, so the provider, not this class, decides whether
    // instances are shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyIntegralActivity instance,
      MyIntegralMvpPresenter<MyIntegralMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
