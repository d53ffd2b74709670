/*
 * Connects SetNewPwdActivity's fields to its layout and sends clicks on the back image and the
 * new-password button to onClick. unbind clears the fields and detaches both listeners. The button
 * is looked up only for its click listener, so the activity has no field for it.
 */
package com.b593911544.suu.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.b593911544.suu.R;

public class SetNewPwdActivity_ViewBinding implements Unbinder {
  private SetNewPwdActivity target;

  private View view7f090129;

  private View view7f09005b;

  @UiThread
  public SetNewPwdActivity_ViewBinding(SetNewPwdActivity target) {
    // Searches from the window's decor view, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewPwdActivity_ViewBinding(final SetNewPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f090129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtPwdRepet = Utils.findRequiredViewAsType(source, R.id.et_pwd_repet, "field 'mEtPwdRepet'", EditText.class);
    // The error text names only the method because no field is bound to this view. The view is
    // still kept in a private field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_new_pwd, "method 'onClick'");
    view7f09005b = view;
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
    SetNewPwdActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEtPwd = null;
    target.mEtPwdRepet = null;

    // Each listener is removed before its view is dropped, so the views no longer reference the
    // activity.
    view7f090129.setOnClickListener(null);
    view7f090129 = null;
    view7f09005b.setOnClickListener(null);
    view7f09005b = null;
  }
}
