/*
 * Binds PointFragment's recycler view from the given source view and clears that field in unbind.
 * A second unbind throws, because target is set to null on the first call.
 */
package com.b593911544.suu.ui.main.mine.integer.mall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.b593911544.suu.R;

/**
 * Binds only the recycler view. There are no click handlers to clear.
 */
public class PointFragment_ViewBinding implements Unbinder {
    private PointFragment target;

    @UiThread
    public PointFragment_ViewBinding(PointFragment target, View source) {
        this.target = target;

        // Looks up recyclerView_all, the id used by the shared layout, and throws if it is missing
        // or is not a RecyclerView.
        target.mRecyclerViewPoint = Utils.findRequiredViewAsType(source, R.id.recyclerView_all, "field 'mRecyclerViewPoint'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointFragment target = this.target;
        // Stops a repeated unbind; target is nulled right after, so only the first call gets past
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewPoint = null;
    }
}
