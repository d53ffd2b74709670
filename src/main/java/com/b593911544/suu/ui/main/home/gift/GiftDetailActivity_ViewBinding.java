/*
 * Looks up every annotated view of GiftDetailActivity under a root view, stores them in the
 * activity's fields, and routes clicks on the listed views to target.onClick. Each clickable view
 * is also kept in a bound* field so unbind can detach its listener later. The listeners are
 * ButterKnife DebouncingOnClickListeners, which suppress rapid repeat clicks. unbind nulls every
 * field and listener and can run only once per binding.
 */
package com.b593911544.suu.ui.main.home.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.b593911544.suu.R;
import com.b593911544.suu.view.StateButton;

public class GiftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as the guard against a second unbind.
   */
  private GiftDetailActivity target;

  /**
   * These references exist only so unbind can remove the click listeners.
   */
  private View boundTvGiftName;
  private View boundTvGiftPoint;
  private View boundTvSub;
  private View boundTvBuyNum;
  private View boundTvAdd;
  private View boundTvStoreNum;
  private View boundRlReceipt;
  private View boundRlReceiptHave;
  private View boundBtnChange;
  private View boundIvBack;

  @UiThread
  public GiftDetailActivity_ViewBinding(GiftDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftDetailActivity_ViewBinding(final GiftDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, with the
    // quoted field name in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIvGiftPic = Utils.findRequiredViewAsType(source, R.id.iv_gift_pic, "field 'mIvGiftPic'", ImageView.class);
    // The view is looked up once and used both for the field, after a type check in castView, and
    // for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_gift_name, "field 'mTvGiftName' and method 'onClick'");
    target.mTvGiftName = Utils.castView(view, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
    boundTvGiftName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_point, "field 'mTvGiftPoint' and method 'onClick'");
    target.mTvGiftPoint = Utils.castView(view, R.id.tv_gift_point, "field 'mTvGiftPoint'", TextView.class);
    boundTvGiftPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'mTvSub' and method 'onClick'");
    target.mTvSub = Utils.castView(view, R.id.tv_sub, "field 'mTvSub'", TextView.class);
    boundTvSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_num, "field 'mTvBuyNum' and method 'onClick'");
    target.mTvBuyNum = Utils.castView(view, R.id.tv_buy_num, "field 'mTvBuyNum'", TextView.class);
    boundTvBuyNum = view;
    // onClick has no case for tv_buy_num, so a click here only re-parses the quantity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    boundTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_num, "field 'mTvStoreNum' and method 'onClick'");
    target.mTvStoreNum = Utils.castView(view, R.id.tv_store_num, "field 'mTvStoreNum'", TextView.class);
    boundTvStoreNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_freight gets a field but no listener.
    target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_receipt, "field 'mRlReceipt' and method 'onClick'");
    target.mRlReceipt = Utils.castView(view, R.id.rl_receipt, "field 'mRlReceipt'", RelativeLayout.class);
    boundRlReceipt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_receipt_have, "field 'mRlReceiptHave' and method 'onClick'");
    target.mRlReceiptHave = Utils.castView(view, R.id.rl_receipt_have, "field 'mRlReceiptHave'", RelativeLayout.class);
    boundRlReceiptHave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'mBtnChange' and method 'onClick'");
    target.mBtnChange = Utils.castView(view, R.id.btn_change, "field 'mBtnChange'", StateButton.class);
    boundBtnChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tv_gift_title, "field 'mTvGiftTitle'", TextView.class);
    target.mTvGiftModel = Utils.findRequiredViewAsType(source, R.id.tv_gift_model, "field 'mTvGiftModel'", TextView.class);
    target.mTvGiftDetail = Utils.findRequiredViewAsType(source, R.id.tv_gift_detail, "field 'mTvGiftDetail'", TextView.class);
    target.mTvGiftDescr = Utils.findRequiredViewAsType(source, R.id.tv_gift_descr, "field 'mTvGiftDescr'", TextView.class);
    target.mTvGiftRules = Utils.findRequiredViewAsType(source, R.id.tv_gift_rules, "field 'mTvGiftRules'", TextView.class);
    target.mTvGiftNotice = Utils.findRequiredViewAsType(source, R.id.tv_gift_notice, "field 'mTvGiftNotice'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_address = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tv_user_address'", TextView.class);
    target.tv_user_mobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tv_user_mobile'", TextView.class);
    // iv_back has no field, so boundIvBack holds the only reference needed to detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    boundIvBack = view;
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
    GiftDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard holds even if a later step throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.mTitle = null;
    target.mIvGiftPic = null;
    target.mTvGiftName = null;
    target.mTvGiftPoint = null;
    target.mTvSub = null;
    target.mTvBuyNum = null;
    target.mTvAdd = null;
    target.mTvStoreNum = null;
    target.mTvFreight = null;
    target.mRlReceipt = null;
    target.mRlReceiptHave = null;
    target.mBtnChange = null;
    target.mTvGiftTitle = null;
    target.mTvGiftModel = null;
    target.mTvGiftDetail = null;
    target.mTvGiftDescr = null;
    target.mTvGiftRules = null;
    target.mTvGiftNotice = null;
    target.tv_user_name = null;
    target.tv_user_address = null;
    target.tv_user_mobile = null;

    // Removing listeners stops these views from calling back into the activity after unbinding.
    boundTvGiftName.setOnClickListener(null);
    boundTvGiftName = null;
    boundTvGiftPoint.setOnClickListener(null);
    boundTvGiftPoint = null;
    boundTvSub.setOnClickListener(null);
    boundTvSub = null;
    boundTvBuyNum.setOnClickListener(null);
    boundTvBuyNum = null;
    boundTvAdd.setOnClickListener(null);
    boundTvAdd = null;
    boundTvStoreNum.setOnClickListener(null);
    boundTvStoreNum = null;
    boundRlReceipt.setOnClickListener(null);
    boundRlReceipt = null;
    boundRlReceiptHave.setOnClickListener(null);
    boundRlReceiptHave = null;
    boundBtnChange.setOnClickListener(null);
    boundBtnChange = null;
    boundIvBack.setOnClickListener(null);
    boundIvBack = null;
  }
}
