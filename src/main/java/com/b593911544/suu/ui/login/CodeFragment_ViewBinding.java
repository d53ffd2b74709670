/*
 * Binds CodeFragment's layout views to its fields and sends clicks on the login button and the
 * register text to its onClick. The constructor looks up each view by id and fails at once, naming
 * the field, when a required view is missing or has the wrong type. It keeps the two clickable
 * views so unbind can remove their listeners. unbind works only once: it clears the target, nulls
 * the fragment's fields and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.b593911544.suu.ui.login;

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

public class CodeFragment_ViewBinding implements Unbinder {
  private CodeFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View mBtnLoginView;

  private View mTvRegistView;

  @UiThread
  public CodeFragment_ViewBinding(final CodeFragment target, View source) {
    this.target = target;

    View view;
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'mTvCountDown'", CountDownTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", StateButton.class);
    mBtnLoginView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap on
    // login does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'mTvRegist' and method 'onClick'");
    target.mTvRegist = Utils.castView(view, R.id.tv_regist, "field 'mTvRegist'", TextView.class);
    mTvRegistView = view;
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
    CodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMobile = null;
    target.mEtCode = null;
    target.mTvCountDown = null;
    target.mBtnLogin = null;
    target.mTvRegist = null;

    mBtnLoginView.setOnClickListener(null);
    mBtnLoginView = null;
    mTvRegistView.setOnClickListener(null);
    mTvRegistView = null;
  }
}
