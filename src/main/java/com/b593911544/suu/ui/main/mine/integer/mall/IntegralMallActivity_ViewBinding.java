/*
 * ButterKnife binding for IntegralMallActivity. The constructor looks up each required view in the
 * source view and assigns it to the activity's field. For each clickable view, it also keeps the
 * view in a field here and attaches a DebouncingOnClickListener. unbind reverses this: it nulls
 * the activity's fields, detaches the listeners and drops the kept views. unbind can succeed only
 * once, because target is cleared first.
 */
package com.b593911544.suu.ui.main.mine.integer.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.b593911544.suu.R;
import com.b593911544.suu.view.StateButton;

/**
 * Binds IntegralMallActivity's views and routes clicks from five views (tv_integral, rl_title_1,
 * rl_title_2, btn_change, iv_back) to its single onClick, which switches on the view id.
 */
public class IntegralMallActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a second unbind finds null and throws.
   */
  private IntegralMallActivity target;

  /**
   * The five clickable views are held here so unbind can remove their listeners; nothing else
   * reads these fields.
   */
  private View tvIntegralView;

  private View rlTitle1View;

  private View rlTitle2View;

  private View btnChangeView;

  private View ivBackView;

  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target) {
    // Binds against the window's decor view, which contains the content view, so the activity must
    // have called setContentView before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallActivity_ViewBinding(final IntegralMallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // A clickable view is fetched untyped first, so the same object can be cast into the
    // activity's field and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_integral, "field 'tv_integral' and method 'onClick'");
    target.tv_integral = Utils.castView(view, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    tvIntegralView = view;
    // A debouncing listener drops a click that comes right after another, so a quick double tap
    // does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view, so the shared onClick can tell the five sources
        // apart by id.
        target.onClick(p0);
      }
    });
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mIvLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line_1, "field 'mIvLine1'", View.class);
    // Same pattern as tv_integral: fetch, cast into the field, keep the view, attach a listener
    // that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.rl_title_1, "field 'mRlTitle1' and method 'onClick'");
    target.mRlTitle1 = Utils.castView(view, R.id.rl_title_1, "field 'mRlTitle1'", RelativeLayout.class);
    rlTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
    target.mIvLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line_2, "field 'mIvLine2'", View.class);
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_title_2, "field 'mRlTitle2' and method 'onClick'");
    target.mRlTitle2 = Utils.castView(view, R.id.rl_title_2, "field 'mRlTitle2'", RelativeLayout.class);
    rlTitle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'mBtnChange' and method 'onClick'");
    target.mBtnChange = Utils.castView(view, R.id.btn_change, "field 'mBtnChange'", StateButton.class);
    btnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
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
    IntegralMallActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise call setOnClickListener on the view
    // fields already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the check above fails on every later call.
    this.target = null;

    // Dropping the activity's references to its views leaves no bound views reachable through it
    // after unbinding.
    target.mTitle = null;
    target.tv_integral = null;
    target.mTvAll = null;
    target.mIvLine1 = null;
    target.mRlTitle1 = null;
    target.mTvPoint = null;
    target.mIvLine2 = null;
    target.mIvUp = null;
    target.mIvDown = null;
    target.mRlTitle2 = null;
    target.mLl = null;
    target.mRl = null;
    target.mBtnChange = null;
    target.mIvBack = null;

    // Removing each listener also drops the anonymous listener, which holds the target activity
    // through its captured variable.
    tvIntegralView.setOnClickListener(null);
    tvIntegralView = null;
    rlTitle1View.setOnClickListener(null);
    rlTitle1View = null;
    rlTitle2View.setOnClickListener(null);
    rlTitle2View = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
