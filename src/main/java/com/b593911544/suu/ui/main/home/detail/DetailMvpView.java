/*
 * Callbacks the detail presenter reports to: the loaded detail, and success of adding or removing
 * a like.
 */
package com.b593911544.suu.ui.main.home.detail;

import com.b593911544.suu.data.network.DetailResponse;
import com.b593911544.suu.ui.base.MvpView;

public interface DetailMvpView extends MvpView {
    void updateView(DetailResponse detailResponse);

    void createLikeSuccess();

    void notLikeSuccess();
}
