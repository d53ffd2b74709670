/*
 * Load requests the home screen issues: banners, first-level categories, second-level entries for
 * one first-level id, and gifts.
 */
package com.b593911544.suu.ui.main.home.index;

import com.b593911544.suu.di.PerActivity;
import com.b593911544.suu.ui.base.MvpPresenter;

@PerActivity
public interface HomeMvpPresenter<V extends HomeMvpView> extends MvpPresenter<V> {
    void initBanner();

    void initFirstList();

    void initSecondList(long id);

    void getGiftList();
}
