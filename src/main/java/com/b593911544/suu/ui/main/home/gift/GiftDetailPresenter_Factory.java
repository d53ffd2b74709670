/*
 * Dagger factory that returns a new GiftDetailPresenter from each get() by calling its no-argument
 * constructor.
 */
package com.b593911544.suu.ui.main.home.gift;

import dagger.internal.Factory;

public final class GiftDetailPresenter_Factory<V extends GiftDetaiMvpView> implements Factory<GiftDetailPresenter<V>> {
    /**
     * Holds no state, so one shared instance serves every V; create casts it to the requested
     * type.
     */
    private static final GiftDetailPresenter_Factory INSTANCE = new GiftDetailPresenter_Factory();

    @Override
    public GiftDetailPresenter<V> get() {
        return provideInstance();
    }

    public static <V extends GiftDetaiMvpView> GiftDetailPresenter<V> provideInstance() {
        return new GiftDetailPresenter<V>();
    }

    public static <V extends GiftDetaiMvpView> GiftDetailPresenter_Factory<V> create() {
        return (GiftDetailPresenter_Factory<V>) INSTANCE;
    }

    public static <V extends GiftDetaiMvpView> GiftDetailPresenter<V> newGiftDetailPresenter() {
        return new GiftDetailPresenter<V>();
    }
}
