/*
 * Presenter contract for the profile screen: save the edited profile as JSON and upload an avatar
 * file.
 */
package com.b593911544.suu.ui.main.mine.profile;

import com.b593911544.suu.di.PerActivity;
import com.b593911544.suu.ui.base.MvpPresenter;

import java.io.File;

@PerActivity
public interface UserProfileMvpPresenter<V extends UserProfileMvpView> extends MvpPresenter<V> {

    void saveInfo(String userJson);

    void updateAvatar(File head);
}
