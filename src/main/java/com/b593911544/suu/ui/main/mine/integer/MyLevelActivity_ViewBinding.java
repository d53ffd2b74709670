/*
 * ButterKnife binding for MyLevelActivity. The constructor finds each annotated view in the given
 * root, assigns it to the activity's fields, and routes taps on the back button to onClick through
 * a debouncing listener. unbind() reverses this by nulling the fields and detaching that listener,
 * and it may run only once per binding.
 */
package com.b593911544.suu.ui.main.mine.integer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.b593911544.suu.R;

public class MyLevelActivity_ViewBinding implements Unbinder {
    private MyLevelActivity target;

    private View view7f090117;

    @UiThread
    public MyLevelActivity_ViewBinding(MyLevelActivity target) {
        // When no root is given, the activity's window decor view is searched, so setContentView
        // must already have run; setUp calls it before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyLevelActivity_ViewBinding(final MyLevelActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type. The quoted text names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
        target.mTvLevelLeft = Utils.findRequiredViewAsType(source, R.id.tv_level_left, "field 'mTvLevelLeft'", TextView.class);
        target.mTvLevelRight = Utils.findRequiredViewAsType(source, R.id.tv_level_right, "field 'mTvLevelRight'", TextView.class);
        target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // The back button view is kept in a field so that unbind can remove its click listener
        // later.
        view7f090117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLevelActivity target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTvLevel = null;
        target.mTvLevelLeft = null;
        target.mTvLevelRight = null;
        target.mRl = null;

        view7f090117.setOnClickListener(null);
        view7f090117 = null;
    }
}
