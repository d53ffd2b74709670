/*
 * Shows the shipment trace for an exchanged gift. The launcher packs the carrier name, tracking
 * number and carrier code into the intent, and setUp reads them back. Only when all three are
 * non-empty does setUp post them to a tracking endpoint. The JSON reply is parsed with Gson into
 * Logistics, and its Traces are copied into the list the adapter already holds, reversed, and
 * shown in place of the empty placeholder. A parse failure, an empty reply or an empty trace list
 * leaves the screen as it was.
 */
package com.b593911544.suu.ui.main.mine.integer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.R;
import com.b593911544.suu.data.network.Logistics;
import com.b593911544.suu.ui.base.CommonBaseActivity;
import com.b593911544.suu.utils.ListUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyChangeExpressActivity extends CommonBaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared with the adapter for the activity's whole life. updateView edits this list in place
     * rather than replacing it, so the adapter sees the new rows.
     */
    final List<Logistics.Traces> list = new ArrayList<>();
    private String expressName;
    private String expressNo;
    private String expCode;
    private ExpressAdapter adapter;

    /**
     * The extras use the same keys that setUp reads; if any is left null, setUp skips the network
     * request.
     */
    public static void navToMyChangeExpressActivity(Context context, String expressName, String expressNo, String expCode) {
        Intent intent = new Intent(context, MyChangeExpressActivity.class);
        intent.putExtra("expressName", expressName);
        intent.putExtra("expressNo", expressNo);
        intent.putExtra("expCode", expCode);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        setContentView(R.layout.activity_my_change_express);
        ButterKnife.bind(this);
        mTitle.setText("追踪物流");
        tv_info.setText(getIntent().getStringExtra("expressName") + ": " + getIntent().getStringExtra("expressNo"));
        expressName = getIntent().getStringExtra("expressName");
        expressNo = getIntent().getStringExtra("expressNo");
        expCode = getIntent().getStringExtra("expCode");
        // The adapter is attached before the request is sent, so updateView only needs to refill
        // the list and notify the adapter.
        adapter = new ExpressAdapter(R.layout.item_express, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // TextUtils.isEmpty treats null and an empty string alike, so a missing extra and an empty
        // one both end here with a warning and no request.
        if (TextUtils.isEmpty(expressName) || TextUtils.isEmpty(expressNo) || TextUtils.isEmpty(expCode)) {
            showWarnMessage("暂时无法获取详细的物流信息");
            return;
        }
        getExpress();
    }

    private void getExpress() {
        // The request is tagged with the activity so it can be found by that tag. The carrier code
        // goes out as expCode and the tracking number as expNo.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/gift/getExpress")
                .tag(this)
                .params("expCode", expCode)
                .params("expNo", expressNo)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            // Malformed JSON makes fromJson throw; the catch logs the error and
                            // leaves the list unchanged.
                            try {
                                Gson gson = new Gson();
                                Logistics logistics = gson.fromJson(response.body(), Logistics.class);
                                if (logistics == null){
                                    return;
                                }
                                updateView(logistics);
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }

    private void updateView(Logistics logistics) {
        // An empty or absent trace list returns early, so the earlier rows and the empty
        // placeholder stay as they are.
        if (ListUtils.isEmpty(logistics.Traces)){
            return;
        }
        list.clear();
        // Traces are copied in reply order and then reversed, so a reply of A, B, C is shown as C,
        // B, A.
        list.addAll(logistics.Traces);
        // newest trace first
        Collections.reverse(list);
        // The placeholder is hidden only once the list holds at least one trace.
        rl_empty.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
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
}
