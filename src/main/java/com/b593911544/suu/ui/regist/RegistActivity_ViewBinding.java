/*
 * Looks up RegistActivity's views by id and stores them in its fields. Clicks from the mobile
 * field, code field, login button, ll container and back icon are routed to the activity's
 * onClick. The title and countdown views are only stored. unbind clears the fields and all five
 * listeners, and it fails if called twice.
 */
package com.b593911544.suu.ui.regist;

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

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View etMobileView;

  private View etCodeView;

  private View btnLoginView;

  private View llView;

  private View ivBackView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'mEtMobile' and method 'onClick'");
    target.mEtMobile = Utils.castView(view, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    etMobileView = view;
    // Each debounced listener passes the clicked view to the same onClick, which switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code, "field 'mEtCode' and method 'onClick'");
    target.mEtCode = Utils.castView(view, R.id.et_code, "field 'mEtCode'", EditText.class);
    etCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", StateButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The countdown view gets no click binding here, because RegistActivity attaches its own
    // listener to it in count.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mCountDownTextView = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'mCountDownTextView'", CountDownTextView.class);
    // ll and iv_back have click handlers but no fields, so only the views are kept, for unbind.
    view = Utils.findRequiredView(source, R.id.ll, "method 'onClick'");
    llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    RegistActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMobile = null;
    target.mEtCode = null;
    target.mBtnLogin = null;
    target.title = null;
    target.mCountDownTextView = null;

    // Each listener is removed before its view reference is dropped, so the views no longer reach
    // the activity through the click handlers.
    etMobileView.setOnClickListener(null);
    etMobileView = null;
    etCodeView.setOnClickListener(null);
    etCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    llView.setOnClickListener(null);
    llView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
