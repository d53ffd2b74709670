/*
 * Delivers LoginMvpPresenter instances for Dagger. The factory holds ActivityModule and a provider
 * of LoginPresenter, and each get() fetches one presenter, passes it to provideLoginPresenter and
 * refuses a null result.
 */
package com.b593911544.suu.di.module;

import com.b593911544.suu.ui.login.LoginMvpPresenter;
import com.b593911544.suu.ui.login.LoginMvpView;
import com.b593911544.suu.ui.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final ActivityModule module;

  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(
      ActivityModule module,
      Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static LoginMvpPresenter<LoginMvpView> provideInstance(
      ActivityModule module,
      Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    // Fetching happens here, not in the constructor or create, so a factory can be built before
    // the provider is ready to supply a presenter.
    return proxyProvideLoginPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideLoginPresenterFactory create(
      ActivityModule module,
      Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  public static LoginMvpPresenter<LoginMvpView> proxyProvideLoginPresenter(
      ActivityModule module, LoginPresenter<LoginMvpView> presenter) {
    // Throws NullPointerException with this message on a null module result, so the login
    // presenter is never returned as null.
    return Preconditions.checkNotNull(module.provideLoginPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
