/*
 * Click handler that dismisses the held dialog and then finishes the held activity, in that order,
 * so one button both closes the prompt and leaves the screen.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

public final class DismissAndFinishListener2 implements View.OnClickListener
{
    final CollageActivity activity;
    final Dialog dialog;

    public DismissAndFinishListener2(CollageActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
