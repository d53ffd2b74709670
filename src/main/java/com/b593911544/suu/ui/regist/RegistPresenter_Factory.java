/*
 * Creates RegistPresenter objects with the no-argument constructor. get, provideInstance and
 * newRegistPresenter each return a new presenter, while create returns one shared factory.
 */
package com.b593911544.suu.ui.regist;

import dagger.internal.Factory;

public final class RegistPresenter_Factory<V extends RegistMvpView> implements Factory<RegistPresenter<V>> {
  private static final RegistPresenter_Factory INSTANCE = new RegistPresenter_Factory();

  @Override
  public RegistPresenter<V> get() {
    return provideInstance();
  }

  public static <V extends RegistMvpView> RegistPresenter<V> provideInstance() {
    return new RegistPresenter<V>();
  }

  public static <V extends RegistMvpView> RegistPresenter_Factory<V> create() {
    // One stateless raw instance is cast to serve every V.
    return (RegistPresenter_Factory<V>) INSTANCE;
  }

  public static <V extends RegistMvpView> RegistPresenter<V> newRegistPresenter() {
    return new RegistPresenter<V>();
  }
}
