/*
 * Dagger factory for MyIntegralPresenter. One shared, unparameterised instance serves every view
 * type through an unchecked cast, and each call to get(), provideInstance() or
 * newMyIntegralPresenter() builds a new presenter with the empty constructor.
 */
package com.b593911544.suu.ui.main.mine.integer;

import dagger.internal.Factory;

public final class MyIntegralPresenter_Factory<V extends MyIntegralMvpView> implements Factory<MyIntegralPresenter<V>> {
    private static final MyIntegralPresenter_Factory INSTANCE = new MyIntegralPresenter_Factory();

    @Override
    public MyIntegralPresenter<V> get() {
        return provideInstance();
    }

    public static <V extends MyIntegralMvpView> MyIntegralPresenter<V> provideInstance() {
        return new MyIntegralPresenter<V>();
    }

    public static <V extends MyIntegralMvpView> MyIntegralPresenter_Factory<V> create() {
        return (MyIntegralPresenter_Factory<V>) INSTANCE;
    }

    public static <V extends MyIntegralMvpView> MyIntegralPresenter<V> newMyIntegralPresenter() {
        return new MyIntegralPresenter<V>();
    }
}
