/*
 * Decides at launch whether the user goes to the main screen or the login screen. onCreate reads a
 * saved token and mobile number from shared preferences. With no token it opens login at once;
 * otherwise it posts the mobile number to the user-detail endpoint, with the token as the
 * Authorization header. Only a successful ApiResult whose data converts to a TUser stores the
 * mobile and user in MyApplication's static fields and opens MainActivity. Any parse failure,
 * unsuccessful result, null user or network error opens login, and every path finishes this
 * activity.
 */
package com.b593911544.suu.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.TUser;
import com.b593911544.suu.ui.login.LoginActivity;
import com.b593911544.suu.ui.main.index.MainActivity;
import com.b593911544.suu.utils.GsonUtils;
import com.b593911544.suu.utils.SharedPreferencesHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StatusBarUtil.setTransparent(this);
        // Set before checkAutoLogin, which uses it for preferences and navigation, including
        // navigation from the later network callback.
        context = this;
        checkAutoLogin();
    }

    private void checkAutoLogin() {
        String token = "";
        String mobile = "";
        try {
            token = (String) SharedPreferencesHelper.getParam(context, "token", "");
            mobile = (String) SharedPreferencesHelper.getParam(context, "mobile", "");
        } catch (Exception ex) {
            // unreadable preferences: fall back to an empty mobile
        }
        // TextUtils.isEmpty treats both null and "" as empty, so a missing token skips the network
        // call entirely.
        if (TextUtils.isEmpty(token)) {
            LoginActivity.navToLoginActivity(context);
            finish();
        } else {
            tokenLogin(token, mobile);
        }
    }

    public void tokenLogin(String token, final String mobile) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", token);
        // OkGo common headers are attached to every later request made through this OkGo instance,
        // so the token stays in effect after this splash screen closes.
        OkGo.getInstance().addCommonHeaders(headers);
        // The post is asynchronous: the splash layout stays on screen until one of the callbacks
        // below fires and navigates away.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/user/getUserDetail")
                .tag(this)
                .params("mobile", mobile)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiResult apiResult = null;
                        try {
                            apiResult = new Gson().fromJson(response.body(), ApiResult.class);
                        } catch (JsonSyntaxException e) {
                            // not JSON (an error page): taken as a refusal below
                        }
                        if (apiResult != null && apiResult.isSuccessful()) {
                            final TUser user = GsonUtils.covert(apiResult.data, TUser.class);
                            if (user == null) {
                                LoginActivity.navToLoginActivity(context);
                                SplashActivity.this.finish();
                            } else {
                                // MyApplication.mobile and MyApplication.user are set only on this
                                // path, just before MainActivity opens.
                                MyApplication.mobile = mobile;
                                MyApplication.user = user;
                                MainActivity.navToMainActivity(context);
                                SplashActivity.this.finish();
                            }
                        } else {
                            LoginActivity.navToLoginActivity(context);
                            SplashActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport and HTTP errors are treated like a refused token, so the user
                        // has to log in again.
                        LoginActivity.navToLoginActivity(context);
                        SplashActivity.this.finish();
                    }
                });
    }

}
