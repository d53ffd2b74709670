/*
 * Produces a MyIntegralMvpPresenter on each get() call by pulling a MyIntegralPresenter from
 * presenterProvider and handing it to ActivityModule.provideMyIntegralPresenter. create and the
 * constructor only store references, while the fetch and the null check happen on each get().
 */
package com.b593911544.suu.di.module;

import com.b593911544.suu.ui.main.mine.integer.MyIntegralMvpPresenter;
import com.b593911544.suu.ui.main.mine.integer.MyIntegralMvpView;
import com.b593911544.suu.ui.main.mine.integer.MyIntegralPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves MyIntegralMvpPresenter from ActivityModule.
 */
public final class ActivityModule_ProvideMyIntegralPresenterFactory implements Factory<MyIntegralMvpPresenter<MyIntegralMvpView>> {
  private final ActivityModule module;

  /**
   * Read once per get(). With two get() calls the provider is asked twice, so whether both calls
   * share a presenter rests with the provider.
   */
  private final Provider<MyIntegralPresenter<MyIntegralMvpView>> presenterProvider;

  public ActivityModule_ProvideMyIntegralPresenterFactory(
      ActivityModule module,
      Provider<MyIntegralPresenter<MyIntegralMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyIntegralMvpPresenter<MyIntegralMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static MyIntegralMvpPresenter<MyIntegralMvpView> provideInstance(
      ActivityModule module,
      Provider<MyIntegralPresenter<MyIntegralMvpView>> presenterProvider) {
    return proxyProvideMyIntegralPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideMyIntegralPresenterFactory create(
      ActivityModule module,
      Provider<MyIntegralPresenter<MyIntegralMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMyIntegralPresenterFactory(module, presenterProvider);
  }

  public static MyIntegralMvpPresenter<MyIntegralMvpView> proxyProvideMyIntegralPresenter(
      ActivityModule module, MyIntegralPresenter<MyIntegralMvpView> presenter) {
    // Wraps the module call in Preconditions.checkNotNull, which throws NullPointerException with
    // this message if null comes back.
    return Preconditions.checkNotNull(module.provideMyIntegralPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
