/*
 * Dagger factory for MainPresenter. get and newMainPresenter both return a fresh instance on every
 * call, while create returns one shared factory through an unchecked cast.
 */
package com.b593911544.suu.ui.main.index;

import dagger.internal.Factory;

public final class MainPresenter_Factory<V extends MainMvpView> implements Factory<MainPresenter<V>> {
  /**
   * This raw singleton is reused for every V, since erasure leaves nothing specific to a type
   * argument.
   */
  private static final MainPresenter_Factory INSTANCE = new MainPresenter_Factory();

  @Override
  public MainPresenter<V> get() {
    return provideInstance();
  }

  public static <V extends MainMvpView> MainPresenter<V> provideInstance() {
    return new MainPresenter<V>();
  }

  public static <V extends MainMvpView> MainPresenter_Factory<V> create() {
    return (MainPresenter_Factory<V>) INSTANCE;
  }

  public static <V extends MainMvpView> MainPresenter<V> newMainPresenter() {
    return new MainPresenter<V>();
  }
}
