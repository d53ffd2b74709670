/*
 * Lists second-level knowledge entries, showing each entry's name as the title and its keyword as
 * the content line.
 */
package com.b593911544.suu.ui.main.home.index;

import com.b593911544.suu.R;
import com.b593911544.suu.data.network.KnowledgeSecond;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SecondAdapter extends BaseQuickAdapter<KnowledgeSecond, BaseViewHolder> {

    public SecondAdapter(int layoutResId, List<KnowledgeSecond> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowledgeSecond item) {
        // Both texts are set on every bind, so a recycled view always shows the current item
        // rather than an earlier one.
        helper.setText(R.id.tv_title, item.getName());

        helper.setText(R.id.tv_content, item.getKeyWord());
    }
}
