/*
 * Binds one image URL to a banner page by loading it through GlideUtil into the ivPost image view.
 */
package com.b593911544.suu.ui.main.home.index;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.b593911544.suu.R;
import com.b593911544.suu.utils.GlideUtil;
import com.bigkoo.convenientbanner.holder.Holder;

public class NetImageHolderView extends Holder<String> {

    private ImageView imageView;
    private Context context;

    public NetImageHolderView(View itemView) {
        super(itemView);
    }

    public NetImageHolderView(View itemView,Context context) {
        super(itemView);
        // Stored for updateUI, which passes it to GlideUtil when loading the image.
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        // Looked up once per holder; updateUI reuses this view for each page the holder is bound
        // to.
        imageView = itemView.findViewById(R.id.ivPost);
    }

    @Override
    public void updateUI(String data) {
        GlideUtil.toCommon(context,data,imageView);
    }
}
