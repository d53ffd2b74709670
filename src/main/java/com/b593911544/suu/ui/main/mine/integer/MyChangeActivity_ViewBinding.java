/*
 * View binder for MyChangeActivity. The constructor looks up every annotated view in the given
 * root, stores them in the activity's fields, and wires the back and exchange buttons to the
 * activity's onClick. unbind reverses this by clearing the fields and listeners.
 */
package com.b593911544.suu.ui.main.mine.integer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.b593911544.suu.R;
import com.b593911544.suu.view.StateButton;

public class MyChangeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private MyChangeActivity target;

  /**
   * Kept so unbind can remove the listener it installed.
   */
  private View btnChangeView;

  private View ivBackView;

  @UiThread
  public MyChangeActivity_ViewBinding(MyChangeActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyChangeActivity_ViewBinding(final MyChangeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is missing or the view
    // has a different type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'mLyMainActionbar'", RelativeLayout.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'mBtnChange' and method 'onClick'");
    target.mBtnChange = Utils.castView(view, R.id.btn_change, "field 'mBtnChange'", StateButton.class);
    btnChangeView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // does not start the integral screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.recyclerView_order = Utils.findRequiredViewAsType(source, R.id.recyclerView_order, "field 'recyclerView_order'", RecyclerView.class);
    // The back icon has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChangeActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mLyMainActionbar = null;
    target.mLlTitle = null;
    target.mTv = null;
    target.mBtnChange = null;
    target.rl_empty = null;
    target.recyclerView_order = null;

    // Detaching the listeners drops their references to the activity.
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
