/*
 * Callbacks the home screen implements to receive loaded data. HomeFragment replaces its cached
 * lists from them, and the second-level callback also stores entries in SecondMapHelper.secondMap.
 */
package com.b593911544.suu.ui.main.home.index;

import com.b593911544.suu.data.network.BannerModel;
import com.b593911544.suu.data.network.KnowledgeFirst;
import com.b593911544.suu.data.network.KnowledgeSecond;
import com.b593911544.suu.data.network.OnlineGiftList;
import com.b593911544.suu.ui.base.MvpView;

import java.util.List;

public interface HomeMvpView extends MvpView {

    void updateBannerView(List<BannerModel> banners);

    void updateFirstListView(List<KnowledgeFirst> firsts);

    void updateSecondListView(List<KnowledgeSecond> list);

    void updateGiftListView(List<OnlineGiftList> giftList);
}
