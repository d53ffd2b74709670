/*
 * Shows one gift passed in through the intent, lets the user choose a quantity, and submits an
 * exchange order paid in points. setUp inflates and binds the views, attaches the presenter,
 * registers on RxBus, fills the views from the gift and asks the presenter for the user's saved
 * delivery address. onClick keeps the quantity only as the text of mTvBuyNum, recomputes
 * totalPrice on each step and relabels the button against MyApplication.user's points. The address
 * arrives through getTakeInfoSuccess or an UPDATE_ADDRESS bus event, and the confirm dialog needs
 * it before it turns an Order into JSON for the presenter.
 */
package com.b593911544.suu.ui.main.home.gift;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.config.BusAction;
import com.b593911544.suu.data.config.BusEvent;
import com.b593911544.suu.data.network.AddressResponse;
import com.b593911544.suu.data.network.OnlineGiftList;
import com.b593911544.suu.data.network.Order;
import com.b593911544.suu.ui.base.BaseActivity;
import com.b593911544.suu.utils.GlideUtil;
import com.b593911544.suu.view.StateButton;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;
import com.kongzue.dialog.v2.MessageDialog;
import com.kongzue.dialog.v2.SelectDialog;

import javax.inject.Inject;

public class GiftDetailActivity extends BaseActivity implements GiftDetaiMvpView {


    private String TAG = "GiftDetailActivity";
    @Inject
    GiftDetaiMvpPresenter<GiftDetaiMvpView> mPresenter;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.iv_gift_pic)
    ImageView mIvGiftPic;
    @BindView(R.id.tv_gift_name)
    TextView mTvGiftName;
    @BindView(R.id.tv_gift_point)
    TextView mTvGiftPoint;
    @BindView(R.id.tv_sub)
    TextView mTvSub;
    @BindView(R.id.tv_buy_num)
    TextView mTvBuyNum;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.tv_store_num)
    TextView mTvStoreNum;
    @BindView(R.id.tv_freight)
    TextView mTvFreight;
    @BindView(R.id.rl_receipt)
    RelativeLayout mRlReceipt;
    @BindView(R.id.rl_receipt_have)
    RelativeLayout mRlReceiptHave;
    @BindView(R.id.btn_change)
    StateButton mBtnChange;
    @BindView(R.id.tv_gift_title)
    TextView mTvGiftTitle;
    @BindView(R.id.tv_gift_model)
    TextView mTvGiftModel;
    @BindView(R.id.tv_gift_detail)
    TextView mTvGiftDetail;
    @BindView(R.id.tv_gift_descr)
    TextView mTvGiftDescr;
    @BindView(R.id.tv_gift_rules)
    TextView mTvGiftRules;
    @BindView(R.id.tv_gift_notice)
    TextView mTvGiftNotice;
    /**
     * Read from the intent in setUp; if the extra is missing it stays null and setUp returns early
     * after a warning.
     */
    private OnlineGiftList gift = null;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_address)
    TextView tv_user_address;
    @BindView(R.id.tv_user_mobile)
    TextView tv_user_mobile;

    /**
     * price is the unit price in points taken from gift.giftPrice, and totalPrice is quantity
     * times that price; both are first set in setUp, and the btn_change case compares the user's
     * points against totalPrice.
     */
    private Integer price, totalPrice;


    /**
     * The extra key "gift" must match the key setUp reads back with getSerializableExtra.
     */
    public static void navToGiftDetailActivity(Context context, OnlineGiftList gift) {
        Intent intent = new Intent(context, GiftDetailActivity.class);
        intent.putExtra("gift", gift);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        // The content view must be set before ButterKnife.bind, because the binding looks views up
        // under the window's decor view; the presenter is attached before any request so its
        // callbacks can reach this view.
        setContentView(R.layout.activity_gift_detail);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // Registration lets onMessageEvent receive address updates from the address screen;
        // onDestroy undoes it.
        RxBus.get().register(this);
        mTitle.setText("礼品详情");
        gift = (OnlineGiftList) getIntent().getSerializableExtra("gift");
        // On this early return the views stay unfilled and price and totalPrice stay null.
        if (gift == null) {
            showWarnMessage("数据异常");
            return;
        }


        GlideUtil.toCommon(this, gift.filePath, mIvGiftPic);
        mTvGiftName.setText(gift.giftName);
        mTvGiftPoint.setText(gift.giftPrice + "");
        mTvStoreNum.setText("库存: " + gift.gitfNum);
        mTvGiftTitle.setText("品牌: " + gift.giftTitle);
        mTvGiftModel.setText("型号: " + gift.giftModel);
        mTvGiftDetail.setText("使用场景: " + gift.giftDetail);
        mTvGiftDescr.setText("功能说明: " + gift.giftDescr);
        mTvGiftRules.setText("兑换须知: " + gift.rules);
        mTvGiftNotice.setText("兑换声明: " + gift.notice);

        // The request is asynchronous; a parsed address comes back later through
        // getTakeInfoSuccess.
        mPresenter.getTakeInfo(MyApplication.user.getId());
        price = gift.giftPrice;
        //默认总积分
        totalPrice = price;
        // Example: with giftPrice 300, a user holding 250 points sees the not-enough label, and
        // one holding 500 sees "300积分".
        if (MyApplication.user.getTotalPoints() < price) {
            mBtnChange.setText("积分不够");
        } else {
            mBtnChange.setText(totalPrice +"积分");
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_receipt_have, R.id.tv_gift_name, R.id.tv_gift_point, R.id.tv_sub, R.id.tv_buy_num,
            R.id.tv_add, R.id.tv_store_num, R.id.rl_receipt, R.id.btn_change})
    public void onClick(View view) {

        // The quantity is re-parsed from the displayed text on every click, so that TextView is
        // the only place it is kept; the layout must start it with an integer, or valueOf throws
        // NumberFormatException.
        Integer buyNum = Integer.valueOf(mTvBuyNum.getText().toString());
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sub:
                // Keeps the quantity at least 1, so decrementing never reaches zero.
                if (buyNum == 0 || buyNum == 1) {
                    return;
                }
                buyNum -= 1;
                mTvBuyNum.setText("" + buyNum);
                // Example: going from 3 to 2 with giftPrice 300 makes totalPrice 600, and the
                // label is recomputed against the user's points.
                totalPrice = (buyNum * gift.giftPrice);
                if (MyApplication.user.getTotalPoints() < totalPrice) {
                    mBtnChange.setText("积分不够");
                } else {
                    mBtnChange.setText(totalPrice + "积分");
                }
                break;
            case R.id.tv_add:
                // The stock count gitfNum is the ceiling; with gitfNum 5 and the quantity at 5,
                // adding is refused with a warning.
                if (buyNum >= gift.gitfNum) {
                    showWarnMessage("当前可兑换数量，已到达上限");
                    return;
                }
                buyNum += 1;
                mTvBuyNum.setText("" + buyNum);
                totalPrice = (buyNum * gift.giftPrice);
                if (MyApplication.user.getTotalPoints() < totalPrice) {
                    mBtnChange.setText("积分不够");
                } else {
                    mBtnChange.setText(totalPrice + "积分");
                }
                break;
            case R.id.btn_change:


                // The button label only informs, so the point check is repeated here before any
                // dialog is shown.
                if (MyApplication.user.getTotalPoints() < totalPrice) {
                    showWarnMessage("积分不足，无法兑换");
                    return;
                }

                // The address is checked when the user confirms rather than here, since the
                // address request may finish after the screen opens.
                SelectDialog.show(this, "提示", "确定使用" + totalPrice + "积分，兑换" + gift.giftName + "吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (address == null) {
                            showWarnMessage("请填写您的收货地址");
                        } else {
                            //提交兑换订单
                            Integer buyNum = Integer.valueOf(mTvBuyNum.getText().toString());
                            Gson mGson = new Gson();
                            // The Order carries the user id, gift id, quantity, totalPrice and
                            // address id; the presenter posts the JSON and calls changeSuccess or
                            // shows a warning.
                            mPresenter.createOrder(mGson.toJson(new Order(MyApplication.user.getId(), gift.id, buyNum, totalPrice, address.id)));
                        }

                    }
                });

                break;
            case R.id.rl_receipt:
                // The current address, possibly null, is handed to the address screen; any change
                // comes back through onMessageEvent.
                AddressActivity.navAddressActivity(this, address);
                break;
            case R.id.rl_receipt_have:
                AddressActivity.navAddressActivity(this, address);
                break;
        }
    }


    /**
     * Null until getTakeInfoSuccess or an UPDATE_ADDRESS event sets it; the confirm dialog refuses
     * to order while it is null.
     */
    AddressResponse address;

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onMessageEvent(BusEvent event) {
        // Events with any other code are ignored.
        if (event.getCode() == BusAction.UPDATE_ADDRESS) {
            address = (AddressResponse) event.getData();
            // A null payload triggers a fresh server fetch of the saved address instead of
            // clearing the shown one.
            if (address == null) {
                mPresenter.getTakeInfo(MyApplication.user.getId());
            } else {
                mRlReceiptHave.setVisibility(View.VISIBLE);
                setAddressView();
            }

        }
    }

    /**
     * Swaps the empty-address row for the filled row and copies name, mobile and address into it;
     * with no address nothing changes.
     */
    private void setAddressView() {
        if (address == null) {
            return;
        }
        mRlReceiptHave.setVisibility(View.VISIBLE);
        mRlReceipt.setVisibility(View.GONE);
        tv_user_name.setText(address.name);
        tv_user_mobile.setText(address.mobile);
        tv_user_address.setText(address.address);
    }

    @Override
    public void getTakeInfoSuccess(AddressResponse address) {
        // The presenter calls this only with a non-null parsed address.
        this.address = address;
        setAddressView();
    }

    @Override
    public void changeSuccess() {
        // Confirming the success dialog closes it and finishes the screen.
        MessageDialog.show(this, "提示", "兑换成功", "知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached and the bus unregistered before super.onDestroy.
        mPresenter.onDetach();
        RxBus.get().unregister(this);
        super.onDestroy();
    }
}
