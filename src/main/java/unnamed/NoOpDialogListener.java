/*
 * Dialog click handler whose onClick does nothing for any button, so pressing the button has only
 * the dialog's own default effect.
 */
package unnamed;

import android.content.DialogInterface;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

public final class NoOpDialogListener implements DialogInterface.OnClickListener
{
    final CollageActivity activity;

    public NoOpDialogListener(CollageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }
}
