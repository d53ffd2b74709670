/*
 * Binds ChangePwdActivity's title and two password inputs to its fields and routes clicks on the
 * back icon and the submit button to onClick, which chooses by view id. The two clickable views
 * are held only so unbind can detach their listeners. unbind also clears the three fields and
 * throws if called again.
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

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View mIvBackView;

  private View mBtnNewPwdView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // The decor view is searched, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // findRequiredViewAsType fails at once if the id is missing or the view is not an EditText,
    // instead of leaving a null field.
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtPwdRepet = Utils.findRequiredViewAsType(source, R.id.et_pwd_repet, "field 'mEtPwdRepet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button has no field, so only its listener is set and tracked.
    view = Utils.findRequiredView(source, R.id.btn_new_pwd, "method 'onClick'");
    mBtnNewPwdView = view;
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
    ChangePwdActivity target = this.target;
    // Guards against a second unbind, since the first has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mEtPwd = null;
    target.mEtPwdRepet = null;

    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mBtnNewPwdView.setOnClickListener(null);
    mBtnNewPwdView = null;
  }
}
