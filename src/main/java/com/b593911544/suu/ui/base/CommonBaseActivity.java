/*
 * Base for activities that skip dependency injection but want the same status bar styling and
 * dialog-based feedback. onCreate sets global dialog options and styles the status bar before
 * calling setUp. Messages appear as TipDialog pop-ups. Two helpers turn the data field of an
 * ApiResult into typed objects through Gson.
 */
package com.b593911544.suu.ui.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.b593911544.suu.R;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.utils.GsonUtils;
import com.b593911544.suu.utils.windows.MyStatusBarUtil;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.TipDialog;
import com.kongzue.dialog.v2.WaitDialog;

import java.util.List;

public abstract class CommonBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogSettings.style = 2;
        DialogSettings.tip_theme = 0;
        DialogSettings.use_blur = false; // 使用模糊

        MyStatusBarUtil.setTranslucentStatus(this);
        MyStatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorTitleBar));
        MyStatusBarUtil.setStatusBarDarkTheme(this, true);
        setUp();
    }

    protected abstract void setUp();


    public void showLoading(String message) {
        WaitDialog.show(this, message);
    }

    public void hideLoading() {
        WaitDialog.dismiss();
    }

    public void showWarnMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            // Empty or null messages are dropped; the last argument is what differs between the
            // warn, finish and error variants.
            TipDialog.show(this, message, 0, 0);
        }
    }

    public void showFinshMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            TipDialog.show(this, message, 0, 2);
        }
    }

    public void showErrorMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            TipDialog.show(this, message, 0, 1);
        }
    }

    public List covertList(ApiResult apiResult, Class clazz) {
        // Serialises data back to JSON and reparses it as a list of clazz, so whatever Gson built
        // when reading the response becomes the requested element type. A null apiResult throws
        // NullPointerException.
        return GsonUtils.fromJsonList(new Gson().toJson(apiResult.data), clazz);
    }

    public Object covertObject(ApiResult apiResult, Class clazz) {
        return GsonUtils.covert(apiResult.data, clazz);
    }

}
