/*
 * Declares the two registration server steps that a RegistActivity presenter performs: requesting
 * an SMS code and checking it.
 */
package com.b593911544.suu.ui.regist;

import com.b593911544.suu.di.PerActivity;
import com.b593911544.suu.ui.base.MvpPresenter;

@PerActivity
public interface RegistMvpPresenter<V extends RegistMvpView> extends MvpPresenter<V> {

    void getSmsCode(String mobile);

    void checkSmsCode(String mobile, String code);

}
