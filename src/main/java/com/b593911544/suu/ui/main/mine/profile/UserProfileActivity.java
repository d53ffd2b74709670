/*
 * Shows and edits the signed-in user's profile. setUp binds the views, attaches the injected
 * presenter, registers on RxBus and fills the fields from MyApplication.user. Each row click
 * either opens a picker that writes its choice straight into a TextView, or starts another screen
 * whose result comes back as a bus event. Picking an avatar uploads it at once through the
 * presenter, which hands back a URL kept in avatar. Tapping tv_right then copies the TextViews and
 * that URL into the shared user, serializes it with Gson and asks the presenter to save it, so the
 * views are the only edit state until save.
 */
package com.b593911544.suu.ui.main.mine.profile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.picker.SinglePicker;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.config.BusAction;
import com.b593911544.suu.data.config.BusEvent;
import com.b593911544.suu.data.network.TUser;
import com.b593911544.suu.ui.base.BaseActivity;
import com.b593911544.suu.utils.CommonUtils;
import com.b593911544.suu.utils.GlideUtil;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserProfileActivity extends BaseActivity implements UserProfileMvpView {

    private String TAG = "UserProfileActivity";
    /**
     * Reference to MyApplication.user taken in initView and again on a phone update; if the
     * presenter later replaces the shared user with a new object, this field keeps pointing at the
     * old one until the next phone update.
     */
    TUser user;
    /**
     * Created at construction but only usable after init(this) and setConfig in setUp.
     */
    CityPickerView mCityPickerView = new CityPickerView();

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_gender)
    TextView mTvGender;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;


    /**
     * Last file picked for the avatar; it is overwritten for each selected media item.
     */
    private File headFile;
    private String headFileName;
    /**
     * Storage permissions requested at runtime before the picture picker opens.
     */
    private String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * Gender labels in index order; the index of a label is the gender code sent on save, e.g. the
     * second label becomes "1".
     */
    private List<String> sexs = new ArrayList<>();
    /**
     * Passed to CommonUtils.setHead and replaced with the picker's result in onActivityResult.
     */
    private List<LocalMedia> selectPicList = new ArrayList<>();


    @Inject
    UserProfileMvpPresenter<UserProfileMvpView> mPresenter;

    /**
     * Plain start with no extras, since all displayed data comes from MyApplication.user.
     */
    public static void navToUserProfileActivity(Context context) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        // The layout must be set before ButterKnife.bind, and injection must run before onAttach,
        // or the views and mPresenter would still be null.
        setContentView(R.layout.activity_user_profile);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        // Registered here and unregistered in onDestroy; both @Subscribe methods receive every
        // BusEvent and filter it by code.
        RxBus.get().register(this);

        // Runs after binding because it writes into the bound TextViews; it does not read sexs, so
        // filling that list afterwards is fine.
        initView();

        sexs.add("女");
        sexs.add("男");
        sexs.add("保密");

        //初始化数据
        mCityPickerView.init(this);
        // PRO_CITY limits the picker to province and city wheels, which is why onSelected ignores
        // the district.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")//标题
                .visibleItemsCount(5)
                .province("浙江省")
                .city("杭州市")
                .district("滨江区")
                .provinceCyclic(false)//省份滚轮是否可以循环滚动
                .cityCyclic(false)//城市滚轮是否可以循环滚动
                .districtCyclic(false)//区县滚轮是否循环滚动
                .setCityWheelType(CityConfig.WheelType.PRO_CITY)
                .setShowGAT(true)
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Only the labels change here; they reach the user object when tv_right is tapped,
                // and onCancel leaves them untouched.
                mTvProvince.setText(province.getName());
                mTvCity.setText(city.getName());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void initView() {
        user = MyApplication.user;
        // A null user leaves every field at its layout default.
        if (user == null) {
            return;
        }

        // The avatar is loaded only when a path exists; otherwise the image from the layout stays.
        if (!TextUtils.isEmpty(user.getFilePath())) {
            GlideUtil.toRound(UserProfileActivity.this, MyApplication.user.getFilePath(), mIvAvatar);
        }

        mTvNickname.setText(user.getName());
        mTvGender.setText(CommonUtils.getGender(user.getGender() + ""));
        // Stored birthdays carry a time part, so "1990-10-14 00:00:00" splits on the space to show
        // "1990-10-14"; the save path appends the time again.
        if (TextUtils.isEmpty(user.getBirthday())) {
            mTvBirthday.setText("暂无");
        } else {
            String[] datetime = user.getBirthday().split(" ");
            mTvBirthday.setText(datetime[0]);
        }

        mTvProvince.setText(user.getProvince());
        mTvCity.setText(user.getCity());


        String tel = user.getMobile();
        // Keeps the first three characters and everything from index 7, so "12345678901" shows as
        // "123****8901"; the mobile must have at least seven characters.
        tel = tel.substring(0, 3) + "****" + tel.substring(7, tel.length());
        mTvMobile.setText(tel);
    }


    @OnClick({R.id.iv_back,
            R.id.tv_right,
            R.id.rl_avatar,
            R.id.rl_nickname,
            R.id.rl_gender,
            R.id.rl_location,
            R.id.rl_birthday,
            R.id.rl_mobile,
            R.id.rl_change_pwd,
    })
    public void onClick(View view) {
        // All bound rows route here, distinguished by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_right:


                // userChange is the shared MyApplication.user itself, not a copy, so these edits
                // are visible app-wide before the server answers and remain even if the save
                // fails.
                TUser userChange = MyApplication.user;
                userChange.setName(mTvNickname.getText().toString());
                // The placeholder text is skipped so it is never sent as a birthday; a picked date
                // gets the time part back to match the stored format.
                if (!TextUtils.isEmpty(mTvBirthday.getText().toString()) && !mTvBirthday.getText().toString().equals("暂无")) {
                    userChange.setBirthday(mTvBirthday.getText().toString() + " 00:00:00");
                }
                userChange.setCity(mTvCity.getText().toString());
                userChange.setProvince(mTvProvince.getText().toString());


                // Maps the shown label back to its index in sexs; if no label matches, the gender
                // already on the user is kept.
                for (int i = 0; i <= 2; i++) {
                    if (mTvGender.getText().toString().equals(sexs.get(i))) {
                        userChange.setGender(i + "");
                        break;
                    }
                }


                // avatar is set only after a successful upload, so without one the existing file
                // path is kept.
                if (!TextUtils.isEmpty(avatar)) {
                    userChange.setFilePath(avatar);
                }


                // The whole user object is serialized, including fields this screen does not edit.
                String userJson = new Gson().toJson(userChange);
                mPresenter.saveInfo(userJson);


                break;


            case R.id.rl_avatar:
                // The picker opens only when the storage permissions are granted; 188 is the
                // request code that onActivityResult checks for.
                AndPermission.with(UserProfileActivity.this)
                        .runtime()
                        .permission(perms)
                        .onGranted(list -> {
                            CommonUtils.setHead(UserProfileActivity.this, selectPicList, 188);
                        })
                        .onDenied(list -> {
                            showWarnMessage("权限拒绝无法设置头像");
                        })
                        .start();
                break;


            case R.id.rl_nickname:
                SetNickNameActivity.navToSetNickNameActivity(UserProfileActivity.this);
                break;


            case R.id.rl_gender:
                // The array order matches sexs, so the label written to mTvGender maps back to the
                // same index on save.
                SinglePicker<String> picker = new SinglePicker<>(this, new String[]{"女", "男", "保密"});
                picker.setCanLoop(false);//禁用循环
                picker.setTopBackgroundColor(0xFFEEEEEE);
                picker.setTopHeight(50);
                picker.setTopLineColor(0xFF33B5E5);
                picker.setTopLineHeight(1);
                picker.setTitleText("请选择");
                picker.setTitleTextColor(0xFF999999);
                picker.setTitleTextSize(12);
                picker.setCancelTextColor(0xFF33B5E5);
                picker.setCancelTextSize(13);
                picker.setSubmitTextColor(0xFF33B5E5);
                picker.setSubmitTextSize(13);
                picker.setSelectedTextColor(0xFFEE0000);
                picker.setUnSelectedTextColor(0xFF999999);
                picker.setWheelModeEnable(false);
                LineConfig config = new LineConfig();
                config.setColor(Color.BLUE);//线颜色
                config.setAlpha(120);//线透明度
                picker.setLineConfig(config);
                picker.setItemWidth(200);
                picker.setBackgroundColor(0xFFE1E1E1);
                picker.setSelectedIndex(7);
                picker.setOnItemPickListener(new OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        mTvGender.setText(item);
                    }
                });
                picker.show();
                break;


            case R.id.rl_birthday:
                final DatePicker birthdayPicker = new DatePicker(UserProfileActivity.this);
                birthdayPicker.setCanLoop(true);//开启循环滚动
                birthdayPicker.setWheelModeEnable(true);
                birthdayPicker.setTopPadding(15);
                // The range bounds what can be picked and the selected item is the starting date;
                // the title tracks the wheels as they turn.
                birthdayPicker.setRangeStart(1940, 8, 29);//最小范围
                birthdayPicker.setRangeEnd(2050, 1, 11);
                birthdayPicker.setSelectedItem(1990, 10, 14);
                birthdayPicker.setWeightEnable(true);
                birthdayPicker.setLineColor(0xFF000000);
                birthdayPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // Written as year-month-day so the save path can append the time and send
                        // it as the birthday.
                        mTvBirthday.setText(year + "-" + month + "-" + day);
                    }
                });
                birthdayPicker.setOnWheelListener(new DatePicker.OnWheelListener() {
                    @Override
                    public void onYearWheeled(int index, String year) {
                        // Each wheel callback combines the wheel just turned with the current
                        // values of the other two wheels.
                        birthdayPicker.setTitleText(year + "-" + birthdayPicker.getSelectedMonth() + "-" + birthdayPicker.getSelectedDay());
                    }

                    @Override
                    public void onMonthWheeled(int index, String month) {
                        birthdayPicker.setTitleText(birthdayPicker.getSelectedYear() + "-" + month + "-" + birthdayPicker.getSelectedDay());
                    }

                    @Override
                    public void onDayWheeled(int index, String day) {
                        birthdayPicker.setTitleText(birthdayPicker.getSelectedYear() + "-" + birthdayPicker.getSelectedMonth() + "-" + day);
                    }
                });
                birthdayPicker.show();


                break;

            case R.id.rl_location:
                // Uses the config set in setUp; a selection fills the province and city labels.
                mCityPickerView.showCityPicker();
                break;


            case R.id.rl_mobile:
                // A new number is shown here only when an UPDATE_PHONE event arrives and is
                // handled in onUpdatePhone.
                IdentityVerActivity.navToIdentityVerActivity(UserProfileActivity.this);
                break;


            case R.id.rl_change_pwd:
                ChangePwdActivity.navToChangePwdActivity(UserProfileActivity.this);
                break;


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, as is any request code other than 188.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectPicList = PictureSelector.obtainMultipleResult(data);
                    // Each picked item is previewed and uploaded in turn; with several, avatar
                    // ends up with whichever upload answers last, and headFile holds the last item
                    // in the list.
                    for (LocalMedia media : selectPicList) {
                        String path = media.getPath();
                        headFile = new File(path);
                        headFileName = headFile.getName();


                        GlideUtil.toRound(UserProfileActivity.this, headFile, mIvAvatar);
                        mPresenter.updateAvatar(headFile);
                    }
                    break;
            }
        }
    }


    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onMessageEvent(BusEvent busEvent) {
        // Only UPDATE_NICKNAME is handled; the data is cast to text, so the event must carry a
        // CharSequence.
        if (busEvent.getCode() == BusAction.UPDATE_NICKNAME) {
            mTvNickname.setText((CharSequence) busEvent.getData());
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onUpdatePhone(BusEvent busEvent) {
        if (busEvent.getCode() == BusAction.UPDATE_PHONE) {
            // Re-reads MyApplication.user so the mask uses the current number, masked the same way
            // as in initView.
            user = MyApplication.user;
            String tel = user.getMobile();
            tel = tel.substring(0, 3) + "****" + tel.substring(7, tel.length());
            mTvMobile.setText(tel);
        }
    }


    /**
     * URL returned by the avatar upload; it stays null until an upload succeeds and is applied to
     * the user only on save.
     */
    String  avatar;
    @Override
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    @Override
    protected void onDestroy() {
        // Detaches the presenter and drops the bus registration made in setUp.
        mPresenter.onDetach();
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void notifyUpdateUser() {
        // Broadcasts that MyApplication.user was replaced; this activity's own subscribers ignore
        // UPDATE_USER.
        RxBus.get().post(new BusEvent(BusAction.UPDATE_USER));
    }
}
