/*
 * Binds a list of treatment courses. Each row shows the course's order number and its length in
 * days above a nested list of points, and each point shows a name, time and temperature. For every
 * bound row, convert builds a fresh inner adapter and attaches it to that row's RecyclerView, so
 * the inner list always reflects the current item.
 */
package com.b593911544.suu.ui.main.home.detail.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b593911544.suu.R;
import com.b593911544.suu.data.network.Points;
import com.b593911544.suu.data.network.Treatments;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TreatmentsAdapter extends BaseQuickAdapter<Treatments,BaseViewHolder> {

    Context mContext;
    PointsAdapter pointsAdapter;
    public TreatmentsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Call this before rows are bound, because convert passes this context to each nested
     * LinearLayoutManager.
     */
    public void setContext(Context context){
        mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, Treatments item) {
        // Label example: order number 2 gives 第2疗程, and a length of 7 gives 共7天.
        helper.setText(R.id.btn_one,"第"+item.getOrderNo()+"疗程");
        helper.setText(R.id.btn_time,"共"+item.getTimeLo()+"天");
        // The field is overwritten on every bind, so it only holds the adapter of the most
        // recently bound row.
        pointsAdapter = new PointsAdapter(R.layout.item_detail_treatments_one,item.getPoints());
        RecyclerView recyclerView = helper.getView(R.id.table);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(pointsAdapter);
    }

    class PointsAdapter extends BaseQuickAdapter<Points,BaseViewHolder>{
        Context mContext;
        public PointsAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        public void setContext(Context context){
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, Points item) {
            helper.setText(R.id.tv_name,item.getName());
            helper.setText(R.id.tv_time,item.getTime());
            helper.setText(R.id.tv_temperature,item.getTemperature());
        }
    }
}
