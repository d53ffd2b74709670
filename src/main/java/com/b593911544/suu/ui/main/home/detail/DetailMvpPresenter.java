package com.b593911544.suu.ui.main.home.detail;

import com.b593911544.suu.di.PerActivity;
import com.b593911544.suu.ui.base.MvpPresenter;

@PerActivity
public interface DetailMvpPresenter<V extends DetailMvpView> extends MvpPresenter<V> {
    /**
     * knowledgeId comes from the intent extra and is never 0 when called from DetailActivity.
     */
    void initDetailData(long knowledgeId, long userId);

    /**
     * id is detailResponse.getId(), passed from the like toggle.
     */
    void createLike(long id);

    void notLike(long id);
}
