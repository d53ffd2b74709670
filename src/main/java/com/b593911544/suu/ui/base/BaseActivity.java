/*
 * Base for activities that use dependency injection and the MVP view contract. onCreate builds an
 * ActivityComponent from a new ActivityModule and the application's component, styles the status
 * bar, sets global dialog options, and only then calls setUp, so a subclass can inject itself
 * there through getActivityComponent. The MvpView methods show loading through WaitDialog and show
 * messages as short toasts. A ButterKnife Unbinder registered with setUnBinder is released in
 * onDestroy.
 */
package com.b593911544.suu.ui.base;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.di.component.ActivityComponent;
import com.b593911544.suu.di.component.DaggerActivityComponent;
import com.b593911544.suu.di.module.ActivityModule;
import com.b593911544.suu.utils.NetworkUtils;
import com.b593911544.suu.utils.windows.MyStatusBarUtil;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.WaitDialog;

public abstract class BaseActivity extends AppCompatActivity
        implements MvpView, BaseFragment.Callback {

    private ProgressDialog mProgressDialog;
    private ActivityComponent mActivityComponent;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes getApplication() is a MyApplication; any other Application class would throw
        // ClassCastException here.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((MyApplication) getApplication()).getComponent())
                .build();
        MyStatusBarUtil.setTranslucentStatus(this);
        MyStatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorTitleBar));
        MyStatusBarUtil.setStatusBarDarkTheme(this, true);

        // DialogSettings fields are static, so these values apply to every dialog the app shows
        // from now on, not only to this activity's dialogs.
        DialogSettings.style = 2;
        DialogSettings.tip_theme = 0;
        DialogSettings.use_blur = false; // 使用模糊


        // Runs last so that the component and the window styling already exist when subclass setup
        // code executes.
        setUp();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below Android M, permissions are granted at install, so nothing is requested and no
        // result callback arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        // Short-circuits to true before M, which also keeps checkSelfPermission from being called
        // on versions that lack it.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    protected abstract void setUp();


    @Override
    public void showLoading(String message) {
        WaitDialog.show(this, message);
    }

    @Override
    public void hideLoading() {
        WaitDialog.dismiss();
    }

    /**
     * Behaves the same as showMessage(String): a null or empty message shows the generic
     * some_error text instead.
     */
    public void showToastMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.some_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.some_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWarnMessage(String message) {
        // Unlike showMessage, an empty message here shows nothing at all rather than the fallback
        // error text; the finish and error variants below behave the same way.
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
    }

    @Override
    public void showFinshMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    @Override
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so the call is
        // skipped.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the subclass never called setUnBinder.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    private void showSnackBar(String message) {

    }

    @Override
    public void onFragmentAttached() {

    }

    @Override
    public void onFragmentDetached(String tag) {

    }

}
