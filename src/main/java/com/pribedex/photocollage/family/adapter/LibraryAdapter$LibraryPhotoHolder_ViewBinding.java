/*
 * Fills and later clears the photo field of a LibraryPhotoHolder. The constructor looks the
 * ImageView up by id in the item view and fails if it is absent or not an ImageView; unbind nulls
 * the field again.
 */
package com.pribedex.photocollage.family.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class LibraryAdapter$LibraryPhotoHolder_ViewBinding implements Unbinder {
    private LibraryAdapter.LibraryPhotoHolder target;

    @UiThread
    public LibraryAdapter$LibraryPhotoHolder_ViewBinding(LibraryAdapter.LibraryPhotoHolder libraryPhotoHolder, View view) {
        this.target = libraryPhotoHolder;
        libraryPhotoHolder.iv_photo = Utils.findRequiredViewAsType(view, 2131296674, "field 'iv_photo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LibraryAdapter.LibraryPhotoHolder libraryPhotoHolder = this.target;
        if (libraryPhotoHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind call hits the check above.
        this.target = null;
        libraryPhotoHolder.iv_photo = null;
    }
}
