/*
 * Home screen with a looping banner, a list of first-level knowledge categories and a content list
 * of second-level entries for the chosen category. After setUp registers with RxBus, the presenter
 * is asked for banners, first-level entries and gifts, either at once when a user is already set
 * or later when a HAVE_USER event arrives. Each first-level result triggers one second-level
 * request per category, and second-level results are stored in SecondMapHelper.secondMap by parent
 * id, from which switchView builds the content list. Banner taps open a gift by matching the
 * banner's goods id against the cached gift list, so they only work once that list has loaded.
 */
package com.b593911544.suu.ui.main.home.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.SecondMapHelper;
import com.b593911544.suu.data.config.BusAction;
import com.b593911544.suu.data.config.BusEvent;
import com.b593911544.suu.data.network.BannerModel;
import com.b593911544.suu.data.network.KnowledgeFirst;
import com.b593911544.suu.data.network.KnowledgeSecond;
import com.b593911544.suu.data.network.OnlineGiftList;
import com.b593911544.suu.di.component.ActivityComponent;
import com.b593911544.suu.ui.base.BaseFragment;
import com.b593911544.suu.ui.main.home.detail.DetailActivity;
import com.b593911544.suu.ui.main.home.gift.GiftDetailActivity;
import com.b593911544.suu.ui.main.home.search.SearchActivity;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements HomeMvpView {
    public static final String TAG = "HomeFragment";

    @Inject
    HomeMvpPresenter<HomeMvpView> mPresenter;

    @BindView(R.id.et_search)
    EditText mEtSearch; // 搜索框
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.tv_first_title)
    TextView tv_first_title;
    @BindView(R.id.recyclerView_title)
    RecyclerView mRecyclerViewTitle;
    @BindView(R.id.recyclerView_content)
    RecyclerView mRecyclerViewContent;



    private FirstAdapter adapter;
    /**
     * Shared with FirstAdapter: while true, the adapter draws position 0 as selected during
     * binding. Because it is static, its value outlives this fragment instance, which is why setUp
     * sets it back to true.
     */
    public static boolean isFirstIn = true;
    /**
     * These lists keep their identity for the fragment's lifetime; firsts is the same object
     * handed to FirstAdapter, so updates clear and refill it rather than assigning a new list.
     */
    List<BannerModel> banners = new ArrayList<>();
    List<KnowledgeFirst> firsts = new ArrayList<>();
    List<OnlineGiftList> giftLists = new ArrayList<>();

    public static HomeFragment newInstance() {

        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, ButterKnife binding and presenter attachment happen only when an activity
        // component is available. Without one, mPresenter and the bound views stay null, and setUp
        // and the update methods use both.
        if (component != null){
            component.inject(this);
            setUnBinder(ButterKnife.bind(this,view)); // 绑定butterknife
            mPresenter.onAttach(this); // 绑定mvp p层
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // Pairs with unregister in onDestroy; until this runs, HAVE_USER events do not reach
        // onMessageEvent.
        RxBus.get().register(this);
        // The adapter must exist before any presenter result arrives, because updateFirstListView
        // calls adapter.notifyDataSetChanged.
        initRecylerView();
        isFirstIn = true;
        // With no user set, the three loads wait until onMessageEvent sees HAVE_USER.
        if(MyApplication.user != null){
            mPresenter.initBanner();
            mPresenter.initFirstList();
            mPresenter.getGiftList();
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onMessageEvent(BusEvent event) {
        // Runs the same three loads as setUp once a user becomes available; other event codes are
        // ignored.
        if(event.getCode() == BusAction.HAVE_USER){
            mPresenter.initBanner();
            mPresenter.initFirstList();
            mPresenter.getGiftList();
        }
    }


    private void initRecylerView() {
        adapter = new FirstAdapter(R.layout.item_first, firsts);

        mRecyclerViewTitle.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewTitle.setAdapter(adapter);
        // Highlights the tapped category by editing its row views directly instead of adapter
        // state, then resets every other row it can reach. Since convert draws rows unselected
        // once isFirstIn is false, a highlighted row that is scrolled away and rebound comes back
        // unselected.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, @Nullable View view, int position) {
                if(view == null)  return;
                // Clearing the flag stops convert from forcing position 0 to look selected on
                // later binds.
                isFirstIn = false;
                switchView(firsts.get(position).getId());
                //设置点击后的背景颜色
                view.setBackgroundColor(getContext().getResources().getColor(R.color.color_item));
                //选中设置icon
                View mIv =adapter.getViewByPosition(mRecyclerViewTitle,position,R.id.iv_icon);
                // This icon is set first, and changeSelect overwrites it only when the name is one
                // of its seven cases, so any other name keeps it.
                mIv.setBackgroundResource(R.mipmap.changjian);
                changeSelect(mIv,firsts.get(position).getName());
                //设置name颜色
                TextView tv_name =(TextView) adapter.getViewByPosition(mRecyclerViewTitle,position,R.id.tv_name);
                tv_name.setTextColor(getContext().getResources().getColor(R.color.white));
                //未选中设置icon
                for(int i = 0; i < firsts.size();i++){
                    if(i != position){
                        // A row whose views cannot be looked up or cast, such as one not currently
                        // bound, raises an exception that is swallowed so the loop goes on to the
                        // next row.
                        try {
                            View iconView =adapter.getViewByPosition(mRecyclerViewTitle,i,R.id.iv_icon);
                            changenotSelect(iconView,firsts.get(i).getName());
                            View titleView =adapter.getViewByPosition(mRecyclerViewTitle,i,R.id.ll_title);
                            titleView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                            TextView nameView =(TextView) adapter.getViewByPosition(mRecyclerViewTitle,i,R.id.tv_name);
                            nameView.setTextColor(getContext().getResources().getColor(R.color.color_text_blue));
                        }catch (Exception e){}
                    }
                }
            }
        });
    }

    //切换
    private void switchView(long id) {
        // Builds a fresh adapter over the second-level list stored for this first-level id,
        // replacing the content list's layout manager and adapter on every call. The data comes
        // from SecondMapHelper.secondMap, so the id's entry must have been filled by
        // updateSecondListView before it can be shown.
        SecondAdapter adapter = new SecondAdapter(R.layout.item_second, SecondMapHelper.secondMap.get(id));
        mRecyclerViewContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The map is read again at tap time, so the entry opened comes from the map's
                // current list for this id, not from the list the adapter was built with.
                long kId = SecondMapHelper.secondMap.get(id).get(position).getId();
                DetailActivity.navToDetailActivity(getContext(),kId);
            }
        });
        adapter.notifyDataSetChanged();
        // getFirstName returns an empty string when the id is not in firsts, which leaves the
        // title blank.
        tv_first_title.setText(getFirstName(id));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes that arrive before the fragment is resumed are ignored;
        // updateBannerView starts the banner turning on its own.
        if(isResumed()) {
            if (isVisibleToUser) {
                banner.startTurning();
            } else {
                banner.stopTurning();
            }
        }

    }

    @Override
    public void updateBannerView(final List<BannerModel> banners) {
        // The field copy is kept, but the tap handler below iterates the banners parameter it
        // captured.
        this.banners.clear();
        this.banners.addAll(banners);
        // images is index-aligned with banners, so a page position maps back to its banner through
        // the picture URL. Example: three banners give images [u0, u1, u2]; tapping page 1 looks
        // for the banner whose picUrl equals u1.
        final List<String> images = new ArrayList<>();
        for(BannerModel model:banners){
            images.add(model.getPicUrl());
        }
        banner.setPages(new CBViewHolderCreator() {
                            @Override
                            public NetImageHolderView createHolder(View itemView) {
                                return new NetImageHolderView(itemView,getActivity());
                            }

                            @Override
                            public int getLayoutId() {
                                return R.layout.item_localimage;
                            }
                        }, images);
        banner.setCanLoop(true);
        banner.startTurning();
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for(BannerModel model:banners){
                    Logger.i("model.getPicUrl()"+model.getPicUrl());
                    Logger.i("position"+ images.get(position));
                    // A matching banner with goods id 0 ends the search at once. For any other
                    // goods id the gift with that id in giftLists is opened, e.g. goods id 12
                    // opens the gift whose id is 12. If the gift list has not loaded or lacks that
                    // id, nothing opens.
                    if(model.getPicUrl().equals(images.get(position))){
                        if(model.getGoodsId() == 0){
                            return;
                        }
                        Logger.i("modelid"+model.getGoodsId());
                        for(OnlineGiftList gift : giftLists){
                            Logger.i("id"+gift.id);
                            if(gift.id == model.getGoodsId()){
                                GiftDetailActivity.navToGiftDetailActivity(getContext(),gift);
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void updateFirstListView(List<KnowledgeFirst> firsts) {
        // Refills the adapter's own list in place so the adapter sees the new entries.
        this.firsts.clear();
        this.firsts.addAll(firsts);
        adapter.notifyDataSetChanged();
        // Issues one second-level request for each first-level id.
        for(KnowledgeFirst first : this.firsts){
            mPresenter.initSecondList(first.getId());
        };
        // Dereferences MyApplication.user, so a user must be set when this result arrives.
        Logger.i("当前用户id"+MyApplication.user.getId());
    }

    @Override
    public void updateSecondListView(List<KnowledgeSecond> list) {
        // Every item's parentId is mapped to the whole list, so a list whose items share one
        // parent stores a single entry, and an empty list stores nothing.
        for(KnowledgeSecond second : list){
            SecondMapHelper.secondMap.put(second.getParentId(),list);
        }
        // Each reply re-shows the first category's list, which requires firsts to be non-empty. If
        // the first category's own reply has not arrived yet, its map entry is absent at that
        // moment.
        switchView(firsts.get(0).getId());
    }

    @Override
    public void updateGiftListView(List<OnlineGiftList> giftList) {
        // Kept only for banner tap lookups; nothing on screen is redrawn.
        this.giftLists.clear();
        this.giftLists.addAll(giftList);
    }

    @OnClick(R.id.et_search)
    void et_search(){
        // Tapping the search box opens SearchActivity.
        SearchActivity.navSearchActivity(getContext());
    }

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

    /**
     * Linear search over firsts by id; returns an empty string when no entry matches.
     */
    public String getFirstName(long id){
        for(KnowledgeFirst first : firsts){
            if(first.getId() == id ){
                return first.getName();
            }
        }
        return "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setUp.
        RxBus.get().unregister(this);
    }
}
