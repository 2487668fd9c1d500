/*
 * Dismisses the given dialog on click and leaves TreeFrameActivity running, unlike
 * DismissAndFinishListener, which also finishes the activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pribedex.photocollage.family.activity.TreeFrameActivity;

public final class DismissDialogListener implements View.OnClickListener {
    final Dialog dialog;
    final TreeFrameActivity activity;

    public DismissDialogListener(TreeFrameActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
