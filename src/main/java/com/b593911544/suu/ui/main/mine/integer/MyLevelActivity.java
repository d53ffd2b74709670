/*
 * Shows the current user's level, read from MyApplication.user when setUp runs. The same level
 * appears in the centre and on the left, and the next level appears on the right. The back button
 * only closes the screen.
 */
package com.b593911544.suu.ui.main.mine.integer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.ui.base.CommonBaseActivity;

public class MyLevelActivity extends CommonBaseActivity {

    public static void navToMyLevelActivity(Context context) {
        context.startActivity(new Intent(context, MyLevelActivity.class));
    }

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_level_left)
    TextView mTvLevelLeft;
    @BindView(R.id.tv_level_right)
    TextView mTvLevelRight;
    @BindView(R.id.rl)
    RelativeLayout mRl;

    @Override
    protected void setUp() {
        setContentView(R.layout.activity_my_level);
        ButterKnife.bind(this);
        // TextUtils.isEmpty is true for both null and "". In either case "0" is stored on
        // MyApplication.user itself, so the parse below never sees an empty value.
        if (TextUtils.isEmpty(MyApplication.user.getLevel())) {
            MyApplication.user.setLevel("0");
        }
        mTitle.setText("我的等级");
        mTvLevel.setText(MyApplication.user.getLevel());
        mTvLevelLeft.setText(MyApplication.user.getLevel());
        // The next level is the parsed level plus one: "3" gives "4", and the "0" default gives
        // "1". A level that is not a decimal integer makes Integer.valueOf throw
        // NumberFormatException.
        mTvLevelRight.setText("" + (Integer.valueOf(MyApplication.user.getLevel()) + 1));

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
