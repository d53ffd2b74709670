/*
 * ButterKnife binding for AllFragment. The constructor finds the grid RecyclerView in the
 * fragment's root view and stores it in mRecyclerViewAll. unbind() clears that field and the kept
 * target, and throws IllegalStateException if it is called a second time.
 */
package com.b593911544.suu.ui.main.mine.integer.mall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.b593911544.suu.R;

public class AllFragment_ViewBinding implements Unbinder {
    private AllFragment target;

    @UiThread
    public AllFragment_ViewBinding(AllFragment target, View source) {
        this.target = target;

        target.mRecyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recyclerView_all, "field 'mRecyclerViewAll'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewAll = null;
    }
}
