/*
 * Gives fragments a typed link to their host BaseActivity while attached. onAttach stores the host
 * and notifies it, and onDetach clears it. Every MvpView call is forwarded to the host, or dropped
 * when there is none. Subclasses implement setUp, which runs from onViewCreated once the view
 * exists. They may also hand over a ButterKnife Unbinder, which is released in onDestroy.
 */
package com.b593911544.suu.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.b593911544.suu.di.component.ActivityComponent;

/**
 * Base of the fragments hosted by a BaseActivity: takes the activity's component for injection
 * and hands the MvpView calls to the activity.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    /**
     * Null before onAttach, after onDetach, or when the host is not a BaseActivity; every
     * forwarding method below checks it.
     */
    private BaseActivity mActivity;
    private Unbinder mUnBinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUp runs after the view is inflated and after onAttach, so subclasses can bind views
        // and, with a BaseActivity host, reach getActivityComponent.
        setUp(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity leaves mActivity null, so the forwarding calls do
        // nothing and isNetworkConnected returns false.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            mActivity = activity;
            activity.onFragmentAttached();
        }
    }

    @Override
    public void onDetach() {
        // Cleared before the superclass call, so calls that arrive after detaching become no-ops
        // instead of reaching the old activity.
        mActivity = null;
        super.onDetach();
    }

    protected abstract void setUp(View view);

    public ActivityComponent getActivityComponent() {
        // Returns null when detached or hosted elsewhere, so a subclass that injects from setUp
        // needs a BaseActivity host.
        if (mActivity != null) {
            return mActivity.getActivityComponent();
        }
        return null;
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    /**
     * Takes the Unbinder returned by ButterKnife.bind so onDestroy can release the bound views.
     */
    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void onDestroy() {
        // Null when a subclass never called setUnBinder; then there is nothing to release.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading(String message) {
        if (mActivity != null) {
            mActivity.showLoading(message);
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public void showWarnMessage(String message) {
        if (mActivity != null) {
            mActivity.showWarnMessage(message);
        }
    }

    @Override
    public void showFinshMessage(String message) {
        if (mActivity != null) {
            mActivity.showFinshMessage(message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (mActivity != null) {
            mActivity.showErrorMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.showMessage(resId);
        }
    }

    @Override
    public boolean isNetworkConnected() {
        // Without a host this reports no network rather than throwing.
        if (mActivity != null) {
            return mActivity.isNetworkConnected();
        }
        return false;
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    /**
     * Callbacks a host can implement to hear about fragment attach and detach.
     */
    public interface Callback {

        void onFragmentAttached();

        void onFragmentDetached(String tag);
    }
}
