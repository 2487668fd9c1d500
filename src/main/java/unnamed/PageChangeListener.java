/*
 * Applies the layout chosen in a ColorAdapter list. The index becomes currentLayout, wrapped into
 * range. Corner radius, spacing and border size are then reapplied to that layout, and the decor
 * matrix is synced with the new collage matrix.
 */
package unnamed;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

public final class PageChangeListener implements ColorAdapter.OnColorSelectedListener
{
    final CollageActivity activity;

    public PageChangeListener(CollageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onColorSelected(int index)
    {
        CollageActivity.CollageView collageView = this.activity.collageView;
        collageView.currentLayout = index;
        // An index at or past the layout count becomes 0 rather than size modulo, and a negative
        // index becomes the last layout. For example, with 3 layouts, 3 or 5 becomes 0 and -1
        // becomes 2.
        if (collageView.currentLayout >= collageView.layouts.size())
        {
            collageView.currentLayout = 0;
        }

        if (collageView.currentLayout < 0)
        {
            collageView.currentLayout = collageView.layouts.size() - 1;
        }

        collageView.setCornerRadius(collageView.cornerRadius);
        collageView.setSpacing(collageView.currentLayout, collageView.spacing, false);
        boolean isDefault;

        // isDefault is true only when the current border size equals the integer resource value.
        if (collageView.borderSize == collageView.getResources().getInteger(2131361800))
        {
            isDefault = true;
        }
        else
        {
            isDefault = false;
        }

        collageView.setBorderSize(collageView.currentLayout, collageView.borderMatrix, collageView.borderSize, isDefault);
        collageView.activity.setDecorMatrix(collageView.activity.getCollageMatrix());
    }
}
