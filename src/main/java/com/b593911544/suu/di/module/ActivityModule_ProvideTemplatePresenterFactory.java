/*
 * Binds the template screen's presenter interface to a concrete presenter. get() fetches a
 * TemplatePresenter from presenterProvider, passes it to ActivityModule.provideTemplatePresenter,
 * and returns the result once it is known not to be null. The static provideInstance and proxy
 * methods let the same steps run without an instance of this factory.
 */
package com.b593911544.suu.di.module;

import com.b593911544.suu.ui.template.TemplateMvpPresenter;
import com.b593911544.suu.ui.template.TemplateMvpView;
import com.b593911544.suu.ui.template.TemplatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTemplatePresenterFactory implements Factory<TemplateMvpPresenter<TemplateMvpView>> {
  private final ActivityModule module;

  private final Provider<TemplatePresenter<TemplateMvpView>> presenterProvider;

  public ActivityModule_ProvideTemplatePresenterFactory(ActivityModule module,
      Provider<TemplatePresenter<TemplateMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TemplateMvpPresenter<TemplateMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static TemplateMvpPresenter<TemplateMvpView> provideInstance(ActivityModule module,
      Provider<TemplatePresenter<TemplateMvpView>> presenterProvider) {
    // Each request makes a fresh get() on the provider, and the provider decides whether instances
    // repeat.
    return proxyProvideTemplatePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideTemplatePresenterFactory create(ActivityModule module,
      Provider<TemplatePresenter<TemplateMvpView>> presenterProvider) {
    return new ActivityModule_ProvideTemplatePresenterFactory(module, presenterProvider);
  }

  public static TemplateMvpPresenter<TemplateMvpView> proxyProvideTemplatePresenter(
      ActivityModule instance, TemplatePresenter<TemplateMvpView> presenter) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this text if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideTemplatePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
