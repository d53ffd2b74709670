/*
 * Wraps ActivityModule.provideHomePresenter in Dagger's Factory contract. get() obtains a
 * HomePresenter from presenterProvider, routes it through the module method and null-checks the
 * result.
 */
package com.b593911544.suu.di.module;

import com.b593911544.suu.ui.main.home.index.HomeMvpPresenter;
import com.b593911544.suu.ui.main.home.index.HomeMvpView;
import com.b593911544.suu.ui.main.home.index.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHomePresenterFactory implements Factory<HomeMvpPresenter<HomeMvpView>> {
  private final ActivityModule module;

  /**
   * Queried anew on every get(): three get() calls mean three provider requests, and the
   * presenters differ unless the provider returns a shared one.
   */
  private final Provider<HomePresenter<HomeMvpView>> presenterProvider;

  public ActivityModule_ProvideHomePresenterFactory(
      ActivityModule module,
      Provider<HomePresenter<HomeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeMvpPresenter<HomeMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static HomeMvpPresenter<HomeMvpView> provideInstance(
      ActivityModule module,
      Provider<HomePresenter<HomeMvpView>> presenterProvider) {
    return proxyProvideHomePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideHomePresenterFactory create(
      ActivityModule module,
      Provider<HomePresenter<HomeMvpView>> presenterProvider) {
    return new ActivityModule_ProvideHomePresenterFactory(module, presenterProvider);
  }

  /**
   * Public and static so the module method can be applied to a HomePresenter already in hand,
   * without a factory instance.
   */
  public static HomeMvpPresenter<HomeMvpView> proxyProvideHomePresenter(
      ActivityModule module, HomePresenter<HomeMvpView> presenter) {
    // Throws NullPointerException with this message if provideHomePresenter yields null; otherwise
    // the same object is returned.
    return Preconditions.checkNotNull(module.provideHomePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
