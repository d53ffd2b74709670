/*
 * Binds DeviceScanActivity's views and click handlers through ButterKnife. The constructor looks
 * up each required view, assigns the activity's view fields and attaches debouncing click
 * listeners that call the matching activity methods. The three View fields keep each clicked view
 * so unbind can later remove its listener. unbind undoes the bindings and may run only once.
 */
package com.b593911544.suu.ui.main.device.scan;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.b593911544.suu.R;

public class DeviceScanActivity_ViewBinding implements Unbinder {
  private DeviceScanActivity target;

  private View view2131296901;

  private View view2131296357;

  private View view2131296535;

  @UiThread
  public DeviceScanActivity_ViewBinding(DeviceScanActivity target) {
    // The decor view is the search root. Any id not found under it makes findRequiredView throw,
    // so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceScanActivity_ViewBinding(final DeviceScanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'tv_right'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131296901 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // run tv_right() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_right();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btn_scan' and method 'btn_scan'");
    target.btn_scan = Utils.castView(view, R.id.btn_scan, "field 'btn_scan'", Button.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_scan();
      }
    });
    target.layout_scaned = Utils.findRequiredView(source, R.id.layout_scaned, "field 'layout_scaned'");
    target.layout_scan = Utils.findRequiredView(source, R.id.layout_scan, "field 'layout_scan'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // iv_back has only a click method and no activity field, so its view is kept only in
    // view2131296535, for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceScanActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_right = null;
    target.btn_scan = null;
    target.layout_scaned = null;
    target.layout_scan = null;
    target.recyclerView = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
  }
}
