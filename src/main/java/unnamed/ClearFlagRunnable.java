/*
 * Runnable that, when run, sets delayActive to false on the CanvasTextView given at construction
 * and does nothing else.
 */
package unnamed;

import com.pribedex.photocollage.family.text.CanvasTextView;

public final class ClearFlagRunnable implements Runnable {
    final CanvasTextView imageEditor2;

    public ClearFlagRunnable(CanvasTextView imageEditView2) {
        imageEditor2 = imageEditView2;
    }

    @Override
    public final void run() {
        imageEditor2.delayActive = false;
    }
}
