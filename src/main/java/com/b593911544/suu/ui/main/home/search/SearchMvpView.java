/*
 * Callbacks the search presenter uses to push the history list and the results of a search to the
 * screen.
 */
package com.b593911544.suu.ui.main.home.search;

import com.b593911544.suu.data.network.KnowledgeSecond;
import com.b593911544.suu.data.network.SearchHistory;
import com.b593911544.suu.ui.base.MvpView;

import java.util.List;

public interface SearchMvpView extends MvpView {
    
    void updateHistoriesView(List<SearchHistory> searchHistories);
    
    void showResultView(List<KnowledgeSecond> knowledgeSeconds);
}
