/*
 * Receives the result of the parameter picker. The picked bitmap replaces the selected item's
 * image in every layout, and a new Parameter fills the activity's slot for that index. The
 * parameter fragment is then hidden and toolbar 0 shown. Cancel closes the panel instead.
 */
package unnamed;

import android.graphics.Bitmap;

import com.pribedex.photocollage.family.collagelib.CollageActivity;
import com.pribedex.photocollage.family.library.Parameter;

public final class ParameterChangeListener implements ParameterPicker.Listener
{
    final CollageActivity activity;

    public ParameterChangeListener(CollageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onParameterPicked(Bitmap bitmap, Parameter parameter)
    {
        CollageActivity.CollageView collageView = this.activity.collageView;
        if (collageView.selectedIndex >= 0)
        {
            // The bitmap is set at the same item index in every layout, so switching layouts keeps
            // the new image.
            for (int index = 0; index < collageView.layouts.size(); ++index)
            {
                collageView.layouts.get(index).items[collageView.selectedIndex].setBitmap(bitmap, true);
            }
        }

        CollageActivity.CollageView currentView = this.activity.collageView;
        if (currentView.selectedIndex >= 0)
        {
            // A new Parameter built from the picked one is stored, not the picked instance.
            currentView.activity.parameters[currentView.selectedIndex] = new Parameter(parameter);
        }

        this.activity.collageView.postInvalidate();
        // The fragment is hidden and toolbar 0 shown even when nothing was selected.
        this.activity.getSupportFragmentManager().beginTransaction().hide(this.activity.parameterFragment).commitAllowingStateLoss();
        this.activity.showToolbar(0);
        this.activity.collageView.postInvalidate();
    }

    @Override
    public final void onCancel()
    {
        this.activity.showParameterPanel(false);
        this.activity.collageView.postInvalidate();
    }
}
