/*
 * Presenter contract of the template screen. It adds nothing to MvpPresenter and is marked
 * PerActivity.
 */
package com.b593911544.suu.ui.template;

import com.b593911544.suu.di.PerActivity;
import com.b593911544.suu.ui.base.MvpPresenter;

@PerActivity
public interface TemplateMvpPresenter<V extends TemplateMvpView> extends MvpPresenter<V> {
}
