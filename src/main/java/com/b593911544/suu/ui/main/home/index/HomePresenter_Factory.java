/*
 * Supplies HomePresenter instances to Dagger, building a new presenter on every get() call.
 */
package com.b593911544.suu.ui.main.home.index;

import dagger.internal.Factory;

public final class HomePresenter_Factory<V extends HomeMvpView>
    implements Factory<HomePresenter<V>> {
  private static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory();

  @Override
  public HomePresenter<V> get() {
    return provideInstance();
  }

  public static <V extends HomeMvpView> HomePresenter<V> provideInstance() {
    return new HomePresenter<V>();
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static <V extends HomeMvpView> HomePresenter_Factory<V> create() {
    // One shared factory serves every V; the unchecked cast holds because the factory keeps no
    // state tied to V.
    return (HomePresenter_Factory<V>) INSTANCE;
  }

  public static <V extends HomeMvpView> HomePresenter<V> newHomePresenter() {
    return new HomePresenter<V>();
  }
}
