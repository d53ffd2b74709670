/*
 * Dagger factory for MinePresenter. It keeps one shared factory instance, but each get or
 * provideInstance call builds a new presenter, with no caching.
 */
package com.b593911544.suu.ui.main.mine;

import dagger.internal.Factory;

public final class MinePresenter_Factory<V extends MineMvpView>
    implements Factory<MinePresenter<V>> {
  private static final MinePresenter_Factory INSTANCE = new MinePresenter_Factory();

  @Override
  public MinePresenter<V> get() {
    return provideInstance();
  }

  public static <V extends MineMvpView> MinePresenter<V> provideInstance() {
    return new MinePresenter<V>();
  }

  public static <V extends MineMvpView> MinePresenter_Factory<V> create() {
    // An unchecked cast of the single raw instance. This works because the factory holds no state
    // that depends on V.
    return (MinePresenter_Factory<V>) INSTANCE;
  }

  public static <V extends MineMvpView> MinePresenter<V> newMinePresenter() {
    return new MinePresenter<V>();
  }
}
