/*
 * Runs the points screen: it shows the user's point total, two task lists and a horizontal row of
 * sign-in days, and routes taps to the level, mall and history screens. setUp wires the presenter
 * and views and builds the three adapters over lists the activity owns. It then asks the presenter
 * for the tasks and the sign list. The presenter answers through updateTaskView and
 * updateSignListView, which refill those lists in place and notify the adapters. The presenter is
 * attached in setUp and detached in onDestroy.
 */
package com.b593911544.suu.ui.main.mine.integer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.network.Sign;
import com.b593911544.suu.data.network.TaskResponse;
import com.b593911544.suu.ui.base.BaseActivity;
import com.b593911544.suu.ui.main.mine.integer.mall.IntegralMallActivity;
import com.b593911544.suu.ui.main.mine.integer.rec.ReceiptsAndPaymentsActivity;
import com.b593911544.suu.view.StateButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyIntegralActivity extends BaseActivity implements MyIntegralMvpView {
    @Inject
    MyIntegralMvpPresenter<MyIntegralMvpView> mPresenter;

    private String TAG = "MyIntegralActivity";
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_integral)
    TextView mTvIntegral;
    @BindView(R.id.tv_sign_days)
    TextView tv_sign_days;

    @BindView(R.id.ll)
    RelativeLayout mLl;
    @BindView(R.id.btn_detail)
    StateButton mBtnDetail;
    @BindView(R.id.btn_change)
    StateButton mBtnChange;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.recyclerView_task)
    RecyclerView mRecyclerViewTask;
    @BindView(R.id.recyclerView_base_task)
    RecyclerView mRecyclerViewBaseTask;
    @BindView(R.id.recyclerView_sign)
    RecyclerView recyclerView_sign;

    /**
     * Each adapter wraps one of the lists below by reference, so clearing and refilling those
     * lists is how new data reaches the screen.
     */
    TaskAdapter taskAdapter;
    BaseTaskAdapter baseTaskAdapter;
    SignAdapter signAdapter;
    /**
     * Set in setUp. SignAdapter reads colours and drawables through it when binding rows.
     */
    Context context;
    /**
     * Number of entries in the sign list with sign set, counted again on every updateSignListView
     * call; it stays 0 until the first reply arrives.
     */
    public int signDay = 0;


    /**
     * tj feeds the upper task list and tr feeds the base task list.
     */
    private List<TaskResponse.Tj> tj = new ArrayList<>();
    private List<TaskResponse.Tr> tr = new ArrayList<>();
    private List<Sign.SignList> signs = new ArrayList<>();

    public static void navToMyIntegralActivity(Context context) {
        context.startActivity(new Intent(context, MyIntegralActivity.class));
    }

    @Override
    protected void setUp() {
        setContentView(R.layout.activity_my_integral);
        // Injection comes first because mPresenter is null until it runs, and onAttach below needs
        // it.
        getActivityComponent().inject(this);
        // Views are bound before any presenter call, so the update callbacks find their TextViews
        // and RecyclerViews already set.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        context = this;
        // The adapters are created before the data requests, so updateTaskView and
        // updateSignListView always have an adapter to notify.
        initRecylerView();
        mPresenter.initTask();
        // The point total is read from the app-wide user object when the screen opens; neither
        // callback refreshes it.
        mTvIntegral.setText(MyApplication.user.getTotalPoints() + "积分");
        signDay = 0;
        mPresenter.getSignList();
    }

    private void initRecylerView() {
        taskAdapter = new TaskAdapter(R.layout.item_integral_task, tj);
        mRecyclerViewTask.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewTask.setAdapter(taskAdapter);
        baseTaskAdapter = new BaseTaskAdapter(R.layout.item_integral_task, tr);
        mRecyclerViewBaseTask.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewBaseTask.setAdapter(baseTaskAdapter);
        signAdapter = new SignAdapter(R.layout.item_sign_list, signs);
        recyclerView_sign.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView_sign.setAdapter(signAdapter);
    }

    @Override
    public void updateTaskView(TaskResponse response) {
        // Both lists are cleared and refilled from the response instead of being replaced, which
        // keeps the adapters' references valid.
        tj.clear();
        tr.clear();
        tj.addAll(response.getTj());
        tr.addAll(response.getTr());
        taskAdapter.notifyDataSetChanged();
        baseTaskAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateSignListView(Sign sign) {
        signs.clear();
        signs.addAll(sign.list);
        signAdapter.notifyDataSetChanged();
        // The count starts from zero each time, so a repeated reply does not add to the old total.
        // For example, with seven days of which three have sign set, the label reads 本周已签到3天.
        signDay = 0;
        for (Sign.SignList s : signs) {
            if (s.sign) {
                signDay++;
            }
        }
        tv_sign_days.setText("本周已签到" + signDay + "天");
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.btn_detail, R.id.btn_change,R.id.ll_title,R.id.tv_integral})
    public void onClick(View view) {
        switch (view.getId()) {
            // Taps on the point total and on the title bar arrive here and fall through to no
            // action.
            case R.id.tv_integral:
            case R.id.ll_title:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                MyLevelActivity.navToMyLevelActivity(MyIntegralActivity.this);
                break;
            case R.id.btn_change:
                IntegralMallActivity.navToIntegralMallActivity(this);
                break;
            case R.id.btn_detail:
                ReceiptsAndPaymentsActivity.navToReceiptsAndPaymentsActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy runs, the reverse of the attach order
        // in setUp.
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Binds each Tj to a row that shows only its type name.
     */
    class TaskAdapter extends BaseQuickAdapter<TaskResponse.Tj, BaseViewHolder> {

        public TaskAdapter(int layoutResId, @Nullable List<TaskResponse.Tj> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskResponse.Tj item) {
            helper.setText(R.id.tv_name, item.getTypeName());
        }
    }

    /**
     * Uses the same row layout as TaskAdapter, for Tr entries.
     */
    class BaseTaskAdapter extends BaseQuickAdapter<TaskResponse.Tr, BaseViewHolder> {

        public BaseTaskAdapter(int layoutResId, @Nullable List<TaskResponse.Tr> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskResponse.Tr item) {
            helper.setText(R.id.tv_name, item.getTypeName());
        }
    }

    /**
     * Draws one circle per day in the horizontal sign-in row, using the outer activity's context
     * for colours and drawables.
     */
    class SignAdapter extends BaseQuickAdapter<Sign.SignList, BaseViewHolder> {

        public SignAdapter(int layoutResId, @Nullable List<Sign.SignList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Sign.SignList item) {
            // The day text is set on every row, and each branch below sets both colour and
            // background, so a recycled row never keeps the previous day's look.
            helper.setText(R.id.tv_name, item.day);
            TextView tv_name = helper.getView(R.id.tv_name);
            // signed days are drawn as a red circle
            if (item.sign) {
                tv_name.setTextColor(context.getResources().getColor(R.color.white));
                tv_name.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_red));
            } else {
                tv_name.setTextColor(context.getResources().getColor(R.color.color_text_title));
                tv_name.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_white));
            }
        }
    }
}
