/*
 * Login presenter with no behaviour of its own. The @Inject constructor lets Dagger create it, and
 * BasePresenter holds the attached view.
 */
package com.b593911544.suu.ui.login;

import com.b593911544.suu.ui.base.BasePresenter;

import javax.inject.Inject;

public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V>
        implements LoginMvpPresenter<V> {

    private static final String TAG = "LoginPresenter";

    @Inject
    public LoginPresenter() {
    }

}
