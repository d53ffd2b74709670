/*
 * Lets Dagger obtain a RegistMvpPresenter from ActivityModule. get() routes through
 * provideInstance, which takes a RegistPresenter from presenterProvider, and then through
 * proxyProvideRegistPresenter, which calls the module method and null-checks the result.
 */
package com.b593911544.suu.di.module;

import com.b593911544.suu.ui.regist.RegistMvpPresenter;
import com.b593911544.suu.ui.regist.RegistMvpView;
import com.b593911544.suu.ui.regist.RegistPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRegistPresenterFactory implements Factory<RegistMvpPresenter<RegistMvpView>> {
  /**
   * The module passed to create; provideRegistPresenter is called on it for every get().
   */
  private final ActivityModule module;

  private final Provider<RegistPresenter<RegistMvpView>> presenterProvider;

  public ActivityModule_ProvideRegistPresenterFactory(
      ActivityModule module,
      Provider<RegistPresenter<RegistMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegistMvpPresenter<RegistMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static RegistMvpPresenter<RegistMvpView> provideInstance(
      ActivityModule module,
      Provider<RegistPresenter<RegistMvpView>> presenterProvider) {
    // The provider is asked before the module runs; if it throws, the module method is never
    // reached.
    return proxyProvideRegistPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideRegistPresenterFactory create(
      ActivityModule module,
      Provider<RegistPresenter<RegistMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRegistPresenterFactory(module, presenterProvider);
  }

  public static RegistMvpPresenter<RegistMvpView> proxyProvideRegistPresenter(
      ActivityModule module, RegistPresenter<RegistMvpView> presenter) {
    // A null module result raises NullPointerException with this message, so get() returns only a
    // non-null presenter.
    return Preconditions.checkNotNull(module.provideRegistPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
