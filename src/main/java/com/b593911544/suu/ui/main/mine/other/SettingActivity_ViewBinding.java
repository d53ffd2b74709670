/*
 * Binds SettingActivity's title to its field and attaches listeners to the back icon and the
 * sign-out button. Both listeners call the same onClick, which picks the action by view id. unbind
 * clears the title field and both listeners, and throws if the bindings were already cleared.
 */
package com.b593911544.suu.ui.main.mine.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.b593911544.suu.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View mIvBackView;

  private View mBtnLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root here, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sign-out button has no field in the activity, and holding it here lets unbind detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
    mBtnLogoutView = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call fail at the check above instead of
    // touching null views.
    this.target = null;

    target.mTitle = null;

    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mBtnLogoutView.setOnClickListener(null);
    mBtnLogoutView = null;
  }
}
