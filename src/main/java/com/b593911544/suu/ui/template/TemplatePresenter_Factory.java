/*
 * Dagger factory for TemplatePresenter. get and both static builders make a new presenter on each
 * call, so any sharing comes from scoping around the factory.
 */
package com.b593911544.suu.ui.template;

import dagger.internal.Factory;

public final class TemplatePresenter_Factory<V extends TemplateMvpView> implements Factory<TemplatePresenter<V>> {
  private static final TemplatePresenter_Factory INSTANCE = new TemplatePresenter_Factory();

  @Override
  public TemplatePresenter<V> get() {
    return provideInstance();
  }

  public static <V extends TemplateMvpView> TemplatePresenter<V> provideInstance() {
    return new TemplatePresenter<V>();
  }

  public static <V extends TemplateMvpView> TemplatePresenter_Factory<V> create() {
    // One instance serves every V; the unchecked cast holds because the factory keeps no V-typed
    // state.
    return (TemplatePresenter_Factory<V>) INSTANCE;
  }

  public static <V extends TemplateMvpView> TemplatePresenter<V> newTemplatePresenter() {
    return new TemplatePresenter<V>();
  }
}
