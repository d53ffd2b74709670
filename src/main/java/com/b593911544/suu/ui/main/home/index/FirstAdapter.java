/*
 * Binds each first-level category to a row, setting its name and choosing an icon image by exact
 * match on the category name. Whether a row is drawn as selected depends on the static
 * HomeFragment.isFirstIn flag. While that flag is true, the row at adapter position 0 gets the
 * highlight background, white text and the hover icon, so the first category looks selected before
 * any tap. Every other row, and every row once the flag is false, gets the plain icon, and
 * HomeFragment's click handler repaints the rows itself from then on.
 */
package com.b593911544.suu.ui.main.home.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.b593911544.suu.R;
import com.b593911544.suu.data.network.KnowledgeFirst;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FirstAdapter extends BaseQuickAdapter<KnowledgeFirst, BaseViewHolder> {

    public FirstAdapter(int layoutResId, List<KnowledgeFirst> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowledgeFirst item) {
        helper.setText(R.id.tv_name,item.getName());
        ImageView imageView = helper.getView(R.id.iv_icon);
        // The adapter position is checked rather than a data index, so only the row bound at
        // position 0 is highlighted. HomeFragment.setUp resets the flag to true, and the first
        // category tap sets it to false.
        if(HomeFragment.isFirstIn && helper.getAdapterPosition() == 0){
            //设置点击后的背景颜色
            helper.getView(R.id.ll_title).setBackgroundColor(mContext.getResources().getColor(R.color.color_item));
            //设置name颜色
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
            //选中设置icon
            changeSelect(imageView,item.getName());
        }else {
            //未选中设置icon
            changenotSelect(imageView,item.getName());
        }


    }

    /**
     * Maps a category name to its unselected icon. Names outside the seven listed cases match
     * nothing and leave whatever background the view already had, including one left on a recycled
     * view.
     */
    private void changenotSelect(View mIv,String s){
        switch (s) {
            case "内科":
                mIv.setBackgroundResource(R.mipmap.neike);
                break;
            case "男科":
                mIv.setBackgroundResource(R.mipmap.nanke);
                break;
            case "妇科":
                mIv.setBackgroundResource(R.mipmap.fuke);
                break;
            case "儿科":
                mIv.setBackgroundResource(R.mipmap.erke);
                break;
            case "中老年保健":
                mIv.setBackgroundResource(R.mipmap.zln);
                break;
            case "常见病症":
                mIv.setBackgroundResource(R.mipmap.changjian);
                break;
            case "注意事项":
                mIv.setBackgroundResource(R.mipmap.zhuyishixiang);
                break;
        }
    }

    /**
     * Selected counterpart of changenotSelect, with the same seven names; an unknown name likewise
     * leaves the background unchanged.
     */
    private void changeSelect(View mIv, String s){
        switch (s) {
            case "内科":
                mIv.setBackgroundResource(R.mipmap.neike_hover);
                break;
            case "男科":
                mIv.setBackgroundResource(R.mipmap.nanke_hover);
                break;
            case "妇科":
                mIv.setBackgroundResource(R.mipmap.fuke_hover);
                break;
            case "儿科":
                mIv.setBackgroundResource(R.mipmap.erke_hover);
                break;
            case "中老年保健":
                mIv.setBackgroundResource(R.mipmap.zln_hover);
                break;
            case "常见病症":
                mIv.setBackgroundResource(R.mipmap.changjian_hover);
                break;
            case "注意事项":
                mIv.setBackgroundResource(R.mipmap.zzhuyishixiang);
                break;
        }
    }

}
