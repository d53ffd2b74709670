/*
 * Shows the signed-in user's point history in two lists, earned and spent, each with a total.
 * setUp binds the views, builds one RecordAdapter over each backing list and shows zero totals. It
 * then starts two independent POST requests. Each reply refills its own list in place, refreshes
 * that list's adapter and recomputes both totals. The adapters are built on inList and outList, so
 * replies clear and refill those same list objects instead of assigning new ones.
 */
package com.b593911544.suu.ui.main.mine.integer.rec;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.PointRecord;
import com.b593911544.suu.ui.base.CommonBaseActivity;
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
 * 积分收支明细：获得的积分和消耗的积分，各自带合计
 */
public class ReceiptsAndPaymentsActivity extends CommonBaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_in_sum)
    TextView mTvInSum;
    @BindView(R.id.tv_out_sum)
    TextView mTvOutSum;
    @BindView(R.id.recyclerView_in)
    RecyclerView recyclerView_in;
    @BindView(R.id.recyclerView_out)
    RecyclerView recyclerView_out;

    /**
     * Backing lists of the two adapters; filled by the request callbacks and read by sum.
     */
    private List<PointRecord> inList = new ArrayList<>();
    private List<PointRecord> outList = new ArrayList<>();
    RecordAdapter inAdapter;
    RecordAdapter outAdapter;

    public static void navToReceiptsAndPaymentsActivity(Context context) {
        Intent intent = new Intent(context, ReceiptsAndPaymentsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        setContentView(R.layout.activity_receipts_and_payments);
        ButterKnife.bind(this);
        mTitle.setText("积分明细");
        // The third argument is the sign put before each amount, so earned rows read like +10 and
        // spent rows like -10.
        inAdapter = new RecordAdapter(R.layout.item_record, inList, "+");
        recyclerView_in.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_in.setAdapter(inAdapter);
        outAdapter = new RecordAdapter(R.layout.item_record, outList, "-");
        recyclerView_out.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_out.setAdapter(outAdapter);
        // Runs before any reply, so the screen starts with 共获得 0 积分 and 共消耗 0 积分.
        updateSum();
        // The two requests run at once and may answer in either order. Each callback changes only
        // its own list, and updateSum reads both, so the totals are right whichever reply comes
        // last.
        getRecordList("https://203.0.113.10:8080/rjra/api/record/inRecordListById", inList, inAdapter);
        getRecordList("https://203.0.113.10:8080/rjra/api/record/outRecordListById", outList, outAdapter);
    }

    private void updateSum() {
        mTvInSum.setText("共获得 " + sum(inList) + " 积分");
        mTvOutSum.setText("共消耗 " + sum(outList) + " 积分");
    }

    private int sum(List<PointRecord> list) {
        // Starts at 0, so an empty list totals 0; records with points 20 and 30 give 50. Spent
        // records add their stored values as they are, and only the label says they were consumed.
        int sum = 0;
        for (PointRecord record : list) {
            sum += record.points;
        }
        return sum;
    }

    /**
     * @param list    收到的记录放进这个列表
     * @param adapter 显示该列表的 adapter
     */
    private void getRecordList(String url, final List<PointRecord> list, final RecordAdapter adapter) {
        // tag(this) labels the request with this activity so OkGo can cancel it by tag; the user's
        // id is the only parameter sent.
        OkGo.<String>post(url)
                .tag(this)
                .params("id", MyApplication.user.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The whole body is parsed into the envelope first; data stays untyped
                        // until covertList turns it into a list of PointRecord.
                        ApiResult result = new Gson().fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            List<PointRecord> records = covertList(result, PointRecord.class);
                            // Cleared before refilling, so a repeated reply does not append
                            // duplicate rows, and an empty result leaves this list empty with a
                            // total of 0.
                            list.clear();
                            if (!ListUtils.isEmpty(records)) {
                                list.addAll(records);
                            }
                            adapter.notifyDataSetChanged();
                            updateSum();
                        } else {
                            // On a failed envelope the previous rows and totals stay on screen,
                            // and the server's message is shown.
                            showWarnMessage(result.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a request failure only a warning is shown; the list and totals keep
                        // their last values.
                        showWarnMessage("请求失败");
                    }
                });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Only iv_back is registered, so every other id falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * An inner, non-static class, so each adapter holds a reference to this activity.
     */
    public class RecordAdapter extends BaseQuickAdapter<PointRecord, BaseViewHolder> {
        /**
         * 积分前的符号，获得为 "+"，消耗为 "-"
         */
        private String sign;

        public RecordAdapter(int layoutResId, List data, String sign) {
            super(layoutResId, data);
            this.sign = sign;
        }

        @Override
        protected void convert(BaseViewHolder helper, PointRecord item) {
            // Fills one row; with sign "+" and points 15 the point text becomes +15, because the
            // sign is joined to the number as text.
            helper.setText(R.id.tv_name, item.typeName)
                    .setText(R.id.tv_time, item.createTime)
                    .setText(R.id.tv_point, sign + item.points);
        }
    }
}
