/*
 * Connects PwdFragment's six fields to views under the given root. Clicks on the forgot-password
 * text, the login button and the register text are routed to onClick. Those three clickable views
 * are also stored privately, so unbind can remove their listeners after nulling the fragment's
 * fields. The two input fields and the LinearLayout get no listeners.
 */
package com.b593911544.suu.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.b593911544.suu.R;
import com.b593911544.suu.view.StateButton;

public class PwdFragment_ViewBinding implements Unbinder {
  private PwdFragment target;

  private View view7f0903a7;

  private View view7f090056;

  private View view7f0903c9;

  /**
   * PwdFragment passes its inflated root as source, so only the views inside that layout are
   * searched.
   */
  @UiThread
  public PwdFragment_ViewBinding(final PwdFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. It fails with the quoted field name if
    // the id is missing or the view has another type.
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'onClick'");
    target.mTvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
    view7f0903a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    // The StateButton cast must match the widget class in the layout, or binding fails at runtime.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", StateButton.class);
    view7f090056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'mTvRegist' and method 'onClick'");
    target.mTvRegist = Utils.castView(view, R.id.tv_regist, "field 'mTvRegist'", TextView.class);
    view7f0903c9 = view;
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
    PwdFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMobile = null;
    target.mEtPwd = null;
    target.mTvForgetPwd = null;
    target.mLl = null;
    target.mBtnLogin = null;
    target.mTvRegist = null;

    // Each listener is detached before its view reference is dropped, so the views stop holding
    // closures over the fragment.
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
    view7f090056.setOnClickListener(null);
    view7f090056 = null;
    view7f0903c9.setOnClickListener(null);
    view7f0903c9 = null;
  }
}
