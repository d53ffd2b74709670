/*
 * Shows a form for a delivery address's recipient name, phone and address, prefilled from an
 * AddressResponse passed in the launching Intent. Saving checks that all three trimmed fields are
 * non-empty, then posts them with the logged-in user's id as a JSON body. When the server reports
 * success, the returned address is broadcast on RxBus as an UPDATE_ADDRESS event and the screen
 * closes; otherwise a warning is shown and the form stays open. The activity registers itself on
 * RxBus during setUp.
 */
package com.b593911544.suu.ui.main.home.gift;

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
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.config.BusAction;
import com.b593911544.suu.data.config.BusEvent;
import com.b593911544.suu.data.network.AddressResponse;
import com.b593911544.suu.data.network.Take;
import com.b593911544.suu.ui.base.CommonBaseActivity;
import com.b593911544.suu.utils.GsonUtils;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * @Description:添加收获地址
 */
public class AddressActivity extends CommonBaseActivity {


    //用于接收数据填充页面
    AddressResponse address;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_user_name)
    EditText mTvUserName;
    @BindView(R.id.tv_user_phone)
    EditText mTvUserPhone;
    @BindView(R.id.tv_user_address)
    EditText mTvUserAddress;

    /**
     * The address is read back with getSerializableExtra in setUp. Passing null opens an empty
     * form.
     */
    public static void navAddressActivity(Context context, AddressResponse address) {
        Intent intent = new Intent(context, AddressActivity.class);
        //传递bean的方法
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        // The layout is set before ButterKnife.bind so that the bound views exist.
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        mTitle.setText("收货信息");
        address = (AddressResponse) getIntent().getSerializableExtra("address");
        if (address != null) {
            mTvUserName.setText(address.name);
            mTvUserPhone.setText(address.mobile);
            mTvUserAddress.setText(address.address);
        }
        RxBus.get().register(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_save_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save_address:
                String phone = mTvUserPhone.getText().toString().trim();
                String name = mTvUserName.getText().toString().trim();
                // This local shadows the address field, so createAddress receives the typed text,
                // not the prefilled object.
                String address = mTvUserAddress.getText().toString().trim();
                // Example: if phone and name are filled but the address is only spaces, the
                // address trims to empty, nothing is sent and a warning is shown.
                if (!TextUtils.isEmpty(phone)&&!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(address)){
                    createAddress(phone,name,address);
                }else {
                    showWarnMessage("请填写完整的信息");
                }
                break;
        }
    }

    //保存新地址
    private void createAddress(String phone, String name, String address) {
        showLoading("提交中...");
        // A Take built from the three fields plus MyApplication.user's id is sent as a JSON body,
        // not as form params.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/order/createAddress")
                .tag(this)
                .upJson(new Gson().toJson(new Take(phone, name, address, MyApplication.user.getId())))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoading();
                        ApiResult apiResult = new Gson().fromJson(response.body(), ApiResult.class);
                        if (apiResult.isSuccessful()) {
                            showFinshMessage("提交成功");
                            // The screen closes on any successful envelope, but listeners hear of
                            // the new address only when the data converts to a non-null
                            // AddressResponse.
                            AddressResponse addressResponse = GsonUtils.covert(apiResult.data, AddressResponse.class);
                            if (addressResponse!=null){
                                RxBus.get().post(new BusEvent(BusAction.UPDATE_ADDRESS, addressResponse));
                            }

                            finish();

                        } else {
                            showWarnMessage("提交失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a failed request the loading dialog is hidden and the form stays open
                        // so the user can retry.
                        super.onError(response);
                        hideLoading();
                        showErrorMessage("提交请求失败，请重试");
                    }
                });
    }
}
