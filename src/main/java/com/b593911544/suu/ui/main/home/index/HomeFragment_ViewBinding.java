/*
 * Connects HomeFragment's view fields to the inflated layout and routes search box taps to
 * et_search. The constructor looks up each required view by id and casts it to the field's type.
 * The click listener is a DebouncingOnClickListener. unbind reverses all of this once: it nulls
 * the fields and detaches the listener, and a second call throws IllegalStateException.
 */
package com.b593911544.suu.ui.main.home.index;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.b593911544.suu.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Holds the search view so unbind can still remove its click listener after the target's field
   * has been cleared.
   */
  private View view2131165260;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The search view is looked up once and serves both the field and the click listener, which is
    // why the message names both.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'et_search'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view2131165260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_search();
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.tv_first_title = Utils.findRequiredViewAsType(source, R.id.tv_first_title, "field 'tv_first_title'", TextView.class);
    target.mRecyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'mRecyclerViewTitle'", RecyclerView.class);
    target.mRecyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'mRecyclerViewContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Because target is cleared just below, any later unbind call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.banner = null;
    target.tv_first_title = null;
    target.mRecyclerViewTitle = null;
    target.mRecyclerViewContent = null;

    view2131165260.setOnClickListener(null);
    view2131165260 = null;
  }
}
