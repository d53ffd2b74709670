/*
 * Binds MyLikeActivity's title, empty-state layout and RecyclerView to its fields and forwards
 * back-icon clicks to its onClick. unbind clears those three fields, detaches the back icon's
 * listener, and throws if called a second time.
 */
package com.b593911544.suu.ui.main.mine.other;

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

public class MyLikeActivity_ViewBinding implements Unbinder {
  private MyLikeActivity target;

  private View mIvBackView;

  @UiThread
  public MyLikeActivity_ViewBinding(MyLikeActivity target) {
    // Searches the window's decor view, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLikeActivity_ViewBinding(final MyLikeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back icon is only a click source, not a field, so its view is kept here solely for
    // unbind.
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
    MyLikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the null check above.
    this.target = null;

    target.mTitle = null;
    target.rl_empty = null;
    target.recyclerView = null;

    // Removing the listener drops the view's hold on the activity after unbinding.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
