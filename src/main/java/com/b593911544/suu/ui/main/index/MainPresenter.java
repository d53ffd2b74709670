/*
 * Presenter for the main screen that adds no behaviour to BasePresenter; Dagger builds it through
 * the injectable no-argument constructor.
 */
package com.b593911544.suu.ui.main.index;

import com.b593911544.suu.ui.base.BasePresenter;

import javax.inject.Inject;

public class MainPresenter <V extends MainMvpView> extends BasePresenter<V>
        implements MainMvpPresenter<V> {

    private static final String TAG = "LoginPresenter";

    @Inject
    public MainPresenter() {
    }

}
