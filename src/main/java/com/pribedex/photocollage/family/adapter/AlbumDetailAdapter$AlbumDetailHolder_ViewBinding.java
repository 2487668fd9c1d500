/*
 * Fills and later clears the single image field of an AlbumDetailHolder. The constructor looks the
 * view up by id in the item view, and unbind sets the field back to null and drops the holder.
 */
package com.pribedex.photocollage.family.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AlbumDetailAdapter$AlbumDetailHolder_ViewBinding implements Unbinder {
    private AlbumDetailAdapter.AlbumDetailHolder target;

    @UiThread
    public AlbumDetailAdapter$AlbumDetailHolder_ViewBinding(AlbumDetailAdapter.AlbumDetailHolder albumDetailHolder, View view) {
        this.target = albumDetailHolder;
        albumDetailHolder.ivDetail = Utils.findRequiredViewAsType(view, 2131296609, "field 'ivDetail'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlbumDetailAdapter.AlbumDetailHolder albumDetailHolder = this.target;
        // A null target means unbind already ran, so calling it twice is an error rather than a
        // no-op.
        if (albumDetailHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        albumDetailHolder.ivDetail = null;
    }
}
