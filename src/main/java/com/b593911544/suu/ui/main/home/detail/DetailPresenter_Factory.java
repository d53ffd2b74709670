/*
 * Supplies DetailPresenter instances for dependency injection: one shared factory object, obtained
 * through create(), builds a new presenter on every get().
 */
package com.b593911544.suu.ui.main.home.detail;

import dagger.internal.Factory;

//泛型类
public final class DetailPresenter_Factory<V extends DetailMvpView>
    implements Factory<DetailPresenter<V>> {

  /**
   * One raw-typed instance serves every V because the factory holds no state. create() casts it to
   * the caller's type.
   */
  private static final DetailPresenter_Factory INSTANCE =
      new DetailPresenter_Factory<>();

  @Override
  public DetailPresenter<V> get() {
    return provideInstance();

  }

  public static <V extends DetailMvpView> DetailPresenter<V> provideInstance() {
    return new DetailPresenter<V>();
  }

  public static <V extends DetailMvpView> DetailPresenter_Factory<V> create() {
    return (DetailPresenter_Factory<V>) INSTANCE;
  }

  public static <V extends DetailMvpView> DetailPresenter<V> newDetailPresenter() {
    return new DetailPresenter<V>();
  }
}
