/*
 * Dagger member injector for the activity's presenter field: injectMembers takes one presenter
 * from the provider on each call and hands it to injectMPresenter, which assigns the field
 * directly.
 */
package com.b593911544.suu.ui.main.mine.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<UserProfileMvpPresenter<UserProfileMvpView>> mPresenterProvider;

  public UserProfileActivity_MembersInjector(
      Provider<UserProfileMvpPresenter<UserProfileMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserProfileActivity> create(
      Provider<UserProfileMvpPresenter<UserProfileMvpView>> mPresenterProvider) {
    return new UserProfileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UserProfileActivity instance,
      UserProfileMvpPresenter<UserProfileMvpView> mPresenter) {
    // Direct assignment works because mPresenter is package-visible and this class shares the
    // activity's package.
    instance.mPresenter = mPresenter;
  }
}
