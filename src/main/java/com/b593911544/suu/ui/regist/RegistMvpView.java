/*
 * Callbacks the presenter uses either to start the resend countdown or to move on to password
 * creation.
 */
package com.b593911544.suu.ui.regist;

import com.b593911544.suu.ui.base.MvpView;

public interface RegistMvpView extends MvpView {
    void startCountDown();

    void openCreatePwdActivity(String mobile);
}
