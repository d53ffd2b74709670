/*
 * Presenter contract for the main screen, scoped per activity, that adds nothing to MvpPresenter.
 */
package com.b593911544.suu.ui.main.index;

import com.b593911544.suu.di.PerActivity;
import com.b593911544.suu.ui.base.MvpPresenter;

@PerActivity
public interface MainMvpPresenter<V extends MainMvpView> extends MvpPresenter<V> {

}
