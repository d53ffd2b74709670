/*
 * Binds DetailActivity's views through ButterKnife. The constructor finds each required view,
 * casts it into the matching activity field, and gives ten views a debouncing listener that passes
 * the clicked view to the single onClick(View) method, where the view id picks the action. Each
 * listener-bearing view is kept in its own field so unbind can remove the listener; mHtmlText is
 * bound without one. unbind clears the activity fields and then the listeners, and it throws if
 * called twice.
 */
package com.b593911544.suu.ui.main.home.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.b593911544.suu.R;
import com.b593911544.suu.view.htmltext.HtmlTextView;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  private View view2131296910;

  private View view2131296601;

  private View view2131296587;

  private View view2131296887;

  private View view2131296916;

  private View view2131296856;

  private View view2131296575;

  private View view2131296675;

  private View view2131296676;

  private View view2131296535;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // The decor view is the search root, so the content view must be set first;
    // DetailActivity.setUp calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_test is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'mTvTest' and method 'onClick'");
    target.mTvTest = Utils.castView(view, R.id.tv_test, "field 'mTvTest'", TextView.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is forwarded, so onClick has to branch on its id to tell the ten
        // sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_main_actionbar, "field 'mLyMainActionbar' and method 'onClick'");
    target.mLyMainActionbar = Utils.castView(view, R.id.ly_main_actionbar, "field 'mLyMainActionbar'", RelativeLayout.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'mLlTitle' and method 'onClick'");
    target.mLlTitle = Utils.castView(view, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onClick'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_treatments, "field 'mTvTreatments' and method 'onClick'");
    target.mTvTreatments = Utils.castView(view, R.id.tv_treatments, "field 'mTvTreatments'", TextView.class);
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'mTvDay' and method 'onClick'");
    target.mTvDay = Utils.castView(view, R.id.tv_day, "field 'mTvDay'", TextView.class);
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_center, "field 'mLlCenter' and method 'onClick'");
    target.mLlCenter = Utils.castView(view, R.id.ll_center, "field 'mLlCenter'", LinearLayout.class);
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mHtmlText has no click handler, so it needs no stored View field and is found directly as an
    // HtmlTextView.
    target.mHtmlText = Utils.findRequiredViewAsType(source, R.id.html_text, "field 'mHtmlText'", HtmlTextView.class);
    // Setting a click listener makes this RecyclerView clickable, but DetailActivity.onClick has
    // no case for its id, so the tap is ignored.
    view = Utils.findRequiredView(source, R.id.recyclerView_treatments, "field 'mRecyclerViewTreatments' and method 'onClick'");
    target.mRecyclerViewTreatments = Utils.castView(view, R.id.recyclerView_treatments, "field 'mRecyclerViewTreatments'", RecyclerView.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recyclerView_video, "field 'mRecyclerViewVideo' and method 'onClick'");
    target.mRecyclerViewVideo = Utils.castView(view, R.id.recyclerView_video, "field 'mRecyclerViewVideo'", RecyclerView.class);
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back has only the method binding and no activity field. onClick's iv_back case finishes
    // the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296535 = view;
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
    DetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields drops the activity's references to the views. Activity code that touches
    // them afterwards gets null.
    target.mTvTest = null;
    target.mLyMainActionbar = null;
    target.mLlTitle = null;
    target.mTvName = null;
    target.mTvTreatments = null;
    target.mTvDay = null;
    target.mLlCenter = null;
    target.mHtmlText = null;
    target.mRecyclerViewTreatments = null;
    target.mRecyclerViewVideo = null;

    // Each stored view's listener is removed before the reference is dropped, which breaks the
    // chain from view to listener to activity.
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
  }
}
