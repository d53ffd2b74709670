/*
 * Points mall screen. It shows the user's total points, two tabs sharing one content area, and a
 * button that opens the exchange screen. Gifts are fetched in setUp into two static lists,
 * giftListsAll for the first tab and giftListsPoint for the second. Each change to those lists is
 * followed by a HAVE_GIFT post on RxBus so the fragments redraw. Repeated taps on the second tab's
 * header sort giftListsPoint by price, alternating between ascending and descending order. Because
 * the lists are static, they outlive the activity and keep their contents between visits.
 */
package com.b593911544.suu.ui.main.mine.integer.mall;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.config.BusAction;
import com.b593911544.suu.data.config.BusEvent;
import com.b593911544.suu.data.network.OnlineGiftList;
import com.b593911544.suu.ui.base.CommonBaseActivity;
import com.b593911544.suu.ui.main.mine.integer.MyChangeActivity;
import com.b593911544.suu.utils.GsonUtils;
import com.b593911544.suu.utils.ListUtils;
import com.b593911544.suu.view.StateButton;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IntegralMallActivity extends CommonBaseActivity {

    public static void navToIntegralMallActivity(Context context) {
        context.startActivity(new Intent(context, IntegralMallActivity.class));
    }

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.iv_line_1)
    View mIvLine1;
    @BindView(R.id.rl_title_1)
    RelativeLayout mRlTitle1;
    @BindView(R.id.tv_point)
    TextView mTvPoint;
    @BindView(R.id.iv_line_2)
    View mIvLine2;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.rl_title_2)
    RelativeLayout mRlTitle2;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.btn_change)
    StateButton mBtnChange;
    /**
     * isPoint records which tab is showing. Only setAllLayout and setPointLayout change it.
     */
    private boolean isPoint = false;
    /**
     * isUp chooses the next sort on the points tab. When it is true, the next tap sorts ascending
     * and lights the up icon; when it is false, the next tap sorts descending and lights the down
     * icon.
     */
    private boolean isUp = true;
    /**
     * The two tab fragments are created once in initFragments. Switching tabs swaps these same two
     * instances into R.id.content with replace.
     */
    AllFragment allFragment;
    PointFragment pointFragment;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    /**
     * 全部 集合
     */
    public static List<OnlineGiftList> giftListsAll = new ArrayList<>();
    /**
     * 积分 集合
     */
    public static List<OnlineGiftList> giftListsPoint = new ArrayList<>();


    @Override
    protected void setUp() {
        setContentView(R.layout.activity_integral_mall);
        ButterKnife.bind(this);
        mTitle.setText("积分商城");
        // getTotalPoints is read only here, so the header does not change while the screen stays
        // open.
        tv_integral.setText(MyApplication.user.getTotalPoints() + "");

        // The fragments must be created before setAllLayout, which replaces the content with
        // allFragment.
        initFragments();
        setAllLayout();
        // The request is asynchronous. Until it succeeds, the fragments show whatever the static
        // lists already hold, which may be gifts from an earlier visit or nothing at all.
        getGiftList();
        RxBus.get().register(this);
    }

    /**
     * 创建两个 fragment 并显示全部
     */
    private void initFragments() {
        allFragment = AllFragment.getInstance();
        // pointFragment is only created here; it is attached to the content area when
        // setPointLayout runs.
        pointFragment = new PointFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.content, allFragment);
        transaction.commit();
    }

    /**
     * 设置全部 图标选中颜色
     */
    private void setAllLayout() {
        mIvLine1.setVisibility(View.VISIBLE);
        mTvAll.setTextColor(getResources().getColor(R.color.colorAccent));
        mIvLine2.setVisibility(View.INVISIBLE);
        mTvPoint.setTextColor(getResources().getColor(R.color.color_text_title));

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.content, allFragment);
        transaction.commit();
        // Only isPoint is reset here; isUp is left unchanged. Returning to the points tab
        // therefore continues the sort direction from where it stopped.
        isPoint = false;
    }

    /**
     * 设置积分 图标选中颜色
     */
    private void setPointLayout() {
        isPoint = true;
        mIvLine2.setVisibility(View.VISIBLE);
        mTvPoint.setTextColor(getResources().getColor(R.color.colorAccent));
        mIvLine1.setVisibility(View.INVISIBLE);
        mTvAll.setTextColor(getResources().getColor(R.color.color_text_title));

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.content, pointFragment);
        transaction.commit();
    }

    /**
     * 切换向上  排序方式
     */
    private void setUpView() {
        // Both setUpView and setDownView switch to the points tab if the first tab is showing.
        // From onClick they are reached only when isPoint is already true, so that branch does not
        // run there.
        if (!isPoint) {
            setPointLayout();
        }
        mIvUp.setBackground(getResources().getDrawable(R.mipmap.icon_up_red));
        mIvDown.setBackground(getResources().getDrawable(R.mipmap.icon_down_default));
        // Flipping isUp here makes the next tap on the points header take the descending branch;
        // setDownView sets it back to true.
        isUp = false;
    }

    /**
     * 切换向下  排序方式
     */
    private void setDownView() {
        if (!isPoint) {
            setPointLayout();
        }
        mIvDown.setBackground(getResources().getDrawable(R.mipmap.icon_down_red));
        mIvUp.setBackground(getResources().getDrawable(R.mipmap.icon_up_default));
        isUp = true;
    }

    @OnClick({R.id.iv_back, R.id.btn_change, R.id.rl_title_2, R.id.rl_title_1, R.id.tv_integral})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_change:
                MyChangeActivity.navToMyChangeActivity(IntegralMallActivity.this);
                break;
            case R.id.rl_title_1: // 全部
                setAllLayout();
                break;
            case R.id.rl_title_2:// 积分
                // The first tap on the points header only switches tabs. Sorting starts with the
                // second tap.
                if (!isPoint) {
                    setPointLayout();
                } else {
                    if (isUp) {
                        setUpView();
                        // Ascending by price: prices 30, 10, 20 become 10, 20, 30. Equal prices
                        // compare as 0, and Collections.sort is stable, so they keep their
                        // relative order. Only giftListsPoint is reordered; giftListsAll keeps the
                        // order the server sent.
                        Collections.sort(giftListsPoint, new Comparator<OnlineGiftList>() {
                            @Override
                            public int compare(OnlineGiftList o1, OnlineGiftList o2) {
                                if (o2.giftPrice > o1.giftPrice) {
                                    return -1;
                                } else if (o2.giftPrice == o1.giftPrice) {
                                    return 0;
                                }
                                return 1;// 前者大的为 正数，升序
                            }
                        });
                    } else {
                        setDownView();
                        // The same comparison with the signs swapped, so prices 30, 10, 20 become
                        // 30, 20, 10.
                        Collections.sort(giftListsPoint, new Comparator<OnlineGiftList>() {
                            @Override
                            public int compare(OnlineGiftList o1, OnlineGiftList o2) {
                                if (o2.giftPrice > o1.giftPrice) {
                                    return 1;
                                } else if (o2.giftPrice == o1.giftPrice) {
                                    return 0;
                                }
                                return -1;// 前者大的为 负数，降序
                            }
                        });
                    }
                    // HAVE_GIFT tells the subscribed fragments to redraw from the shared lists.
                    RxBus.get().post(new BusEvent(BusAction.HAVE_GIFT));
                }
                break;
        }
    }

    public void getGiftList() {
        // A POST with the form parameter typeid fixed at 1; the reply is decoded in onSuccess.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/gift/giftList")
                .tag(this)
                .params("typeid", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiResult apiResult = new Gson().fromJson(response.body(), ApiResult.class);
                        if (apiResult.isSuccessful()) {
                            // apiResult.data is turned back into JSON text so that
                            // GsonUtils.fromJsonList can parse it as a list of OnlineGiftList.
                            String json = new Gson().toJson(apiResult.data);
                            List<OnlineGiftList> items = GsonUtils.fromJsonList(json, OnlineGiftList.class);
                            // When ListUtils.isEmpty reports the list empty, both static lists
                            // keep their old contents and no event is posted.
                            if (!ListUtils.isEmpty(items)) {
                                giftListsAll.clear();
                                giftListsPoint.clear();
                                // Both lists are refilled with the same items in the server's
                                // order. Only giftListsPoint is later reordered, by the sort in
                                // onClick.
                                giftListsAll.addAll(items);
                                giftListsPoint.addAll(items);
                                RxBus.get().post(new BusEvent(BusAction.HAVE_GIFT));
                            }
                        } else {
                            // Unsuccessful results and request errors are only logged. The screen
                            // keeps whatever the static lists held before.
                            Logger.w("礼品获取异常");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Logger.w("礼品请求失败");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }
}
