/*
 * Creates plain BasePresenter instances for injection; every get(), provideInstance() or
 * newBasePresenter() call builds a new one.
 */
package com.b593911544.suu.ui.base;

import dagger.internal.Factory;

public final class BasePresenter_Factory<V extends MvpView> implements Factory<BasePresenter<V>> {
  /**
   * One raw-typed instance serves every V, which works because the factory holds no state.
   */
  private static final BasePresenter_Factory INSTANCE = new BasePresenter_Factory();

  @Override
  public BasePresenter<V> get() {
    return provideInstance();
  }

  public static <V extends MvpView> BasePresenter<V> provideInstance() {
    return new BasePresenter<V>();
  }

  @SuppressWarnings("unchecked")
  public static <V extends MvpView> BasePresenter_Factory<V> create() {
    return INSTANCE;
  }

  public static <V extends MvpView> BasePresenter<V> newBasePresenter() {
    return new BasePresenter<V>();
  }
}
