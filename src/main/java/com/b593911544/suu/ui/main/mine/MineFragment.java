/*
 * Fragment for the "mine" tab that shows the signed-in user's avatar, nickname and level, handles
 * the daily sign-in, and opens the profile, likes, points, mall, feedback and settings screens.
 * When its view is created it injects and attaches its presenter and registers on RxBus. setUp
 * then asks the presenter for the profile by mobile number, reading that number from preferences
 * if MyApplication does not hold it yet. The view callbacks updateInfo, updataSign and updateSign
 * redraw the screen, and isSign blocks repeat sign-ins. User data comes from the shared
 * MyApplication.user.
 */
package com.b593911544.suu.ui.main.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.config.BusAction;
import com.b593911544.suu.data.config.BusEvent;
import com.b593911544.suu.data.network.TUser;
import com.b593911544.suu.di.component.ActivityComponent;
import com.b593911544.suu.ui.base.BaseFragment;
import com.b593911544.suu.ui.main.mine.integer.MyIntegralActivity;
import com.b593911544.suu.ui.main.mine.integer.mall.IntegralMallActivity;
import com.b593911544.suu.ui.main.mine.other.FeedbackActivity;
import com.b593911544.suu.ui.main.mine.other.MyLikeActivity;
import com.b593911544.suu.ui.main.mine.other.SettingActivity;
import com.b593911544.suu.ui.main.mine.profile.UserProfileActivity;
import com.b593911544.suu.utils.GlideUtil;
import com.b593911544.suu.utils.SharedPreferencesHelper;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

import javax.inject.Inject;

public class MineFragment extends BaseFragment implements MineMvpView {

    public static final String TAG = "MineFragment";
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.iv_sign_in)
    ImageView mIvSignIn;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.iv_vip)
    ImageView mIvVip;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.rl_mine_integral)
    RelativeLayout mRlMineIntegral;
    @BindView(R.id.rl_integral_mall)
    RelativeLayout mRlIntegralMall;
    @BindView(R.id.rl_integral_feedback)
    RelativeLayout mRlIntegralFeedback;
    @BindView(R.id.rl_setting)
    RelativeLayout mRlSetting;
    @Inject
    MineMvpPresenter<MineMvpView> mPresenter;

    /**
     * Copy of MyApplication.user taken by setData; it stays null until setData runs.
     */
    TUser user = null;
    /**
     * Whether today's sign-in is done. It is set by updataSign and updateSign and checked before
     * signIn is called.
     */
    private boolean isSign = false;

    /**
     * Uses an empty arguments bundle, so nothing is passed in.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Without an activity component nothing is injected or bound, so mPresenter and the view
        // fields stay null.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(MineFragment.this);
        }
        // The fragment registers even when injection was skipped. onDestroyView unregisters it,
        // which ties the registration to the lifetime of the view.
        RxBus.get().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        RxBus.get().unregister(this);
        super.onDestroyView();
    }


    @Override
    protected void setUp(View view) {
        // When the in-memory mobile is empty, the stored value is used instead, with an empty
        // string as the default, and the result is cached in MyApplication.
        if (TextUtils.isEmpty(MyApplication.mobile))
            MyApplication.mobile = (String) SharedPreferencesHelper.getParam(getContext(), "mobile", "");
        mPresenter.getUserProfile(MyApplication.mobile);
    }

    private void setData() {
        user = MyApplication.user;
        if (user != null) {
            // Returns early when the fragment is not attached to an activity.
            if (getActivity() == null) return;
            GlideUtil.toRound(getContext(), user.getFilePath(), mIvAvatar);
            tv_nickname.setText(user.getName());
            // An empty or null level is shown as "0".
            if (TextUtils.isEmpty(user.getLevel())) {
                mTvLevel.setText("0");
            } else {
                mTvLevel.setText(user.getLevel());
            }
        }
    }

    @OnClick({R.id.iv_avatar, R.id.ll_sign_in, R.id.rl_like, R.id.rl_mine_integral, R.id.rl_integral_mall, R.id.rl_integral_feedback,R.id.rl_setting,R.id.tv_level})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sign_in:
                // Once isSign is true, another tap only shows a message and sends no request.
                if (isSign) {
                    showMessage("今天已经不能再签到了");
                    return;
                }
                mPresenter.signIn();
                break;
            case R.id.iv_avatar:
                UserProfileActivity.navToUserProfileActivity(getActivity());
                break;
            case R.id.rl_like:
                MyLikeActivity.navToMyLikeActivity(getActivity());
                break;
            case R.id.rl_mine_integral:
                MyIntegralActivity.navToMyIntegralActivity(getActivity());
                break;
            case R.id.rl_integral_mall:
                IntegralMallActivity.navToIntegralMallActivity(getActivity());
                break;
            case R.id.rl_integral_feedback:
                FeedbackActivity.navToFeedbackActivity(getActivity());
                break;
            case R.id.rl_setting:
                SettingActivity.navToSettingActivity(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void updataSign() {
        // Marks the sign-in as done without any condition and switches the label and icon to the
        // signed state.
        isSign = true;
        tv_sign.setTextColor(getContext().getResources().getColor(R.color.green));
        tv_sign.setText("已签到");
        mIvSignIn.setBackground(getContext().getResources().getDrawable(R.mipmap.icon_calendar_selected));
    }

    @Override
    public void updateSign(boolean have) {
        // A false value clears the flag but leaves any signed styling in place; only true changes
        // the styling.
        isSign = have;
        if (isSign) {
            tv_sign.setTextColor(getContext().getResources().getColor(R.color.green));
            tv_sign.setText("已签到");
            mIvSignIn.setBackground(getContext().getResources().getDrawable(R.mipmap.icon_calendar_selected));
        }
    }

    @Override
    public void updateInfo() {
        // Refreshes the header from MyApplication.user, requests the sign-in list, and then
        // broadcasts HAVE_USER to other subscribers.
        setData();
        mPresenter.getSignList();
        RxBus.get().post(new BusEvent(BusAction.HAVE_USER));
    }

    /**
     * Runs on the main thread so it can touch the views. Only UPDATE_USER events are handled; all
     * other codes are ignored.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onMessageEvent(BusEvent event) {
        if (event.getCode() == BusAction.UPDATE_USER) {
            setData();
        }
    }

}
