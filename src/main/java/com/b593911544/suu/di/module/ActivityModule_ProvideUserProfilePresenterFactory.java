/*
 * Yields the user profile screen's presenter. A UserProfilePresenter taken from presenterProvider
 * goes through ActivityModule.provideUserProfilePresenter, and the returned value is null-checked
 * before it reaches the caller. get() delegates to provideInstance, which delegates to
 * proxyProvideUserProfilePresenter, so all three paths end in the same module call.
 */
package com.b593911544.suu.di.module;

import com.b593911544.suu.ui.main.mine.profile.UserProfileMvpPresenter;
import com.b593911544.suu.ui.main.mine.profile.UserProfileMvpView;
import com.b593911544.suu.ui.main.mine.profile.UserProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUserProfilePresenterFactory implements Factory<UserProfileMvpPresenter<UserProfileMvpView>> {
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter, which is fetched anew on each get() and never cached here.
   */
  private final Provider<UserProfilePresenter<UserProfileMvpView>> presenterProvider;

  public ActivityModule_ProvideUserProfilePresenterFactory(ActivityModule module,
      Provider<UserProfilePresenter<UserProfileMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserProfileMvpPresenter<UserProfileMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static UserProfileMvpPresenter<UserProfileMvpView> provideInstance(ActivityModule module,
      Provider<UserProfilePresenter<UserProfileMvpView>> presenterProvider) {
    return proxyProvideUserProfilePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideUserProfilePresenterFactory create(ActivityModule module,
      Provider<UserProfilePresenter<UserProfileMvpView>> presenterProvider) {
    return new ActivityModule_ProvideUserProfilePresenterFactory(module, presenterProvider);
  }

  public static UserProfileMvpPresenter<UserProfileMvpView> proxyProvideUserProfilePresenter(
      ActivityModule instance, UserProfilePresenter<UserProfileMvpView> presenter) {
    // Rejects a null result with NullPointerException, since the module method is not marked
    // @Nullable.
    return Preconditions.checkNotNull(instance.provideUserProfilePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
