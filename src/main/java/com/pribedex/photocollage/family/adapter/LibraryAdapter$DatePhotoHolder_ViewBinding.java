/*
 * Fills and later clears the date text field of a DatePhotoHolder. The constructor looks the
 * TextView up by id in the header view and stores it, and unbind nulls it and forgets the holder.
 */
package com.pribedex.photocollage.family.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class LibraryAdapter$DatePhotoHolder_ViewBinding implements Unbinder {
    private LibraryAdapter.DatePhotoHolder target;

    @UiThread
    public LibraryAdapter$DatePhotoHolder_ViewBinding(LibraryAdapter.DatePhotoHolder datePhotoHolder, View view) {
        this.target = datePhotoHolder;
        datePhotoHolder.tv_date_photo = Utils.findRequiredViewAsType(view, 2131297099, "field 'tv_date_photo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LibraryAdapter.DatePhotoHolder datePhotoHolder = this.target;
        // target doubles as the bound flag, so a second unbind fails here.
        if (datePhotoHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        datePhotoHolder.tv_date_photo = null;
    }
}
