/*
 * Contract for presenters: onAttach hands over the view, and onDetach releases it.
 */
package com.b593911544.suu.ui.base;

public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();
}
