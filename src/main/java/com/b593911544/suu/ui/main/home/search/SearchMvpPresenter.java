/*
 * Search-screen presenter contract: load saved history, run a keyword search and clear history,
 * reporting to a SearchMvpView.
 */
package com.b593911544.suu.ui.main.home.search;

import com.b593911544.suu.di.PerActivity;
import com.b593911544.suu.ui.base.MvpPresenter;

@PerActivity
public interface SearchMvpPresenter<V extends SearchMvpView> extends MvpPresenter<V> {

    void getSearch();

    void search(String keyword);

    void clearSearch();
}
