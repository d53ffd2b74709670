/*
 * Adapter that draws one row per device wrapper in two styles: a working style showing the number,
 * the target temperature with a heating or done label, and the remaining minutes; and an idle
 * style showing only the number and the idle label. A row with the tip flag set shows its tip line
 * and always takes the idle style, even while working.
 */
package com.b593911544.suu.ui.main.device;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.b593911544.suu.R;
import com.b593911544.suu.data.DeviceWrapper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceShowAdapter extends BaseQuickAdapter<DeviceWrapper,BaseViewHolder> {
    /**
     * Must be set through setContext before rows bind, since convert reads drawables through it.
     */
    Context mContext;
    public DeviceShowAdapter(int layoutResId, List<DeviceWrapper> data) {
        super(layoutResId, data);
    }

    public void setContext(Context context){
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeviceWrapper item) {
        // Rows are numbered from one: adapter position 0 shows "1#".
        final int position = helper.getAdapterPosition()+1;

        if(item.tip){
            helper.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_temperature).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_tip).setVisibility(View.GONE);
        }
        if(item.isWork&&!item.tip){
            helper.getView(R.id.ll_bg).setBackground(mContext.getResources().getDrawable(R.drawable.bg_dev_work));
            helper.getView(R.id.tv_work).setVisibility(View.GONE);
            helper.getView(R.id.tv_name).setVisibility(View.GONE);
            helper.getView(R.id.tv_name_work).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_temperature).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_name_work,position+"#");
            // The label follows isComplete, which the presenter sets from temperature reports.
            if(item.isComplete) {
                helper.setText(R.id.tv_temperature, item.temperature + "℃加热完成");
            }else {
                helper.setText(R.id.tv_temperature, item.temperature + "℃加热中");
            }
            // A null or empty time clears the text instead of showing a bare unit.
            if(!TextUtils.isEmpty(item.time)) {
                helper.setText(R.id.tv_time, item.time + "min");
            }else {
                helper.setText(R.id.tv_time, "");
            }
        }else{
            helper.setText(R.id.tv_name,position+"#");
            helper.getView(R.id.ll_bg).setBackground(mContext.getResources().getDrawable(R.drawable.bg_dev_not_work));
            helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_work).setVisibility(View.VISIBLE);
            // INVISIBLE keeps these views' space, so the row keeps its size in the idle style.
            helper.getView(R.id.tv_temperature).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_time).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_name_work).setVisibility(View.INVISIBLE);
        }
    }
}
