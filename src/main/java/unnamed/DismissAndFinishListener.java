/*
 * Closes the dialog and then finishes TreeFrameActivity; dismissing first keeps the dialog's
 * window from outliving the activity that owns it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pribedex.photocollage.family.activity.TreeFrameActivity;

public final class DismissAndFinishListener implements View.OnClickListener {
    final TreeFrameActivity activity;
    final Dialog dialog;

    public DismissAndFinishListener(TreeFrameActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
