/*
 * Presenter callbacks: hold the uploaded avatar URL and announce a refreshed user.
 */
package com.b593911544.suu.ui.main.mine.profile;

import com.b593911544.suu.ui.base.MvpView;

public interface UserProfileMvpView extends MvpView {


    void notifyUpdateUser();

    void setAvatar(String avatar);
}
