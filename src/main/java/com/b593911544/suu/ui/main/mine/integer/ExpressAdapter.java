/*
 * Recycler adapter that shows one logistics trace per row, with its station text and time.
 */
package com.b593911544.suu.ui.main.mine.integer;

import com.b593911544.suu.R;
import com.b593911544.suu.data.network.Logistics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExpressAdapter extends BaseQuickAdapter<Logistics.Traces, BaseViewHolder> {

    public ExpressAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Logistics.Traces item) {
        // Fills two text views from the trace's public fields; the chained setText calls act on
        // the same holder.
        helper.setText(R.id.tv_content, item.AcceptStation)
                .setText(R.id.tv_time, item.AcceptTime);
    }
}
