package com.b593911544.suu.ui.main.mine.integer.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.b593911544.suu.R;
import com.b593911544.suu.data.config.BusAction;
import com.b593911544.suu.data.config.BusEvent;
import com.b593911544.suu.ui.base.CommonBaseFragment;
import com.b593911544.suu.ui.main.home.gift.GiftDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * The "points" tab. It shows IntegralMallActivity.giftListsPoint, which the activity sorts by
 * price, and redraws when bus event HAVE_GIFT arrives. It uses the same layout as the "all" tab.
 */
public class PointFragment extends CommonBaseFragment {

    @BindView(R.id.recyclerView_all)
    RecyclerView mRecyclerViewPoint;


    GiftAdapter giftAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_all, container, false);
    }

    @Override
    protected void setUp(View view) {
        RxBus.get().register(this);
        ButterKnife.bind(this, view);
        initRecylerView();
    }

    private void initRecylerView() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mRecyclerViewPoint.setLayoutManager(manager);
        // The adapter is given the static list, which the activity fills and sorts.
        giftAdapter = new GiftAdapter(R.layout.item_gift, IntegralMallActivity.giftListsPoint);
        mRecyclerViewPoint.setAdapter(giftAdapter);
        giftAdapter.notifyDataSetChanged();
        giftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GiftDetailActivity.navToGiftDetailActivity(getContext(), IntegralMallActivity.giftListsPoint.get(position));
            }
        });
    }

    /**
     * HAVE_GIFT is posted by IntegralMallActivity after gifts load or the points list is sorted.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onMessageEvent(BusEvent event) {
        switch (event.getCode()) {
            case BusAction.HAVE_GIFT:
                if (giftAdapter != null) {
                    giftAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setUp.
        RxBus.get().unregister(this);
    }
}
