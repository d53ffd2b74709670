/*
 * Dagger members injector for DetailActivity. injectMembers fetches a presenter from the provider
 * on each call and stores it in mPresenter, which must happen before setUp calls onAttach. The
 * static injectMPresenter lets a component assign a presenter directly.
 */
package com.b593911544.suu.ui.main.home.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<DetailMvpPresenter<DetailMvpView>> mPresenterProvider;

  public DetailActivity_MembersInjector(
      Provider<DetailMvpPresenter<DetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<DetailMvpPresenter<DetailMvpView>> mPresenterProvider) {
    return new DetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DetailActivity instance,
      DetailMvpPresenter<DetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
