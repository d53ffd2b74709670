/*
 * Dagger factory that builds SearchPresenter through its no-argument constructor, with one shared
 * factory instance serving every type argument.
 */
package com.b593911544.suu.ui.main.home.search;

import dagger.internal.Factory;

public final class SearchPresenter_Factory<V extends SearchMvpView> implements Factory<SearchPresenter<V>> {
  /**
   * This is a raw type because generics are erased, so the single instance can be cast to whatever
   * V the caller asks for in create.
   */
  private static final SearchPresenter_Factory INSTANCE = new SearchPresenter_Factory();

  @Override
  public SearchPresenter<V> get() {
    return provideInstance();
  }

  public static <V extends SearchMvpView> SearchPresenter<V> provideInstance() {
    return new SearchPresenter<V>();
  }

  public static <V extends SearchMvpView> SearchPresenter_Factory<V> create() {
    return (SearchPresenter_Factory<V>) INSTANCE;
  }

  public static <V extends SearchMvpView> SearchPresenter<V> newSearchPresenter() {
    return new SearchPresenter<V>();
  }
}
