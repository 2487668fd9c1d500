/*
 * Fills and later clears the overlay image field of an OverlayoutHolder. The constructor looks the
 * ImageView up by id in the item view and stores it, and unbind nulls it and drops the holder.
 */
package com.pribedex.photocollage.family.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class OverlayAdapter$OverlayoutHolder_ViewBinding implements Unbinder {
    private OverlayAdapter.OverlayoutHolder target;

    @UiThread
    public OverlayAdapter$OverlayoutHolder_ViewBinding(OverlayAdapter.OverlayoutHolder overlayoutHolder, View view) {
        this.target = overlayoutHolder;
        overlayoutHolder.iv_overlay = Utils.findRequiredViewAsType(view, 2131296673, "field 'iv_overlay'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OverlayAdapter.OverlayoutHolder overlayoutHolder = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (overlayoutHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        overlayoutHolder.iv_overlay = null;
    }
}
