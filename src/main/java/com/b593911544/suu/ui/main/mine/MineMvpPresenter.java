/*
 * Presenter contract for the mine tab: load the user profile by phone number, sign in for the day,
 * and fetch the sign-in list.
 */
package com.b593911544.suu.ui.main.mine;

import com.b593911544.suu.di.PerActivity;
import com.b593911544.suu.ui.base.MvpPresenter;

@PerActivity
public interface MineMvpPresenter<V extends MineMvpView> extends MvpPresenter<V> {
    void getUserProfile(String phone);
    void signIn();
    void getSignList();
}
