/*
 * Handles a tap on a library photo by playing an animation on the row's image and then passing the
 * item's name and path straight to the adapter's listener, without going through the event bus.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.pribedex.photocollage.family.adapter.LibraryAdapter;

public final class LibraryPhotoClickListener implements View.OnClickListener {
    final LibraryAdapter adapter;
    final LibraryAdapter.LibraryPhotoHolder holder;
    final LibraryItem info;

    public LibraryPhotoClickListener(LibraryAdapter adapter, LibraryAdapter.LibraryPhotoHolder holder, LibraryItem info) {
        this.adapter = adapter;
        this.holder = holder;
        this.info = info;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.iv_photo.startAnimation(AnimationUtils.loadAnimation(LibraryAdapter.getContext(this.adapter), 2130771982));
        // The adapter's listener is called without a null check, so it must be set before any tap.
        LibraryAdapter.getListener(this.adapter).onPhotoSelected(this.info.name, this.info.path);
    }
}
