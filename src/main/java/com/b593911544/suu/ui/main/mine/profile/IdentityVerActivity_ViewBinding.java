/*
 * Binds IdentityVerActivity's title, mobile and code inputs, countdown view and verify button to
 * its fields. Clicks on the verify button and the back icon are routed to onClick. The countdown
 * view is bound only as a field here, since the activity sets its click handling itself. unbind
 * clears all five fields and both listeners, and throws on a second call.
 */
package com.b593911544.suu.ui.main.mine.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.b593911544.suu.R;
import com.b593911544.suu.view.CountDownTextView;
import com.b593911544.suu.view.StateButton;

public class IdentityVerActivity_ViewBinding implements Unbinder {
  private IdentityVerActivity target;

  private View mBtnVerView;

  private View mIvBackView;

  @UiThread
  public IdentityVerActivity_ViewBinding(IdentityVerActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityVerActivity_ViewBinding(final IdentityVerActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'mTvCountDown'", CountDownTextView.class);
    // A single lookup supplies both the mBtnVer field, after a cast to StateButton, and the view
    // that receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_ver, "field 'mBtnVer' and method 'onClick'");
    target.mBtnVer = Utils.castView(view, R.id.btn_ver, "field 'mBtnVer'", StateButton.class);
    mBtnVerView = view;
    // The debouncing listener damps rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    mIvBackView = view;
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
    IdentityVerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails at the null check above.
    this.target = null;

    target.mTitle = null;
    target.mEtMobile = null;
    target.mEtCode = null;
    target.mTvCountDown = null;
    target.mBtnVer = null;

    // Detaching listeners stops the views from holding the activity after unbind.
    mBtnVerView.setOnClickListener(null);
    mBtnVerView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
