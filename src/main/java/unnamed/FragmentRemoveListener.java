/*
 * Crop callback for the collage screen. Both cancel and confirm remove the crop fragment and
 * restore toolbar 0; confirm first crops the selected item. Confirm tells whether a filter was
 * applied by comparing the item's displayed bitmap with its source in activity.bitmaps. It then
 * crops the source alone, or both the source and the filtered copy, and gives a filtered item's
 * parameter a fresh id.
 */
package unnamed;

import android.graphics.Bitmap;

import com.pribedex.photocollage.family.collagelib.CollageActivity;
import com.pribedex.photocollage.family.library.Parameter;

public final class FragmentRemoveListener implements CropFragment.CropCallback
{
    final CollageActivity activity;

    public FragmentRemoveListener(CollageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCancel()
    {
        // commitAllowingStateLoss lets the removal go through even after the activity state has
        // been saved, accepting that it may be lost on restore.
        this.activity.getSupportFragmentManager().beginTransaction().remove(this.activity.cropFragment).commitAllowingStateLoss();
        this.activity.showToolbar(0);
    }

    @Override
    public final void onCropConfirmed(int left, int top, int right, int bottom)
    {
        CollageActivity.CollageView collageView = this.activity.collageView;
        // A negative selectedIndex means nothing is selected; the crop is then skipped, but the
        // fragment is still removed.
        if (collageView.selectedIndex >= 0)
        {
            Bitmap source = collageView.activity.bitmaps[collageView.selectedIndex];
            boolean filtered;

            // The item shows a filtered copy when its bitmap differs from the source
            if (source != collageView.layouts.get(0).items[collageView.selectedIndex].bitmap)
            {
                filtered = true;
            }
            else
            {
                filtered = false;
            }

            if (!filtered)
            {
                collageView.crop(left, top, right, bottom, source, false, true);
            }
            else
            {
                collageView.crop(left, top, right, bottom, source, false, false);
                collageView.crop(left, top, right, bottom, collageView.layouts.get(0).items[collageView.selectedIndex].bitmap, true, true);
            }

            if (filtered && collageView.activity.parameters != null && collageView.activity.parameters[collageView.selectedIndex] != null)
            {
                // Takes the next value from the shared atomic counter, so the parameter no longer
                // carries the id it had before the crop.
                collageView.activity.parameters[collageView.selectedIndex].id = Parameter.idCounter.getAndIncrement();
            }

            collageView.invalidate();
        }

        // The fragment's source reference is cleared before the fragment is removed.
        this.activity.cropFragment.source = null;
        this.activity.getSupportFragmentManager().beginTransaction().remove(this.activity.cropFragment).commitAllowingStateLoss();
        this.activity.showToolbar(0);
    }
}
