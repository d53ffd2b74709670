/*
 * Shows one knowledge entry. Launched with an id extra, it asks the injected presenter for the
 * detail; the updateView callback then fills the title, HTML content, treatments and videos lists,
 * the treatment count, total days and the favourite label. Tapping tv_test requests a like or
 * unlike, and the createLikeSuccess or notLikeSuccess callback updates the cached detailResponse
 * and the label. Pause, resume, back and destroy are forwarded to GSYVideoManager, and a scroll
 * listener releases a video once its row leaves view.
 */
package com.b593911544.suu.ui.main.home.detail;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.network.DetailResponse;
import com.b593911544.suu.data.network.Treatments;
import com.b593911544.suu.data.network.VideoList;
import com.b593911544.suu.ui.base.BaseActivity;
import com.b593911544.suu.ui.main.home.detail.adapter.TreatmentsAdapter;
import com.b593911544.suu.ui.main.home.detail.adapter.VideoAdapter;
import com.b593911544.suu.utils.windows.MyStatusBarUtil;
import com.b593911544.suu.view.htmltext.HtmlTextView;
import com.b593911544.suu.view.htmltext.entity.ImageInfo;
import com.b593911544.suu.view.htmltext.interfase.HtmlInterface;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class DetailActivity extends BaseActivity implements DetailMvpView ,HtmlInterface {

    private String TAG = "DetailActivity";

    @Inject
    DetailMvpPresenter<DetailMvpView> mPresenter;

    @BindView(R.id.tv_test)
    TextView mTvTest;
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout mLyMainActionbar;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_treatments)
    TextView mTvTreatments;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.ll_center)
    LinearLayout mLlCenter;
    @BindView(R.id.html_text)
    HtmlTextView mHtmlText;
    @BindView(R.id.recyclerView_treatments)
    RecyclerView mRecyclerViewTreatments;
    @BindView(R.id.recyclerView_video)
    RecyclerView mRecyclerViewVideo;

    /**
     * The adapters hold the treatments and videoLists list objects, so updateView refills these
     * same lists instead of replacing them.
     */
    TreatmentsAdapter treatmentsAdapter;
    VideoAdapter videoAdapter;

    List<Treatments> treatments = new ArrayList<>();
    List<VideoList> videoLists = new ArrayList<>();
    /**
     * Kept as a field because the scroll listener reads visible positions from this manager, the
     * one set on mRecyclerViewVideo.
     */
    LinearLayoutManager linearLayoutManager;
    /**
     * Null until updateView receives a non-null response. The like callbacks dereference it, so
     * they must only arrive after a detail has loaded.
     */
    DetailResponse detailResponse = null;

    /**
     * The id travels as the "id" long extra. setUp treats 0 as missing, so an entry with id 0
     * cannot be opened.
     */
    public static void navToDetailActivity(Context context, long knowledgeId) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("id", knowledgeId);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        setContentView(R.layout.activity_detail);
        // Injection runs before onAttach so mPresenter is set. Binding runs before any view field
        // is touched.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        int statusBarColor = getResources().getColor(R.color.colorTitleBar);
        MyStatusBarUtil.setTranslucentStatus(this);
        MyStatusBarUtil.setStatusBarColor(DetailActivity.this, statusBarColor);
        MyStatusBarUtil.setStatusBarDarkTheme(DetailActivity.this, true);

        // 0L is both the default for a missing extra and the rejection value, so the screen closes
        // before initView or any load request.
        long knowledgeId = getIntent().getLongExtra("id", 0L);
        if(knowledgeId == 0L){
            Logger.e("无法获取二级列表Id，页面结束");
            finish();
            return;
        }
        initView();
        // MyApplication.user must already be set, since getId is called on it here.
        mPresenter.initDetailData(knowledgeId , MyApplication.user.getId() );

    }

    private void initView() {

        treatmentsAdapter = new TreatmentsAdapter(R.layout.item_detail_treatments,treatments);
        treatmentsAdapter.setContext(this);
        mRecyclerViewTreatments.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewTreatments.setAdapter(treatmentsAdapter);

        linearLayoutManager = new LinearLayoutManager(this);
        videoAdapter = new VideoAdapter(R.layout.item_detail_video,videoLists);
        mRecyclerViewVideo.setLayoutManager(linearLayoutManager);
        mRecyclerViewVideo.setAdapter(videoAdapter);

        mRecyclerViewTreatments.setHasFixedSize(true);
        mRecyclerViewTreatments.setNestedScrollingEnabled(false);

        mRecyclerViewVideo.setHasFixedSize(true);
        mRecyclerViewVideo.setNestedScrollingEnabled(false);

        treatmentsAdapter.notifyDataSetChanged();
        videoAdapter.notifyDataSetChanged();

        //列表滚动监听 释放播放器
        mRecyclerViewVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Only a non-negative play position is treated as a playing row; otherwise nothing
                // is released.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("VideoAdapter") && (position < firstVisibleItem || position > lastVisibleItem)) {

                        //是否全屏
                        if (!GSYVideoManager.isFullState(DetailActivity.this)) {
                            // A playing video with tag "VideoAdapter" whose row lies outside
                            // firstVisibleItem..lastVisibleItem is released unless it is full
                            // screen. For example, with rows 2 to 5 visible, playback at row 0
                            // stops and playback at row 3 continues. notifyDataSetChanged then
                            // redraws the rows for the stopped player.
                            GSYVideoManager.releaseAllVideos();
                            videoAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

    }

    @Override
    public void updateView(DetailResponse detailResponse) {
        // A null response leaves the screen and the cached detailResponse unchanged.
        if(detailResponse == null){
            return;
        }
        this.detailResponse = detailResponse;
        mTvName.setText(detailResponse.getName());
        mHtmlText.setHtmlInterface(this).setDefaultDrawable(R.drawable.mine);
        mHtmlText.setHtml(detailResponse.getContent());
        Log.e(TAG, mHtmlText.getText().toString());
        // Clearing first keeps a repeated update from appending duplicates. The adapters see the
        // new contents on the following notifyDataSetChanged calls.
        treatments.clear();
        videoLists.clear();
        // getTreatments and getVideoList must not return null, because ArrayList.addAll throws on
        // a null collection.
        treatments.addAll(detailResponse.getTreatments());
        videoLists.addAll(detailResponse.getVideoList());
        treatmentsAdapter.notifyDataSetChanged();
        videoAdapter.notifyDataSetChanged();
        mTvTreatments.setText(treatments.size()+"疗程");
        // days is the sum of getTimeLo over all treatments. For example, treatments of 7, 14 and
        // 10 show "共31天" beside a count of 3.
        int days = 0;
        for (Treatments treatment : treatments) {
            days = days + treatment.getTimeLo();
        }
        mTvDay.setText("共"+days+"天");
        // A response that is not liked leaves tv_test's current text as it is.
        if(detailResponse.getLike()){
            mTvTest.setText("已收藏");
        }
    }

    @Override
    public void createLikeSuccess() {
        detailResponse.setLike(true);
        mTvTest.setText("已收藏");
    }

    @Override
    public void notLikeSuccess() {
        detailResponse.setLike(false);
        mTvTest.setText("收藏");
    }

    /**
     * Ten ids route here, but only iv_back and tv_test have cases, so taps on the others do
     * nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_test, R.id.ly_main_actionbar, R.id.ll_title, R.id.tv_name, R.id.tv_treatments,
            R.id.tv_day, R.id.ll_center, R.id.recyclerView_treatments, R.id.recyclerView_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_test:
                // Taps before the detail loads are ignored, since both the id and the like state
                // come from detailResponse.
                if(detailResponse == null){return;}
                // The request follows the cached like flag. The flag and label change only when
                // the matching success callback arrives, so a repeated tap before then sends the
                // same request again.
                if(detailResponse.getLike()){
                    mPresenter.notLike(detailResponse.getId());
                }else {
                    mPresenter.createLike(detailResponse.getId());
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it has left full-screen playback, and that consumes
        // the back press instead of finishing the screen.
        if ( GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is shared through GSYVideoManager, so this screen must forward pause and
        // resume to it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching and releasing all videos leave no presenter link or playing video behind the
        // destroyed screen.
        mPresenter.onDetach();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void downLoadImage(Context context, HashMap<String, ImageInfo> imageMap) {

    }
}
