/*
 * Fills and later clears the two image fields of a SubHolder. The constructor finds the display
 * image and the close button by id in the item view and stores them, and unbind nulls both.
 */
package com.pribedex.photocollage.family.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SubListAdapter$SubHolder_ViewBinding implements Unbinder {
    private SubListAdapter.SubHolder target;

    @UiThread
    public SubListAdapter$SubHolder_ViewBinding(SubListAdapter.SubHolder subHolder, View view) {
        this.target = subHolder;
        subHolder.iv_display = Utils.findRequiredViewAsType(view, 2131296654, "field 'iv_display'", ImageView.class);
        subHolder.iv_close = Utils.findRequiredViewAsType(view, 2131296652, "field 'iv_close'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubListAdapter.SubHolder subHolder = this.target;
        if (subHolder == null) {
            // The first unbind nulls target, so a second call throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        subHolder.iv_display = null;
        subHolder.iv_close = null;
    }
}
