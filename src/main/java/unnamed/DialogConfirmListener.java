/*
 * Dialog click handler that turns a press of the positive button into a call to
 * CollageActivity.onConfirmed. Because which is compared with DialogInterface.BUTTON_POSITIVE,
 * list item indexes never match it.
 */
package unnamed;

import android.content.DialogInterface;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

public final class DialogConfirmListener implements DialogInterface.OnClickListener
{
    final CollageActivity activity;

    public DialogConfirmListener(CollageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch (which)
        {
            // Other buttons are ignored.
            case DialogInterface.BUTTON_POSITIVE:
                this.activity.onConfirmed();
                return;
        }
    }
}
