/*
 * Dialog click handler that takes no action on click; the DecorateView it is given is stored but
 * not read here.
 */
package unnamed;

import android.content.DialogInterface;

import com.pribedex.photocollage.family.text.DecorateView;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
    final DecorateView decorateView3;

    public EmptyClickListener(DecorateView decorateView) {
        decorateView3 = decorateView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
