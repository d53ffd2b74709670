/*
 * Assigns SearchActivity's presenter field from a Dagger provider.
 */
package com.b593911544.suu.ui.main.home.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchMvpPresenter<SearchMvpView>> mPresenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchMvpPresenter<SearchMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchMvpPresenter<SearchMvpView>> mPresenterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Asks the provider for a presenter on each injection; whether that is a new or a shared
    // instance depends on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchActivity instance,
      SearchMvpPresenter<SearchMvpView> mPresenter) {
    // Direct field write, which works because mPresenter is package-private and this class is in
    // the same package.
    instance.mPresenter = mPresenter;
  }
}
