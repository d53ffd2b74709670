/*
 * Search screen that shows past searches in a four-column grid and results in a vertical list. The
 * presenter loads history on start and delivers data through updateHistoriesView and
 * showResultView. Tapping a history entry or the search button sends a keyword to the presenter,
 * and tapping a result opens its detail page by id. The text field switches between a search
 * button and a cancel button depending on whether its trimmed text is empty.
 */
package com.b593911544.suu.ui.main.home.search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.R;
import com.b593911544.suu.data.network.KnowledgeSecond;
import com.b593911544.suu.data.network.SearchHistory;
import com.b593911544.suu.ui.base.BaseActivity;
import com.b593911544.suu.ui.main.home.detail.DetailActivity;
import com.b593911544.suu.ui.main.home.index.SearchAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialog.v2.SelectDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity implements SearchMvpView {

    private String TAG = "SearchActivity";

    @Inject
    SearchMvpPresenter<SearchMvpView> mPresenter;

    @BindView(R.id.et_search_focu)
    EditText mEtSearchFocu;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.recyclerView_search)
    RecyclerView mRecyclerViewSearch;
    @BindView(R.id.recyclerView_search_result)
    RecyclerView mRecyclerViewSearchResult;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;

    /**
     * Backing list for searchAdapter; only ever cleared and refilled, so the list handed to the
     * adapter stays the one being updated.
     */
    private List<SearchHistory> histories = new ArrayList<>();
    private SearchAdapter searchAdapter;

    /**
     * Backing list for resultAdapter, indexed by the same position a result tap reports.
     */
    private List<KnowledgeSecond> knowledgeSeconds = new ArrayList<>();
    SearchResultAdapter resultAdapter;

    public static void navSearchActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected void setUp() {
        // The layout must be set before ButterKnife.bind looks up the views, and injection must
        // come before onAttach so mPresenter exists.
        setContentView(R.layout.activity_search);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        searchAdapter = new SearchAdapter(R.layout.item_search, histories);
        mRecyclerViewSearch.setLayoutManager(layoutManager);
        mRecyclerViewSearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Putting the name into the field fires the text watcher, which shows the search
                // button; the search then runs with that same name.
                mEtSearchFocu.setText(histories.get(position).name);
                mPresenter.search(histories.get(position).name);
            }
        });

        resultAdapter = new SearchResultAdapter(R.layout.item_search_result, knowledgeSeconds);
        mRecyclerViewSearchResult.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewSearchResult.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes knowledgeSeconds directly, so it only matches while that list
                // holds what the adapter shows.
                DetailActivity.navToDetailActivity(SearchActivity.this, knowledgeSeconds.get(position).getId());
            }
        });

        mEtSearchFocu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty: three spaces, for example, trim to length
                // 0, so the cancel button and the history panel are shown.
                if (s.toString().trim().length() > 0) {
                    tv_search.setVisibility(View.VISIBLE);
                    tv_cancel.setVisibility(View.GONE);
                } else {
                    tv_search.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.VISIBLE);
                    ll_history.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Loads saved history once, after onAttach, so the presenter has a view to deliver it to.
        mPresenter.getSearch();
    }

    @Override
    public void updateHistoriesView(List<SearchHistory> searchList) {
        // Cleared and refilled rather than reassigned so searchAdapter's list keeps holding the
        // data.
        histories.clear();
        histories.addAll(searchList);
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void showResultView(List<KnowledgeSecond> knowledgeSeconds) {
        // this. is needed because the parameter has the same name as the field.
        this.knowledgeSeconds.clear();
        this.knowledgeSeconds.addAll(knowledgeSeconds);
        resultAdapter.notifyDataSetChanged();
        // Results take the place of the history panel.
        mRecyclerViewSearchResult.setVisibility(View.VISIBLE);
        ll_history.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_search, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_search:
                String keyword = mEtSearchFocu.getText().toString().trim();
                // The search button is only visible while the trimmed text is non-empty, so this
                // normally passes a non-empty keyword.
                mPresenter.search(keyword);
                break;
            case R.id.iv_delete:
                SelectDialog.show(this, "提示", "确定清除历史记录么", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs only when the user confirms; the presenter clears the stored
                        // history and the local list is emptied at once, without waiting for a
                        // reload.
                        mPresenter.clearSearch();
                        histories.clear();
                        searchAdapter.notifyDataSetChanged();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter from this view before the base class destroys the activity.
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Binds a result's name and keyword the same way SecondAdapter does.
     */
    class SearchResultAdapter extends BaseQuickAdapter<KnowledgeSecond, BaseViewHolder> {

        public SearchResultAdapter(int layoutResId, List<KnowledgeSecond> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KnowledgeSecond item) {
            helper.setText(R.id.tv_title, item.getName());

            helper.setText(R.id.tv_content, item.getKeyWord());
        }
    }
}
