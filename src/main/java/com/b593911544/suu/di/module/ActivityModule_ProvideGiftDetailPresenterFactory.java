/*
 * Builds GiftDetaiMvpPresenter instances on demand. Each get() reads one GiftDetailPresenter from
 * presenterProvider, passes it to ActivityModule.provideGiftDetailPresenter, and checks that the
 * result is not null before returning it.
 */
package com.b593911544.suu.di.module;

import com.b593911544.suu.ui.main.home.gift.GiftDetaiMvpPresenter;
import com.b593911544.suu.ui.main.home.gift.GiftDetaiMvpView;
import com.b593911544.suu.ui.main.home.gift.GiftDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Maps GiftDetailPresenter onto the GiftDetaiMvpPresenter interface.
 */
public final class ActivityModule_ProvideGiftDetailPresenterFactory implements Factory<GiftDetaiMvpPresenter<GiftDetaiMvpView>> {
  /**
   * The module instance given to create; its provideGiftDetailPresenter method is invoked on every
   * get().
   */
  private final ActivityModule module;

  private final Provider<GiftDetailPresenter<GiftDetaiMvpView>> presenterProvider;

  public ActivityModule_ProvideGiftDetailPresenterFactory(
      ActivityModule module,
      Provider<GiftDetailPresenter<GiftDetaiMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GiftDetaiMvpPresenter<GiftDetaiMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static GiftDetaiMvpPresenter<GiftDetaiMvpView> provideInstance(
      ActivityModule module,
      Provider<GiftDetailPresenter<GiftDetaiMvpView>> presenterProvider) {
    return proxyProvideGiftDetailPresenter(module, presenterProvider.get());
  }

  /**
   * Only stores the two arguments. Nothing is fetched until get() is called, so the provider is
   * not touched during construction.
   */
  public static ActivityModule_ProvideGiftDetailPresenterFactory create(
      ActivityModule module,
      Provider<GiftDetailPresenter<GiftDetaiMvpView>> presenterProvider) {
    return new ActivityModule_ProvideGiftDetailPresenterFactory(module, presenterProvider);
  }

  public static GiftDetaiMvpPresenter<GiftDetaiMvpView> proxyProvideGiftDetailPresenter(
      ActivityModule module, GiftDetailPresenter<GiftDetaiMvpView> presenter) {
    // A null return from the module method ends in NullPointerException with this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(module.provideGiftDetailPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
