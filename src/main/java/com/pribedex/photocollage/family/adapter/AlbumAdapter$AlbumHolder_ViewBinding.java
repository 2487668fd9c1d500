/*
 * Fills and later clears the view fields of an AlbumHolder. The constructor looks each view up by
 * id in the item view and stores it in the holder, and unbind sets those fields back to null.
 */
package com.pribedex.photocollage.family.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AlbumAdapter$AlbumHolder_ViewBinding implements Unbinder {
    private AlbumAdapter.AlbumHolder target;

    @UiThread
    public AlbumAdapter$AlbumHolder_ViewBinding(AlbumAdapter.AlbumHolder albumHolder, View view) {
        this.target = albumHolder;
        // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the
        // view has another type.
        albumHolder.ivAlbum = Utils.findRequiredViewAsType(view, 2131296670, "field 'ivAlbum'", ImageView.class);
        albumHolder.tvAlbumName = Utils.findRequiredViewAsType(view, 2131297098, "field 'tvAlbumName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlbumAdapter.AlbumHolder albumHolder = this.target;
        if (albumHolder == null) {
            // target doubles as the bound flag, so a second unbind fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        albumHolder.ivAlbum = null;
        albumHolder.tvAlbumName = null;
    }
}
