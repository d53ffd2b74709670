/*
 * Screen for editing the nickname. setUp shows the current user's name in the field. The save
 * button posts the trimmed name on RxBus as an UPDATE_NICKNAME event and closes, without calling
 * the server itself. The back button closes without posting, so any edit is dropped.
 */
package com.b593911544.suu.ui.main.mine.profile;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.config.BusAction;
import com.b593911544.suu.data.config.BusEvent;
import com.b593911544.suu.ui.base.CommonBaseActivity;
import com.hwangjr.rxbus.RxBus;

/**
 * 修改昵称：把新昵称通过 RxBus 交回 UserProfileActivity，由它的保存按钮提交
 */
public class SetNickNameActivity extends CommonBaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;

    public static void navToSetNickNameActivity(Context context) {
        Intent intent = new Intent(context, SetNickNameActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        setContentView(R.layout.activity_set_nick_name);
        // Must follow setContentView, since the bindings look the views up in the layout just set;
        // before this call the fields are null.
        ButterKnife.bind(this);
        mTitle.setText("修改昵称");
        mTvRight.setText("保存");
        // With no user loaded, the field starts empty.
        if (MyApplication.user != null) {
            mEtNickname.setText(MyApplication.user.getName());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Trimmed, so a name of only spaces counts as empty, and the trimmed text is what
                // gets posted.
                String name = mEtNickname.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showWarnMessage("昵称不能为空");
                    return;
                }
                // The event is posted before finish, so only a receiver that is already registered
                // gets the new name.
                RxBus.get().post(new BusEvent(BusAction.UPDATE_NICKNAME, name));
                finish();
                break;
        }
    }
}
