/*
 * Fragment for the mall's first tab. setUp registers it on RxBus, binds its views with ButterKnife
 * and builds a two-column grid whose adapter is given IntegralMallActivity.giftListsAll. A tapped
 * cell opens the gift detail screen for the gift at that position in the same static list.
 * onDestroy unregisters the fragment from the bus.
 */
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
 * The "all" tab. It shows IntegralMallActivity.giftListsAll and redraws when bus event HAVE_GIFT
 * arrives.
 */
public class AllFragment extends CommonBaseFragment {

    public static AllFragment getInstance() {
        return new AllFragment();
    }

    @BindView(R.id.recyclerView_all)
    RecyclerView mRecyclerViewAll;


    /**
     * Null until initRecylerView runs, which is after bus registration in setUp. onMessageEvent
     * therefore checks for null before notifying.
     */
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
        // A span count of 2 lays the gifts out in rows of two cells.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mRecyclerViewAll.setLayoutManager(manager);
        giftAdapter = new GiftAdapter(R.layout.item_gift, IntegralMallActivity.giftListsAll);
        mRecyclerViewAll.setAdapter(giftAdapter);
        giftAdapter.notifyDataSetChanged();
        giftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the static list directly. The right gift opens only while
                // that list holds the same items, in the same order, as the adapter last drew.
                GiftDetailActivity.navToGiftDetailActivity(getContext(), IntegralMallActivity.giftListsAll.get(position));
            }
        });
    }

    /**
     * HAVE_GIFT is posted by IntegralMallActivity after gifts load or the points list is sorted. It
     * runs on the main thread because it touches the adapter.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onMessageEvent(BusEvent event) {
        // Codes other than HAVE_GIFT pass through the switch with no effect.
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
        RxBus.get().unregister(this);
    }
}
