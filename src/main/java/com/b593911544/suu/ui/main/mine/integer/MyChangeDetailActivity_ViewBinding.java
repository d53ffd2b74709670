/*
 * Connects MyChangeDetailActivity to its layout and back again. The constructor looks up fifteen
 * views in a root view, stores them in the activity's fields, and sends back-button clicks to the
 * activity's onClick; unbind reverses all of this. The one-argument constructor uses the window's
 * decor view as root, so the content view must already be set. Each lookup throws if its id is
 * missing or has the wrong type, so the layout must contain every id listed here. unbind works
 * once; a second call throws.
 */
package com.b593911544.suu.ui.main.mine.integer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.b593911544.suu.R;

public class MyChangeDetailActivity_ViewBinding implements Unbinder {
  private MyChangeDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back-button view.
   */
  private View view7f090117;

  @UiThread
  public MyChangeDetailActivity_ViewBinding(MyChangeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyChangeDetailActivity_ViewBinding(final MyChangeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The back button is both a field and a click target, so it is found once as a plain View. It
    // is then cast to ImageView for the field, while the same View receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f090117 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvGiftPic = Utils.findRequiredViewAsType(source, R.id.iv_gift_pic, "field 'mIvGiftPic'", ImageView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
    target.mTvGiftType = Utils.findRequiredViewAsType(source, R.id.tv_gift_type, "field 'mTvGiftType'", TextView.class);
    target.mTvGiftPoint = Utils.findRequiredViewAsType(source, R.id.tv_gift_point, "field 'mTvGiftPoint'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvBuyPoint = Utils.findRequiredViewAsType(source, R.id.tv_buy_point, "field 'mTvBuyPoint'", TextView.class);
    target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChangeDetailActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of running a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind.
    target.mTitle = null;
    target.mIvBack = null;
    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mTvStatus = null;
    target.mIvGiftPic = null;
    target.mTvGiftName = null;
    target.mTvGiftType = null;
    target.mTvGiftPoint = null;
    target.mTvNum = null;
    target.mTvOrderNo = null;
    target.mTvOrderTime = null;
    target.mTvBuyPoint = null;
    target.mTvFreight = null;

    // Removing the listener releases the anonymous listener, which captures the activity.
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
  }
}
