/*
 * Connects CreatePwdActivity's views. The constructor looks up each bound view by id, stores it in
 * the activity's fields, and routes clicks on the back icon, nickname field and register button to
 * the activity's onClick. unbind reverses this by nulling the fields and removing the listeners,
 * and it can run only once.
 */
package com.b593911544.suu.ui.regist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.b593911544.suu.R;
import com.b593911544.suu.view.StateButton;

public class CreatePwdActivity_ViewBinding implements Unbinder {
  private CreatePwdActivity target;

  private View ivBackView;

  private View etNicknameView;

  private View btnRegistView;

  @UiThread
  public CreatePwdActivity_ViewBinding(CreatePwdActivity target) {
    // With no root given, lookups search the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatePwdActivity_ViewBinding(final CreatePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // The raw view is kept so that unbind can clear its listener after the activity field has been
    // nulled.
    ivBackView = view;
    // The debouncing listener passes on one click and ignores further clicks until it re-enables,
    // so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_nickname, "field 'mEtNickName' and method 'onClick'");
    target.mEtNickName = Utils.castView(view, R.id.et_nickname, "field 'mEtNickName'", EditText.class);
    etNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The password field and layout have no click handler, so they are fetched already cast and
    // are not kept.
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'mBtnRegist' and method 'onClick'");
    target.mBtnRegist = Utils.castView(view, R.id.btn_regist, "field 'mBtnRegist'", StateButton.class);
    btnRegistView = view;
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
    CreatePwdActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEtNickName = null;
    target.mEtPwd = null;
    target.mLl = null;
    target.mBtnRegist = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // click handlers.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    etNicknameView.setOnClickListener(null);
    etNicknameView = null;
    btnRegistView.setOnClickListener(null);
    btnRegistView = null;
  }
}
