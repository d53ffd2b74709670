/*
 * Connects AddressActivity's title and three input fields to their views, and routes clicks on the
 * back and save views to its onClick through debouncing listeners. unbind reverses this: it nulls
 * the activity's fields, clears both listeners and drops the target. Because the target is
 * dropped, a second unbind throws IllegalStateException.
 */
package com.b593911544.suu.ui.main.home.gift;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.b593911544.suu.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View view7f090117;

  private View view7f090064;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // The one-argument constructor binds against the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails if the id is missing from the layout; the description string
    // names the field or method in that failure.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", EditText.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", EditText.class);
    target.mTvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'mTvUserAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The click views are kept so that unbind can detach their listeners.
    view7f090117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_address, "method 'onClick'");
    view7f090064 = view;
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
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvUserAddress = null;

    view7f090117.setOnClickListener(null);
    view7f090117 = null;
    view7f090064.setOnClickListener(null);
    view7f090064 = null;
  }
}
