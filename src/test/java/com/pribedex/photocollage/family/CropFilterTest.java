package com.pribedex.photocollage.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.pribedex.photocollage.family.cropimages.CropView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropFilterTest {

    private static void touch(CropView view, int action, float x, float y) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static void drag(CropView view, PointF from, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, from.x, from.y);
        touch(view, MotionEvent.ACTION_MOVE, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void cropFrameKeepsItsModeRatioAndStaysOnTheImage() {
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        CropView view = new CropView(RuntimeEnvironment.getApplication(), null, 320, 470, photo);
        float right = view.cropLeft + Math.round(300 * view.scale), bottom = view.cropTop + Math.round(200 * view.scale);
        float[] ratios = {1f, 2f, 1 / 2f, 3 / 2f, 2 / 3f, 4 / 3f, 3 / 4f, 4 / 5f, 5 / 7f, 16 / 9f};
        for (int mode = 1; mode <= 10; mode++) {
            view.setMode(mode);
            float w = view.bottomRight.x - view.topLeft.x, h = view.bottomRight.y - view.topLeft.y;
            assertEquals("mode " + mode, ratios[mode - 1], w / h, 0.02f);
            assertTrue("mode " + mode, view.topLeft.x >= view.cropLeft - 1 && view.topLeft.y >= view.cropTop - 1
                    && view.bottomRight.x <= right + 1 && view.bottomRight.y <= bottom + 1);
        }

        // 1:1 on a wide photo: full height, centred; dragging a corner inward keeps the ratio.
        view.setMode(1);
        assertEquals(bottom - view.cropTop, view.bottomRight.y - view.topLeft.y, 1);
        drag(view, new PointF(view.bottomRight.x, view.bottomRight.y), view.bottomRight.x - 30, view.bottomRight.y);
        assertEquals(1f, (view.bottomRight.x - view.topLeft.x) / (view.bottomRight.y - view.topLeft.y), 0.02f);

        // Moving the frame far left stops at the image's left edge without changing its size.
        float w = view.bottomRight.x - view.topLeft.x;
        drag(view, new PointF((view.topLeft.x + view.bottomRight.x) / 2, (view.topLeft.y + view.bottomRight.y) / 2), -1000, 0);
        assertEquals(view.cropLeft, view.topLeft.x, 0.01f);
        assertEquals(w, view.bottomRight.x - view.topLeft.x, 0.01f);

        // Free mode: a corner dragged past the image is held at its edge, an edge handle moves one
        // side only, and a corner can't cross the opposite one.
        view.setMode(0);
        drag(view, new PointF(view.bottomRight.x, view.bottomRight.y), 1000, 1000);
        assertEquals(right, view.bottomRight.x, 0.01f);
        assertEquals(bottom, view.bottomRight.y, 0.01f);
        float top = view.topLeft.y, left = view.topLeft.x + 20;
        drag(view, new PointF(view.topLeft.x, (view.topLeft.y + view.bottomRight.y) / 2), left, 0);
        assertEquals(top, view.topLeft.y, 0.01f);
        assertEquals(left, view.topLeft.x, 0.01f);
        drag(view, new PointF(view.topLeft.x, view.topLeft.y), right, bottom);
        assertEquals(left, view.topLeft.x, 0.01f);
    }
}
