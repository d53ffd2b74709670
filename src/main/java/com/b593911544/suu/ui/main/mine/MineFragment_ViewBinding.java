/*
 * ButterKnife binding for MineFragment. It finds each required view in the fragment's layout,
 * stores the ones that have fields onto the fragment, and routes clicks from eight views to
 * MineFragment.onClick through debouncing listeners. The views that carry listeners are also kept
 * here so unbind can remove their listeners. unbind nulls the fragment fields and these
 * references, and it may run only once.
 */
package com.b593911544.suu.ui.main.mine;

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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also uses it to detect a second unbind.
   */
  private MineFragment target;

  /**
   * This and the following View fields hold the views that carry click listeners, kept only so
   * unbind can detach them.
   */
  private View avatarView;

  private View levelView;

  private View mineIntegralView;

  private View integralMallView;

  private View integralFeedbackView;

  private View settingView;

  private View signInView;

  private View likeView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    avatarView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views have fields but no click handler, so they are found and cast in a single
    // step.
    target.mIvSignIn = Utils.findRequiredViewAsType(source, R.id.iv_sign_in, "field 'mIvSignIn'", ImageView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    // tv_level gets a listener even though onClick has no case for it.
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'mTvLevel' and method 'onClick'");
    target.mTvLevel = Utils.castView(view, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    levelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_integral, "field 'mRlMineIntegral' and method 'onClick'");
    target.mRlMineIntegral = Utils.castView(view, R.id.rl_mine_integral, "field 'mRlMineIntegral'", RelativeLayout.class);
    mineIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_integral_mall, "field 'mRlIntegralMall' and method 'onClick'");
    target.mRlIntegralMall = Utils.castView(view, R.id.rl_integral_mall, "field 'mRlIntegralMall'", RelativeLayout.class);
    integralMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_integral_feedback, "field 'mRlIntegralFeedback' and method 'onClick'");
    target.mRlIntegralFeedback = Utils.castView(view, R.id.rl_integral_feedback, "field 'mRlIntegralFeedback'", RelativeLayout.class);
    integralFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'mRlSetting' and method 'onClick'");
    target.mRlSetting = Utils.castView(view, R.id.rl_setting, "field 'mRlSetting'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_sign_in and rl_like have no fields on the fragment; they are looked up only so listeners
    // can be attached.
    view = Utils.findRequiredView(source, R.id.ll_sign_in, "method 'onClick'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_like, "method 'onClick'");
    likeView = view;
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
    MineFragment target = this.target;
    // A second unbind throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mIvSignIn = null;
    target.tv_sign = null;
    target.tv_nickname = null;
    target.mIvVip = null;
    target.mTvLevel = null;
    target.mRlMineIntegral = null;
    target.mRlIntegralMall = null;
    target.mRlIntegralFeedback = null;
    target.mRlSetting = null;

    // Removing the listeners means these views no longer hold the fragment through the listeners'
    // captured target.
    avatarView.setOnClickListener(null);
    avatarView = null;
    levelView.setOnClickListener(null);
    levelView = null;
    mineIntegralView.setOnClickListener(null);
    mineIntegralView = null;
    integralMallView.setOnClickListener(null);
    integralMallView = null;
    integralFeedbackView.setOnClickListener(null);
    integralFeedbackView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    likeView.setOnClickListener(null);
    likeView = null;
  }
}
