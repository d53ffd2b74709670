/*
 * Screen that lists the signed-in user's gift redemption orders. setUp inflates the layout, binds
 * the views, and builds an OrderAdapter over myOrderList before fetching orders for
 * MyApplication.user's id. Fetched orders replace the contents of myOrderList in place, and that
 * is the list the adapter draws. Tapping a row opens the order's detail. A shipped row's confirm
 * button asks for confirmation, posts the order id to finish the order, and then fetches the list
 * again so the new status shows.
 */
package com.b593911544.suu.ui.main.mine.integer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.MyOrder;
import com.b593911544.suu.ui.base.CommonBaseActivity;
import com.b593911544.suu.utils.GlideUtil;
import com.b593911544.suu.utils.ListUtils;
import com.b593911544.suu.view.StateButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.SelectDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MyChangeActivity extends CommonBaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout mLyMainActionbar;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.btn_change)
    StateButton mBtnChange;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.recyclerView_order)
    RecyclerView recyclerView_order;

    /**
     * The adapter holds this same list object, so it must be changed in place; assigning a new
     * list would leave the adapter drawing the old one.
     */
    private List<MyOrder> myOrderList = new ArrayList<>();
    OrderAdapter adapter;

    public static void navToMyChangeActivity(Context context) {
        Intent intent = new Intent(context, MyChangeActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void setUp() {
        setContentView(R.layout.activity_my_change);
        ButterKnife.bind(this);
        mTitle.setText("我的兑换");
        initRecylerView();
        // Reads the cached user's id, so MyApplication.user must be set before this screen opens.
        getMyChange(MyApplication.user.getId());
    }

    private void initRecylerView() {
        adapter = new OrderAdapter(R.layout.item_my_order, myOrderList);
        recyclerView_order.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_order.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes myOrderList, the same list the adapter renders, so the row and
                // the order id line up.
                MyChangeDetailActivity.navToMyChangeDetailActivity(MyChangeActivity.this, myOrderList.get(position).id);
            }
        });
    }

    /**
     * Marks the given order as received on the server, then refreshes the list on success; a
     * rejection or network failure only shows a warning.
     */
    private void confirm(long orderId) {
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/order/overOrder")
                .tag(this)
                .params("id", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiResult apiResult = new Gson().fromJson(response.body(), ApiResult.class);
                        if (apiResult.isSuccessful()) {
                            MyChangeActivity.this.showFinshMessage("交易成功");
                            // Fetches the list again so the confirmed order's row shows its new
                            // status and hides its confirm button.
                            getMyChange(MyApplication.user.getId());
                        } else {
                            MyChangeActivity.this.showWarnMessage("确认收货失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        MyChangeActivity.this.showWarnMessage("确认收货请求失败");
                    }
                });

    }


    @OnClick({R.id.iv_back, R.id.btn_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_change:
                MyIntegralActivity.navToMyIntegralActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the rows in place and switches from the empty view to the list before notifying the
     * adapter.
     */
    private void updateOrderView(List orderList) {
        myOrderList.clear();
        myOrderList.addAll(orderList);
        rl_empty.setVisibility(View.GONE);
        recyclerView_order.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }


    /**
     * 获取我的兑换订单
     *
     * @param id 用户 id
     */
    private void getMyChange(long id) {
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/order/listOrders")
                .tag(this)
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiResult result = new Gson().fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            // Converts the envelope's data into MyOrder objects through a helper
                            // on the base activity.
                            List<MyOrder> orderList = covertList(result, MyOrder.class);
                            // An empty or missing list skips the update, so the rows and empty
                            // view already showing stay as they are.
                            if (!ListUtils.isEmpty(orderList)) {
                                updateOrderView(orderList);
                            }
                        } else {
                            showWarnMessage("获取我的订单失败");
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showWarnMessage("请求失败");
                    }
                });
    }


    /**
     * A non-static inner class, so rows can call confirm and use MyChangeActivity.this for image
     * loading.
     */
    public class OrderAdapter extends BaseQuickAdapter<MyOrder, BaseViewHolder> {

        public OrderAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MyOrder item) {
            helper.setText(R.id.tv_order_num, "订单编号: " + item.id)
                    .setText(R.id.tv_gift_name, item.gift.giftName);
            GlideUtil.toCommon(MyChangeActivity.this, item.gift.filePath, helper.getView(R.id.iv_gift_pic));
            // isPost codes: 1 is shipped and shows the confirm button, 2 is not shipped, and 3 is
            // completed; only code 1 makes the button visible.
            switch (item.isPost) {
                case 1:
                    helper.setText(R.id.tv_status, "已发货");
                    helper.getView(R.id.btn_confirm).setVisibility(View.VISIBLE);
                    break;
                case 2:
                    helper.setText(R.id.tv_status, "未发货");
                    helper.getView(R.id.btn_confirm).setVisibility(View.GONE);
                    break;
                case 3:
                    helper.setText(R.id.tv_status, "交易成功");
                    helper.getView(R.id.btn_confirm).setVisibility(View.GONE);
                    break;
            }
            // Listeners are set on every bind, so a recycled holder's buttons act on the order
            // bound most recently; item is final so the closures capture it.
            helper.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog's listener sends confirm for this row's order id.
                    SelectDialog.show(mContext, "提示", "确认收货吗？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            confirm(item.id);
                        }
                    });
                }
            });
            helper.getView(R.id.btn_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the tracking screen with the order's courier name, tracking number and
                    // courier code.
                    MyChangeExpressActivity.navToMyChangeExpressActivity(mContext, item.expressName, item.expressNo, item.expressCode);
                }
            });
        }

    }
}
