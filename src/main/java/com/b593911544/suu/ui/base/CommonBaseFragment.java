/*
 * Base fragment that forwards message and network checks to its host activity and shows dialogs
 * itself. onAttach keeps the host only when it is a BaseActivity, and onDetach clears it. Between
 * those calls, showMessage and isNetworkConnected delegate to the host; outside them, or under
 * another kind of host, they do nothing or return false. setUp receives the created view from
 * onViewCreated.
 */
package com.b593911544.suu.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.utils.GsonUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.TipDialog;
import com.kongzue.dialog.v2.WaitDialog;

import java.util.List;

public abstract class CommonBaseFragment extends Fragment {
    private BaseActivity mActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
    }

    protected abstract void setUp(View view);


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity leaves mActivity null and gets no onFragmentAttached
        // call.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            mActivity = activity;
            activity.onFragmentAttached();
        }
    }

    public void showLoading(String message) {
        WaitDialog.show(getActivity(), message);

    }

    public void hideLoading() {
        WaitDialog.dismiss();
    }

    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        }
    }

    public void showMessage(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.showMessage(resId);
        }
    }

    public void showWarnMessage(String message) {
        // Uses getActivity() directly rather than mActivity, so these work under any host, and no
        // empty-message check is done here.
        TipDialog.show(getActivity(), message, 0, 0);
    }

    public void showFinshMessage(String message) {
        TipDialog.show(getActivity(), message, 0, 2);
    }

    public void showErrorMessage(String message) {
        TipDialog.show(getActivity(), message, 0, 1);
    }

    public boolean isNetworkConnected() {
        if (mActivity != null) {
            return mActivity.isNetworkConnected();
        }
        return false;
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so that no call made after detaching reaches the old
        // activity.
        mActivity = null;
        super.onDetach();
    }

    public List covertList(ApiResult apiResult, Class clazz) {
        return GsonUtils.fromJsonList(new Gson().toJson(apiResult.data), clazz);
    }

}
