/*
 * Connects ActivityModule.provideMinePresenter to Dagger's Factory interface. A MineMvpPresenter
 * is produced by taking a MinePresenter from presenterProvider and passing it through the module
 * method.
 */
package com.b593911544.suu.di.module;

import com.b593911544.suu.ui.main.mine.MineMvpPresenter;
import com.b593911544.suu.ui.main.mine.MineMvpView;
import com.b593911544.suu.ui.main.mine.MinePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMinePresenterFactory implements Factory<MineMvpPresenter<MineMvpView>> {
  private final ActivityModule module;

  /**
   * No presenter is held by this class. Each get() asks this provider again, so any reuse comes
   * from the provider alone.
   */
  private final Provider<MinePresenter<MineMvpView>> presenterProvider;

  public ActivityModule_ProvideMinePresenterFactory(
      ActivityModule module,
      Provider<MinePresenter<MineMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MineMvpPresenter<MineMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static MineMvpPresenter<MineMvpView> provideInstance(
      ActivityModule module,
      Provider<MinePresenter<MineMvpView>> presenterProvider) {
    return proxyProvideMinePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideMinePresenterFactory create(
      ActivityModule module,
      Provider<MinePresenter<MineMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMinePresenterFactory(module, presenterProvider);
  }

  public static MineMvpPresenter<MineMvpView> proxyProvideMinePresenter(
      ActivityModule module, MinePresenter<MineMvpView> presenter) {
    // A null from provideMinePresenter becomes a NullPointerException with this message; a
    // non-null presenter is returned as the same object.
    return Preconditions.checkNotNull(module.provideMinePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
