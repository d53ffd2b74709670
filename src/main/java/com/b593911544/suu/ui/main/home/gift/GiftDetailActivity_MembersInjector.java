/*
 * Supplies the activity's mPresenter field from a Dagger Provider: injectMembers asks the provider
 * for an instance and the static injectMPresenter assigns it directly to the package-visible
 * field.
 */
package com.b593911544.suu.ui.main.home.gift;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftDetailActivity_MembersInjector implements MembersInjector<GiftDetailActivity> {


    private final Provider<GiftDetaiMvpPresenter<GiftDetaiMvpView>> mPresenterProvider;


    public GiftDetailActivity_MembersInjector(Provider<GiftDetaiMvpPresenter<GiftDetaiMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }


    public static MembersInjector<GiftDetailActivity> create(Provider<GiftDetaiMvpPresenter<GiftDetaiMvpView>> mPresenterProvider) {

        return new GiftDetailActivity_MembersInjector(mPresenterProvider);

    }


    @Override
    public void injectMembers(GiftDetailActivity instance) {

        // Each injection calls get() again; whether that returns a shared instance depends on the
        // provider's scope.
        injectMPresenter(instance, mPresenterProvider.get());

    }


    public static void injectMPresenter(GiftDetailActivity instance, GiftDetaiMvpPresenter<GiftDetaiMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }


}
