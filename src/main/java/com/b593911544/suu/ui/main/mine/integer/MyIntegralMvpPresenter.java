/*
 * Presenter contract for the points screen: load the task lists and the sign-in list.
 */
package com.b593911544.suu.ui.main.mine.integer;

import com.b593911544.suu.di.PerActivity;
import com.b593911544.suu.ui.base.MvpPresenter;

@PerActivity
public interface MyIntegralMvpPresenter<V extends MyIntegralMvpView> extends MvpPresenter<V> {
    void initTask();

    void getSignList();
}
