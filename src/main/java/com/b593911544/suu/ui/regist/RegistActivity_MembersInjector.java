/*
 * Fills RegistActivity's @Inject presenter field from a Provider. injectMembers asks the provider
 * for a presenter on every call and assigns it through the static injectMPresenter.
 */
package com.b593911544.suu.ui.regist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistActivity_MembersInjector implements MembersInjector<RegistActivity> {
  private final Provider<RegistMvpPresenter<RegistMvpView>> mPresenterProvider;

  public RegistActivity_MembersInjector(
      Provider<RegistMvpPresenter<RegistMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegistActivity> create(
      Provider<RegistMvpPresenter<RegistMvpView>> mPresenterProvider) {
    return new RegistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegistActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter in RegistActivity cannot be private.
   */
  public static void injectMPresenter(RegistActivity instance,
      RegistMvpPresenter<RegistMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
