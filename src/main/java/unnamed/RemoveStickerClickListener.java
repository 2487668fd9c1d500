/*
 * Dialog click handler that detaches the given sticker view from its parent and then tells the
 * DecorateView that a sticker was removed.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.pribedex.photocollage.family.text.DecorateView;

public final class RemoveStickerClickListener implements DialogInterface.OnClickListener {
    final DecorateView decorateView;
    final View sticker;

    public RemoveStickerClickListener(DecorateView decorateView1, View sticker2) {
        decorateView = decorateView1;
        sticker = sticker2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Log.e("DecorateView", "remove sticker ok");
        DecorateView decorateView1 = decorateView;
        View sticker1 = sticker;
        final ViewGroup parent = (ViewGroup) sticker1.getParent();
        // A sticker with no parent is left alone and no notification is sent, so a second click
        // has no effect.
        if (parent != null) {
            parent.removeView(sticker1);
            decorateView1.onStickerRemoved();
        }
        return;
    }
}
