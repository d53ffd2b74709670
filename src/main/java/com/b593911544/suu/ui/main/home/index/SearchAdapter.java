/*
 * Shows each search-history entry as one item whose tv_name text is the entry's name, taken from
 * the list passed to the constructor.
 */
package com.b593911544.suu.ui.main.home.index;

import com.b593911544.suu.R;
import com.b593911544.suu.data.network.SearchHistory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchHistory, BaseViewHolder> {

    public SearchAdapter(int layoutResId, List<SearchHistory> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistory item) {
        helper.setText(R.id.tv_name,item.name);
    }
}
