/*
 * Declares the login presenter contract, which takes only LoginMvpView types and is scoped per
 * activity.
 */
package com.b593911544.suu.ui.login;

import com.b593911544.suu.di.PerActivity;
import com.b593911544.suu.ui.base.MvpPresenter;

@PerActivity
public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {
}
