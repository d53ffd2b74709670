/*
 * Turns a MainPresenter taken from presenterProvider into the MainMvpPresenter binding by passing
 * it through ActivityModule.provideMainPresenter. get() delegates to the static provideInstance,
 * and the static methods let other code run the same steps without building a factory.
 */
package com.b593911544.suu.di.module;

import com.b593911544.suu.ui.main.index.MainMvpPresenter;
import com.b593911544.suu.ui.main.index.MainMvpView;
import com.b593911544.suu.ui.main.index.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves MainMvpPresenter through ActivityModule. It keeps no instance of its own, so each
 * get() runs presenterProvider.get() and the module method again.
 */
public final class ActivityModule_ProvideMainPresenterFactory implements Factory<MainMvpPresenter<MainMvpView>> {
  private final ActivityModule module;

  private final Provider<MainPresenter<MainMvpView>> presenterProvider;

  public ActivityModule_ProvideMainPresenterFactory(
      ActivityModule module,
      Provider<MainPresenter<MainMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainMvpPresenter<MainMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static MainMvpPresenter<MainMvpView> provideInstance(
      ActivityModule module,
      Provider<MainPresenter<MainMvpView>> presenterProvider) {
    // The presenter is fetched before the module method runs, so presenterProvider alone decides
    // whether the module is handed a new or a shared MainPresenter.
    return proxyProvideMainPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideMainPresenterFactory create(
      ActivityModule module,
      Provider<MainPresenter<MainMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }

  public static MainMvpPresenter<MainMvpView> proxyProvideMainPresenter(
      ActivityModule module, MainPresenter<MainMvpView> presenter) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so null never reaches an injected field.
    return Preconditions.checkNotNull(module.provideMainPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
