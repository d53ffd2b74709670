/*
 * Butter Knife binding for DeviceFragment: the constructor looks up each required child view in
 * the source layout, casts it and stores it in the fragment's fields, then wires three views to
 * the fragment's shared onClick handler through debouncing listeners. unbind reverses this,
 * clearing the fragment's fields and detaching those listeners; it can succeed only once per
 * binding, because the first call nulls the target.
 */
package com.b593911544.suu.ui.main.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.b593911544.suu.R;
import com.b593911544.suu.view.StateButton;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.warkiz.widget.IndicatorSeekBar;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * own fields are cleared.
   */
  private View btnAddView;

  private View switchViewView;

  private View llAddView;

  @UiThread
  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
    target.mTvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onClick'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", StateButton.class);
    btnAddView = view;
    // Debouncing drops repeated clicks in quick succession; every listener forwards to the same
    // onClick, which must tell the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_view, "field 'switch_view' and method 'onClick'");
    target.switch_view = Utils.castView(view, R.id.switch_view, "field 'switch_view'", SwitchView.class);
    switchViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.croller = Utils.findRequiredViewAsType(source, R.id.croller, "field 'croller'", Croller.class);
    target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", IndicatorSeekBar.class);
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    target.ll_show = Utils.findRequiredView(source, R.id.ll_show, "field 'll_show'");
    // ll_add has no field on the fragment; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onClick'");
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    DeviceFragment target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIvAdd = null;
    target.mTvClose = null;
    target.mTvOpen = null;
    target.mTvTime = null;
    target.mRecyclerView = null;
    target.mBtnAdd = null;
    target.switch_view = null;
    target.croller = null;
    target.seek_bar = null;
    target.ll_empty = null;
    target.ll_show = null;

    // Detaching the listeners stops the views from holding the fragment through the anonymous
    // classes.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    switchViewView.setOnClickListener(null);
    switchViewView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
