/*
 * Screen showing one redemption order's details. It reads the order id from the "id" extra that
 * navToMyChangeDetailActivity puts in the intent and fetches the detail from the server. It then
 * fills the recipient, gift, points and status views. A missing id stops at a warning, and a
 * detail without recipient data shows a dialog that closes the screen.
 */
package com.b593911544.suu.ui.main.mine.integer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.R;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.OrderDetail;
import com.b593911544.suu.ui.base.CommonBaseActivity;
import com.b593911544.suu.utils.GlideUtil;
import com.b593911544.suu.utils.GsonUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.MessageDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class MyChangeDetailActivity extends CommonBaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_gift_pic)
    ImageView mIvGiftPic;
    @BindView(R.id.tv_gift_type)
    TextView mTvGiftType;
    @BindView(R.id.tv_gift_name)
    TextView mTvGiftName;
    @BindView(R.id.tv_gift_point)
    TextView mTvGiftPoint;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_buy_point)
    TextView mTvBuyPoint;
    @BindView(R.id.tv_freight)
    TextView mTvFreight;
    @BindView(R.id.tv_status)
    TextView mTvStatus;

    /**
     * Puts the order id under "id"; setUp reads that same key back with getLongExtra.
     */
    public static void navToMyChangeDetailActivity(Context context, long orderId) {
        Intent intent = new Intent(context, MyChangeDetailActivity.class);
        intent.putExtra("id", orderId);
        context.startActivity(intent);
    }


    @Override
    protected void setUp() {
        setContentView(R.layout.activity_my_change_detail);
        ButterKnife.bind(this);
        mTitle.setText("兑换详情");
        // An id of 0 is used both as the default for a missing extra and as the "no order" signal,
        // so no request is sent.
        long orderId = getIntent().getLongExtra("id", 0);
        if (orderId == 0) {
            showWarnMessage("操作异常");
            return;
        }
        getDetail(orderId);
    }

    private void updateView(OrderDetail orderDetail) {
        // A null detail, or one with no recipient data, shows a notice instead of filling the
        // views; tapping its button finishes the activity.
        if (orderDetail == null || orderDetail.takeGifts == null) {
            MessageDialog.show(this, "提示", "暂无物流信息", "知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            return;
        }
        mTvName.setText(orderDetail.takeGifts.name);
        mTvMobile.setText(orderDetail.takeGifts.mobile);
        mTvAddress.setText(orderDetail.takeGifts.address);
        // Same status codes as the order list: 1 shipped, 2 not shipped, 3 completed. Any other
        // value leaves the status text as it was.
        switch (orderDetail.isPost){
            case 1:
                mTvStatus.setText("已发货");
                break;
            case 2:
                mTvStatus.setText("未发货");
                break;
            case 3:
                mTvStatus.setText("交易成功");
                break;
        }
        GlideUtil.toCommon(this, orderDetail.gift.filePath, mIvGiftPic);
        mTvGiftName.setText(orderDetail.gift.giftName);
        mTvGiftType.setText(orderDetail.gift.giftModel);
        // allPoints is shown both as the gift price here and as the points deducted in
        // tv_buy_point below.
        mTvGiftPoint.setText(orderDetail.allPoints + "积分");
        mTvNum.setText("" + orderDetail.giftNum);

        mTvOrderNo.setText("订单编号: "+orderDetail.id);
        mTvOrderTime.setText("下单时间: "+orderDetail.payTime);
        mTvBuyPoint.setText("积分抵押: -"+orderDetail.allPoints);
        // Freight is always shown as zero, written with a yuan sign; it is not read from the
        // order.
        mTvFreight.setText("运费:  \u00a50.0" );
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
     * 获取订单详情
     *
     * @param id 订单 id
     */
    private void getDetail(long id) {
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/order/getOrderDetail")
                .tag(this)
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiResult result = new Gson().fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            OrderDetail orderDetail = GsonUtils.covert(result.data, OrderDetail.class);
                            // updateView handles a null conversion result itself, so no null check
                            // is needed here.
                            updateView(orderDetail);
                        } else {
                            showWarnMessage("获取我的兑换详情失败");
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On network failure only a warning is shown and the views keep their
                        // layout defaults.
                        showWarnMessage("请求失败");
                    }
                });
    }


}
