/*
 * Fills TemplateActivity's mPresenter with one value from mPresenterProvider per injectMembers
 * call; the static injectMPresenter does the plain field assignment.
 */
package com.b593911544.suu.ui.template;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateActivity_MembersInjector implements MembersInjector<TemplateActivity> {
  private final Provider<TemplateMvpPresenter<TemplateMvpView>> mPresenterProvider;

  public TemplateActivity_MembersInjector(
      Provider<TemplateMvpPresenter<TemplateMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TemplateActivity> create(
      Provider<TemplateMvpPresenter<TemplateMvpView>> mPresenterProvider) {
    return new TemplateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TemplateActivity instance) {
    // TemplateActivity.setUp calls mPresenter.onAttach right after its component injects it, so
    // the field has to be set by the time this returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TemplateActivity instance,
      TemplateMvpPresenter<TemplateMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
