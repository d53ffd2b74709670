/*
 * Supplies the search screen's presenter under its interface type. Each get() asks
 * presenterProvider for a concrete SearchPresenter, hands it to
 * ActivityModule.provideSearchPresenter, and returns whatever the module gives back after a null
 * check. The module instance and the provider are fixed at construction, through either create()
 * or the constructor.
 */
package com.b593911544.suu.di.module;

import com.b593911544.suu.ui.main.home.search.SearchMvpPresenter;
import com.b593911544.suu.ui.main.home.search.SearchMvpView;
import com.b593911544.suu.ui.main.home.search.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchPresenterFactory implements Factory<SearchMvpPresenter<SearchMvpView>> {
  private final ActivityModule module;

  private final Provider<SearchPresenter<SearchMvpView>> presenterProvider;

  public ActivityModule_ProvideSearchPresenterFactory(ActivityModule module,
      Provider<SearchPresenter<SearchMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchMvpPresenter<SearchMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static SearchMvpPresenter<SearchMvpView> provideInstance(ActivityModule module,
      Provider<SearchPresenter<SearchMvpView>> presenterProvider) {
    // Calls presenterProvider.get() on every request, so whether callers share one presenter
    // depends on the provider's scope, not on this class.
    return proxyProvideSearchPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSearchPresenterFactory create(ActivityModule module,
      Provider<SearchPresenter<SearchMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSearchPresenterFactory(module, presenterProvider);
  }

  public static SearchMvpPresenter<SearchMvpView> proxyProvideSearchPresenter(ActivityModule instance,
      SearchPresenter<SearchMvpView> presenter) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideSearchPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
