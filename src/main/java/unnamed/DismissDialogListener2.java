/*
 * Click handler that dismisses the dialog it was built with and leaves the activity running. It is
 * the counterpart of DismissAndFinishListener2, which also finishes the activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

public final class DismissDialogListener2 implements View.OnClickListener
{
    final CollageActivity activity;
    final Dialog dialog;

    public DismissDialogListener2(CollageActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        this.dialog.dismiss();
    }
}
