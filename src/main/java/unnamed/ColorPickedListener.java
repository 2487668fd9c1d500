/*
 * Receives a picked color, logs it in hex under CollageActivity.TAG and writes it to the static
 * VectorIcon.outlineColor field. A redraw is requested only when the collage view exists.
 */
package unnamed;

import android.util.Log;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

/**
 * Stores the picked color in the shared VectorIcon outline colour and redraws the collage.
 */
public final class ColorPickedListener implements ColorListener
{
    final CollageActivity.DecorHost hostAdapter;

    public ColorPickedListener(CollageActivity.DecorHost host)
    {
        hostAdapter = host;
    }

    @Override
    public final void onColorPicked(int color)
    {
        String tag = CollageActivity.TAG;
        StringBuilder message = (new StringBuilder("Selected color ")).append(Integer.toHexString(color));
        Log.d(tag, message.toString());
        // The field is static, so the color applies to every VectorIcon and not just to one
        // instance.
        VectorIcon.outlineColor = color;
        // The color is stored before this check, so it is kept even when there is no view to
        // redraw yet.
        if (hostAdapter.activity.collageView != null)
        {
            hostAdapter.activity.collageView.invalidate();
        }
    }
}
