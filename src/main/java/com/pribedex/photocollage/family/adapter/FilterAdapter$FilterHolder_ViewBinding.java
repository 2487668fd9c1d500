/*
 * Fills and later clears the two view fields of a FilterHolder. The constructor finds the
 * thumbnail image and the name text by id in the item view and stores them, and unbind nulls both
 * fields and drops the holder.
 */
package com.pribedex.photocollage.family.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class FilterAdapter$FilterHolder_ViewBinding implements Unbinder {
    private FilterAdapter.FilterHolder target;

    @UiThread
    public FilterAdapter$FilterHolder_ViewBinding(FilterAdapter.FilterHolder filterHolder, View view) {
        this.target = filterHolder;
        filterHolder.ivFilter = Utils.findRequiredViewAsType(view, 2131296672, "field 'ivFilter'", ImageView.class);
        filterHolder.tvEffectName = Utils.findRequiredViewAsType(view, 2131297100, "field 'tvEffectName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterAdapter.FilterHolder filterHolder = this.target;
        // Once target is null the binding is spent, so a repeated unbind throws
        // IllegalStateException.
        if (filterHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        filterHolder.ivFilter = null;
        filterHolder.tvEffectName = null;
    }
}
