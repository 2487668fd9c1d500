/*
 * Renders every entry of VectorIcon.icons into 120 by 120 bitmaps and counts pixels, to check that
 * each shape both masks and clears and that outlines follow the shared static colour and width.
 * Both tests loop over the same array. The second test changes static fields of VectorIcon and
 * puts them back at its end.
 */
package com.pribedex.photocollage.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

import unnamed.VectorIcon;

/** VectorIcon.drawShape / drawOutline reach every shape's own hook, as ClipPhotoItem mode 5 uses them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapesTest {
    private static final int S = 120;

    /**
     * Counts exact matches of one ARGB value over the whole S by S bitmap; 0 is fully transparent.
     */
    private static int count(Bitmap b, int color) {
        int n = 0;
        for (int y = 0; y < S; y++) for (int x = 0; x < S; x++) if (b.getPixel(x, y) == color) n++;
        return n;
    }

    @Test
    public void everyShapeMasksThePhotoAndClearsItsArea() {
        Set<Class<?>> classes = new HashSet<>();
        Bitmap photo = Bitmap.createBitmap(S, S, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Paint srcIn = new Paint();
        srcIn.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        for (VectorIcon icon : VectorIcon.icons) {
            classes.add(icon.getClass());
            Bitmap out = Bitmap.createBitmap(S, S, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(out);
            // Drawing inside a saved layer lets SRC_IN keep the photo only where the shape
            // painted, so blue marks inside and transparent marks outside.
            int n = c.saveLayer(0, 0, S, S, null);
            icon.drawShape(c, S, S, 0, 0, false);
            c.drawBitmap(photo, 0, 0, srcIn);
            c.restoreToCount(n);
            int inside = count(out, Color.BLUE), outside = count(out, 0);
            // Inside must exceed 1800 pixels, an eighth of 14400, and outside must exceed 720, a
            // twentieth; the class name is the failure message.
            assertTrue(icon.getClass().getSimpleName(), inside > S * S / 8 && outside > S * S / 20);
            out.eraseColor(Color.RED);
            // With true, the shape clears its area on the red bitmap, and more than half as many
            // pixels as the mask covered must end up transparent.
            icon.drawShape(c, S, S, 0, 0, true);
            int cleared = count(out, 0);
            assertTrue(icon.getClass().getSimpleName(), cleared > inside / 2);
        }
        // 82 distinct classes for 82 entries means no class appears twice in the array.
        assertEquals(82, classes.size());
        assertEquals(82, VectorIcon.icons.length);
    }

    @Test
    public void outlineColourAndWidthChangeTheOutline() {
        int outlined = 0, color = VectorIcon.outlineColor;
        float width = VectorIcon.outlineWidth;
        Bitmap out = Bitmap.createBitmap(S, S, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        for (VectorIcon icon : VectorIcon.icons) {
            VectorIcon.outlineColor = Color.RED;
            VectorIcon.outlineWidth = 4;
            out.eraseColor(0);
            // Each icon is drawn twice on a cleared bitmap: width 4 in red, then width 8 in green.
            icon.drawOutline(c, S, S, 0, 0);
            int thin = count(out, Color.RED);
            VectorIcon.outlineColor = Color.GREEN;
            VectorIcon.outlineWidth = 8;
            out.eraseColor(0);
            icon.drawOutline(c, S, S, 0, 0);
            int thick = count(out, Color.GREEN);
            // A shape either draws no outline at all or a wider one at width 8; counting by colour
            // also checks that outlineColor is used.
            assertTrue(icon.getClass().getSimpleName(), thin == 0 && thick == 0 || thick > thin && thin > 0);
            if (thin > 0) outlined++;
        }
        // 28 shapes have no outline hook.
        assertEquals(54, outlined);
        // Restoring the statics keeps later tests from seeing the red or green outline settings.
        VectorIcon.outlineColor = color;
        VectorIcon.outlineWidth = width;
    }
}
