/*
 * Callbacks a presenter uses to drive its screen: a loading indicator, messages by text or string
 * resource, a network check and keyboard hiding.
 */
package com.b593911544.suu.ui.base;

import androidx.annotation.StringRes;

public interface MvpView {

    void showLoading(String message);

    void hideLoading();

    void showWarnMessage(String message);

    void showFinshMessage(String message);

    void showErrorMessage(String message);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    boolean isNetworkConnected();

    void hideKeyboard();

}
