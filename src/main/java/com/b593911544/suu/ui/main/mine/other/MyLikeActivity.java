/*
 * Lists the knowledge items the signed-in user has liked and opens a detail screen for the tapped
 * one. setUp builds the list once around the likeList field. onResume then fetches the list from
 * the server on every return to the screen. updateView refills likeList in place, toggles between
 * the list and an empty placeholder, and tells the adapter to redraw. The adapter, the item click
 * handler and updateView all share that one likeList, so it must keep its identity.
 */
package com.b593911544.suu.ui.main.mine.other;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.KnowledgeSecond;
import com.b593911544.suu.ui.base.CommonBaseActivity;
import com.b593911544.suu.ui.main.home.detail.DetailActivity;
import com.b593911544.suu.utils.ListUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏（点赞列表）
 */
public class MyLikeActivity extends CommonBaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared with LikeAdapter and the click handler. It is only cleared and refilled, never
     * reassigned, so both keep seeing the current data.
     */
    private List<KnowledgeSecond> likeList = new ArrayList<>();
    LikeAdapter adapter;

    public static void navToMyLikeActivity(Context context) {
        Intent intent = new Intent(context, MyLikeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        setContentView(R.layout.activity_my_like);
        ButterKnife.bind(this);
        mTitle.setText("我的收藏");
        // The adapter receives likeList itself, which is why updateView edits that list instead of
        // building a new one.
        adapter = new LikeAdapter(R.layout.item_like, likeList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes likeList directly, which matches the rows because the adapter
                // draws from the same list.
                DetailActivity.navToDetailActivity(MyLikeActivity.this, likeList.get(position).getId());
            }
        });
    }

    /**
     * 每次回到本页都重新获取，详情页里取消的收藏随即消失
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Fetched here rather than in setUp so the list reflects changes made on other screens,
        // such as a like removed on the detail screen.
        getLikeList(MyApplication.user.getId());
    }

    private void updateView(List<KnowledgeSecond> list) {
        // Clearing before copying means a null or empty reply leaves an empty list rather than
        // stale rows from the previous fetch.
        likeList.clear();
        if (!ListUtils.isEmpty(list)) {
            likeList.addAll(list);
        }
        // For example, a reply with no items shows rl_empty and hides the RecyclerView. A reply
        // with three items does the opposite, and the adapter draws three rows.
        rl_empty.setVisibility(likeList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(likeList.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取点赞列表
     *
     * @param userId 用户 id
     */
    private void getLikeList(long userId) {
        // No loading indicator is shown for this request, so the callbacks have none to hide.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/like/getLikeList")
                .tag(this)
                .params("userId", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiResult result = new Gson().fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            // The reply's data, as returned by covertList for KnowledgeSecond,
                            // replaces the shown list.
                            updateView(covertList(result, KnowledgeSecond.class));
                        } else {
                            showWarnMessage(result.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure the previous list stays on screen unchanged.
                        showWarnMessage("请求失败");
                    }
                });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Draws each liked item as a row, with its name as the title and its keyword as the content
     * line.
     */
    public class LikeAdapter extends BaseQuickAdapter<KnowledgeSecond, BaseViewHolder> {

        /**
         * data is a raw List; the activity passes likeList, whose elements are KnowledgeSecond.
         */
        public LikeAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KnowledgeSecond item) {
            helper.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_content, item.getKeyWord());
        }
    }
}
