/*
 * Connects a ReceiptsAndPaymentsActivity to its layout. The constructor looks up the title, the
 * two sum labels and the two RecyclerViews by id, writes them into the activity's fields, and
 * routes clicks on the back icon to the activity's onClick. unbind reverses this by clearing those
 * fields and the listener. It may run once per binding, because afterwards the target is null.
 */
package com.b593911544.suu.ui.main.mine.integer.rec;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.b593911544.suu.R;

public class ReceiptsAndPaymentsActivity_ViewBinding implements Unbinder {
  private ReceiptsAndPaymentsActivity target;

  private View mIvBackView;

  @UiThread
  public ReceiptsAndPaymentsActivity_ViewBinding(ReceiptsAndPaymentsActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptsAndPaymentsActivity_ViewBinding(final ReceiptsAndPaymentsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvInSum = Utils.findRequiredViewAsType(source, R.id.tv_in_sum, "field 'mTvInSum'", TextView.class);
    target.mTvOutSum = Utils.findRequiredViewAsType(source, R.id.tv_out_sum, "field 'mTvOutSum'", TextView.class);
    target.recyclerView_in = Utils.findRequiredViewAsType(source, R.id.recyclerView_in, "field 'recyclerView_in'", RecyclerView.class);
    target.recyclerView_out = Utils.findRequiredViewAsType(source, R.id.recyclerView_out, "field 'recyclerView_out'", RecyclerView.class);
    // The back icon has no field in the activity, so its view is kept here only so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    mIvBackView = view;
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
    ReceiptsAndPaymentsActivity target = this.target;
    // A second unbind finds target already null and fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvInSum = null;
    target.mTvOutSum = null;
    target.recyclerView_in = null;
    target.recyclerView_out = null;

    // Removing the listener stops the view from holding the activity after unbinding.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
