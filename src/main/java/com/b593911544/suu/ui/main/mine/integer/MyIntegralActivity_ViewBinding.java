/*
 * Connects MyIntegralActivity to its layout. The constructor finds ten views for the activity's
 * fields and puts a debouncing click listener on six views, each forwarding to the activity's
 * onClick; unbind undoes both. Three of the clickable views also back fields, so each is found
 * once and cast; the other three are bound only for clicks. Lookups throw if an id is missing or
 * has the wrong type. The one-argument constructor needs the content view to be set already, and
 * unbind works only once.
 */
package com.b593911544.suu.ui.main.mine.integer;

import android.view.View;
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

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  /**
   * Each of these six fields holds a clickable view only so unbind can remove its listener.
   */
  private View view7f09026c;

  private View view7f09005d;

  private View view7f09005a;

  private View view7f090117;

  private View view7f090285;

  private View view7f09014b;

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Found first as a plain View because it serves both as a field and as a click target;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_integral, "field 'mTvIntegral' and method 'onClick'");
    target.mTvIntegral = Utils.castView(view, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
    view7f09026c = view;
    // Clicks on the point total reach onClick, which takes no action for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sign_days = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'tv_sign_days'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_detail, "field 'mBtnDetail' and method 'onClick'");
    // castView fails here if the layout uses a type other than StateButton for this id.
    target.mBtnDetail = Utils.castView(view, R.id.btn_detail, "field 'mBtnDetail'", StateButton.class);
    view7f09005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'mBtnChange' and method 'onClick'");
    target.mBtnChange = Utils.castView(view, R.id.btn_change, "field 'mBtnChange'", StateButton.class);
    view7f09005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mRecyclerViewTask = Utils.findRequiredViewAsType(source, R.id.recyclerView_task, "field 'mRecyclerViewTask'", RecyclerView.class);
    target.mRecyclerViewBaseTask = Utils.findRequiredViewAsType(source, R.id.recyclerView_base_task, "field 'mRecyclerViewBaseTask'", RecyclerView.class);
    target.recyclerView_sign = Utils.findRequiredViewAsType(source, R.id.recyclerView_sign, "field 'recyclerView_sign'", RecyclerView.class);
    // iv_back, tv_right and ll_title have no fields, so each is looked up only to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view7f090285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // onClick takes no action for ll_title either.
    view = Utils.findRequiredView(source, R.id.ll_title, "method 'onClick'");
    view7f09014b = view;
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
    MyIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second unbind throws instead of running
    // again.
    this.target = null;

    target.mTitle = null;
    target.mTvIntegral = null;
    target.tv_sign_days = null;
    target.mLl = null;
    target.mBtnDetail = null;
    target.mBtnChange = null;
    target.mRl = null;
    target.mRecyclerViewTask = null;
    target.mRecyclerViewBaseTask = null;
    target.recyclerView_sign = null;

    // Each stored view loses its listener, releasing the anonymous listeners that capture the
    // activity.
    view7f09026c.setOnClickListener(null);
    view7f09026c = null;
    view7f09005d.setOnClickListener(null);
    view7f09005d = null;
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
  }
}
