/*
 * Adapts ActivityModule.provideDetailPresenter to Dagger's Factory interface. get() asks
 * presenterProvider for a concrete DetailPresenter, passes it through the module method, and
 * rejects a null result.
 */
package com.b593911544.suu.di.module;

import com.b593911544.suu.ui.main.home.detail.DetailMvpPresenter;
import com.b593911544.suu.ui.main.home.detail.DetailMvpView;
import com.b593911544.suu.ui.main.home.detail.DetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDetailPresenterFactory implements Factory<DetailMvpPresenter<DetailMvpView>> {
  private final ActivityModule module;

  /**
   * Consulted once on every get() and no presenter is cached in this class. Two get() calls make
   * two provider requests, and they return the same presenter only if the provider does.
   */
  private final Provider<DetailPresenter<DetailMvpView>> presenterProvider;

  public ActivityModule_ProvideDetailPresenterFactory(
      ActivityModule module,
      Provider<DetailPresenter<DetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DetailMvpPresenter<DetailMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static DetailMvpPresenter<DetailMvpView> provideInstance(
      ActivityModule module,
      Provider<DetailPresenter<DetailMvpView>> presenterProvider) {
    return proxyProvideDetailPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideDetailPresenterFactory create(
      ActivityModule module,
      Provider<DetailPresenter<DetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDetailPresenterFactory(module, presenterProvider);
  }

  public static DetailMvpPresenter<DetailMvpView> proxyProvideDetailPresenter(
      ActivityModule module, DetailPresenter<DetailMvpView> presenter) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // method returns null, so get() never hands back null.
    return Preconditions.checkNotNull(module.provideDetailPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
