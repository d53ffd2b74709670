/*
 * Adapter for the gift grid. convert fills one cell per OnlineGiftList: it loads filePath into the
 * picture through GlideUtil and sets the gift name and price as text.
 */
package com.b593911544.suu.ui.main.mine.integer.mall;

import android.widget.ImageView;

import com.b593911544.suu.R;
import com.b593911544.suu.data.network.OnlineGiftList;
import com.b593911544.suu.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<OnlineGiftList, BaseViewHolder> {
    public GiftAdapter(int layoutResId, List<OnlineGiftList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineGiftList item) {
        ImageView imageView = helper.getView(R.id.iv_gift_pic);
        GlideUtil.toCommon(mContext, item.filePath, imageView);
        helper.setText(R.id.tv_gift_name, item.giftName);
        // Appending "" turns the numeric price into a string for the text view.
        helper.setText(R.id.tv_integral, item.giftPrice + "");
    }
}
