/*
 * Binds MyChangeExpressActivity's title, info text, empty placeholder and trace list to its
 * fields, and sends back-button clicks to the activity's onClick. unbind clears all of these once
 * and throws if called again. The one-argument form roots its lookups at the window's decor view,
 * so the content view must already be set. Every listed id must exist with the stated type.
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

public class MyChangeExpressActivity_ViewBinding implements Unbinder {
  private MyChangeExpressActivity target;

  private View view7f090117;

  @UiThread
  public MyChangeExpressActivity_ViewBinding(MyChangeExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyChangeExpressActivity_ViewBinding(final MyChangeExpressActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back button has no field, so it is looked up only to receive the listener and is kept in
    // view7f090117 for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090117 = view;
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
    MyChangeExpressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tv_info = null;
    target.rl_empty = null;
    target.recyclerView = null;

    // Detaching the listener drops the activity reference the listener captures.
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
  }
}
