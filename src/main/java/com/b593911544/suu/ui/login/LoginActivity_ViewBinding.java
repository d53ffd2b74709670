/*
 * Wires a LoginActivity to its layout. The constructor looks up the ViewPager and
 * CoordinatorTabLayout by id, stores them in the activity's fields and routes clicks on both to
 * the activity's onClick. unbind reverses all of this. Each view is also kept in a private field
 * so unbind can detach its listener after the activity's references are cleared.
 */
package com.b593911544.suu.ui.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hugeterry.coordinatortablayout.CoordinatorTabLayout;

import com.b593911544.suu.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0901c0;

  private View view7f0900ef;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so both ids must be present somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is missing, and the quoted text
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.vp, "field 'mViewPager' and method 'onClick'");
    target.mViewPager = Utils.castView(view, R.id.vp, "field 'mViewPager'", ViewPager.class);
    view7f0901c0 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coordinatortablayout, "field 'mCoordinatorTabLayout' and method 'onClick'");
    target.mCoordinatorTabLayout = Utils.castView(view, R.id.coordinatortablayout, "field 'mCoordinatorTabLayout'", CoordinatorTabLayout.class);
    view7f0900ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mCoordinatorTabLayout = null;

    // Listeners are removed before the views are dropped, so the views no longer hold listeners
    // that capture the activity.
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
  }
}
