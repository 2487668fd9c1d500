/*
 * Exercises the crop and filter panels of the collage editor and the frame logic of CropView.
 * setUp writes a two-colour PNG with AWT beside a solid photo, so a crop shows up as a colour
 * change at a fixed collage point, checked with the shared helpers of CollageTest. The helper
 * select taps a photo's cell in the two-column first layout, and click presses a view and drains
 * the main looper so fragment changes land before the next check. drag feeds CropView a down, move
 * and up sequence straight into onTouchEvent. The filter test runs with a GPUImage shadow that
 * records the filters rendered.
 */
package com.pribedex.photocollage.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.pribedex.photocollage.family.collagelib.CollageActivity;
import com.pribedex.photocollage.family.cropimages.CropView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import unnamed.SelectionModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropFilterTest {
    /**
     * Full ARGB values; the alpha byte is masked off where the blue photo is added.
     */
    private static final int RED = 0xffe53935, GREEN = 0xff43a047, BLUE = 0xff1e88e5;

    /** Photo 0: left half red, right half green; photo 1: blue. */
    @Before
    public void setUp() throws Exception {
        TestMediaStore media = TestMediaStore.install();
        // The blue photo goes in first and the halves image second, so the halves image, being
        // newer, becomes photo 0.
        media.addPhoto("Camera", "1", BLUE & 0xffffff);
        // A 16 by 16 image whose columns 0 to 7 are red and 8 to 15 green; TYPE_INT_RGB keeps only
        // the colour bits of each value.
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, x < 8 ? RED : GREEN);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "halves.png");
        ImageIO.write(image, "png", file);
        // The PNG is written into the app's files directory and registered in the store by its
        // path.
        media.add(file.getPath(), "Camera", "1");
    }

    @Test
    public void cropButtonsGiveTheirLabelledRatioAndCropCutsThePhotoInEveryLayout() throws Exception {
        CollageActivity collage = CollageTest.open(R.id.btn_collage, 2);
        CollageActivity.CollageView view = collage.collageView;
        float size = collage.collageSize;
        // Photo 0's cell is half the collage wide and fully high, so the square photo is scaled to
        // cover the height and overflows sideways; 0.4 of the size lands right of the photo's
        // middle, on green.
        CollageTest.assertColor(GREEN, CollageTest.colorAt(collage, size * 0.4f, size / 2));
        select(collage, 0);
        click(collage, R.id.collage_crop);
        CropView crop = (CropView) ((ViewGroup) collage.findViewById(R.id.view_parent)).getChildAt(0);
        // The crop panel works on the selected photo's bitmap object itself.
        assertSame(collage.bitmaps[0], collage.cropFragment.source);
        ViewGroup buttons = (ViewGroup) collage.findViewById(R.id.btnSquare).getParent();
        // Index 0 is skipped: the ratio buttons after it carry labels such as "w:h", which are
        // parsed to the expected frame ratio.
        for (int i = 1; i < buttons.getChildCount(); i++) {
            String[] ratio = ((TextView) buttons.getChildAt(i)).getText().toString().split(":");
            buttons.getChildAt(i).performClick();
            assertEquals(ratio[0] + ":" + ratio[1], Float.parseFloat(ratio[0]) / Float.parseFloat(ratio[1]),
                    (crop.bottomRight.x - crop.topLeft.x) / (crop.bottomRight.y - crop.topLeft.y), 0.02f);
        }

        // Free: the right edge dragged to the middle keeps the red half.
        click(collage, R.id.btnSquare);
        float right = crop.bottomRight.x, middle = (crop.topLeft.y + crop.bottomRight.y) / 2;
        // In free mode the right edge's middle is dragged halfway to the left edge, leaving only
        // the red half inside the frame.
        drag(crop, new PointF(right, middle), (crop.topLeft.x + right) / 2, middle);
        click(collage, R.id.btnCrop);
        // Cropping removes the panel's fragment and drops its source reference.
        assertNull(collage.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertNull(collage.cropFragment.source);
        // The cropped photo comes out half the collage size wide, within 1 px.
        assertEquals(collage.collageSize / 2, collage.bitmaps[0].getWidth(), 1);
        for (SelectionModel layout : view.layouts) {
            // Every layout shows the new bitmap, not only the current one.
            assertSame(collage.bitmaps[0], layout.items[0].bitmap);
        }
        CollageTest.assertColor(RED, CollageTest.colorAt(collage, size * 0.4f, size / 2));

        // Cancel leaves the photo as it is, also after the app was left and resumed.
        Bitmap cropped = collage.bitmaps[0];
        click(collage, R.id.collage_crop);
        // Stopping and restarting the activity with the crop panel open must not add a second crop
        // view.
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(collage);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(collage);
        idle();
        assertEquals(1, ((ViewGroup) collage.findViewById(R.id.view_parent)).getChildCount());
        click(collage, R.id.btnCancel);
        assertNull(collage.getSupportFragmentManager().findFragmentById(android.R.id.content));
        // Cancel leaves the cropped bitmap from the earlier step in place.
        assertSame(cropped, view.layouts.get(0).items[0].bitmap);
    }

    @Test
    @Config(shadows = RendererShadows.ShadowGPUImage.class)
    public void filterSetsThePickedEffectAndACropCutsBothCopiesOfAFilteredPhoto() throws Exception {
        CollageActivity collage = CollageTest.open(R.id.btn_collage, 2);
        CollageActivity.CollageView view = collage.collageView;
        select(collage, 1);
        click(collage, R.id.collage_filter);
        ImageView preview = collage.findViewById(R.id.parameter_preview);
        // The filter preview starts from the photo's source bitmap.
        assertSame(collage.bitmaps[1], ((BitmapDrawable) preview.getDrawable()).getBitmap());
        ((ViewGroup) collage.findViewById(R.id.parameter_effects)).getChildAt(1).performClick();
        // Choosing the second effect renders with a sepia filter, as the shadow's record shows.
        assertTrue(RendererShadows.ShadowGPUImage.rendered.get(0) instanceof GPUImageSepiaToneFilter);
        Bitmap filtered = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        // Apply hides the panel, stores effect 1 in the photo's settings and puts the preview's
        // filtered bitmap in every layout.
        click(collage, R.id.parameter_apply);
        assertTrue(collage.parameterFragment.isHidden());
        assertEquals(1, collage.parameters[1].effect);
        for (SelectionModel layout : view.layouts) {
            assertSame(filtered, layout.items[1].bitmap);
        }

        // A crop cuts the source and the filtered copy alike and renews the settings' id.
        int id = collage.parameters[1].id;
        click(collage, R.id.collage_crop);
        // This ratio button followed by crop leaves a source twice as wide as high, within 1 px.
        click(collage, R.id.btn32);
        click(collage, R.id.btnCrop);
        Bitmap shown = view.layouts.get(0).items[1].bitmap;
        // The shown bitmap stays a separate filtered copy, cut to the same width as the new
        // source.
        assertNotSame(collage.bitmaps[1], shown);
        assertEquals(collage.bitmaps[1].getWidth(), shown.getWidth());
        assertEquals(collage.bitmaps[1].getWidth(), 2 * collage.bitmaps[1].getHeight(), 1);
        // The settings' id changes with the crop.
        assertTrue(collage.parameters[1].id != id);

        // Cancel hides the panel and keeps the filtered photo.
        click(collage, R.id.collage_filter);
        click(collage, R.id.parameter_cancel);
        assertTrue(collage.parameterFragment.isHidden());
        // The filtered bitmap from before is still shown after cancel.
        assertSame(shown, view.layouts.get(1).items[1].bitmap);

        // The saved collage shows the filtered, cropped photo in its cell.
        click(collage, R.id.collage_save);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent result = null;
        // Polls every 20 ms, for up to 10 seconds, for the activity the save starts; its imagePath
        // extra names the saved file.
        for (int i = 0; i < 500 && result == null; i++) {
            Thread.sleep(20);
            idle();
            result = shadowOf(collage).getNextStartedActivity();
        }
        Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("imagePath"));
        // Three quarters of the width is the middle of photo 1's cell in the two-column layout.
        CollageTest.assertColor(BLUE, saved.getPixel(collage.collageSize * 3 / 4, collage.collageSize / 2));
    }

    private static void touch(CropView view, int action, float x, float y) {
        // Events go straight to onTouchEvent, bypassing dispatch, with event times of 0.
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
        // A 300 by 200 photo in a 320 by 470 view; right and bottom are the image's drawn edges,
        // from its offset plus its rounded scaled size.
        CropView view = new CropView(RuntimeEnvironment.getApplication(), null, 320, 470, photo);
        float right = view.cropLeft + Math.round(300 * view.scale), bottom = view.cropTop + Math.round(200 * view.scale);
        // Expected width-to-height ratios for modes 1 to 10, read as ratios[mode - 1].
        float[] ratios = {1f, 2f, 1 / 2f, 3 / 2f, 2 / 3f, 4 / 3f, 3 / 4f, 4 / 5f, 5 / 7f, 16 / 9f};
        for (int mode = 1; mode <= 10; mode++) {
            view.setMode(mode);
            float w = view.bottomRight.x - view.topLeft.x, h = view.bottomRight.y - view.topLeft.y;
            assertEquals("mode " + mode, ratios[mode - 1], w / h, 0.02f);
            // Each frame lies on the drawn image, within 1 px of its edges.
            assertTrue("mode " + mode, view.topLeft.x >= view.cropLeft - 1 && view.topLeft.y >= view.cropTop - 1
                    && view.bottomRight.x <= right + 1 && view.bottomRight.y <= bottom + 1);
        }

        // 1:1 on a wide photo: full height, centred; dragging a corner inward keeps the ratio.
        view.setMode(1);
        // A wide photo limits a square frame by its height, so the frame spans the full drawn
        // height.
        assertEquals(bottom - view.cropTop, view.bottomRight.y - view.topLeft.y, 1);
        drag(view, new PointF(view.bottomRight.x, view.bottomRight.y), view.bottomRight.x - 30, view.bottomRight.y);
        // Pulling the bottom-right corner 30 px left also moves its y, so the frame stays square.
        assertEquals(1f, (view.bottomRight.x - view.topLeft.x) / (view.bottomRight.y - view.topLeft.y), 0.02f);

        // Moving the frame far left stops at the image's left edge without changing its size.
        float w = view.bottomRight.x - view.topLeft.x;
        // Dragging from the frame's middle to x -1000 moves the whole frame until its left edge
        // meets the image's left edge; the width is kept.
        drag(view, new PointF((view.topLeft.x + view.bottomRight.x) / 2, (view.topLeft.y + view.bottomRight.y) / 2), -1000, 0);
        assertEquals(view.cropLeft, view.topLeft.x, 0.01f);
        assertEquals(w, view.bottomRight.x - view.topLeft.x, 0.01f);

        // Free mode: a corner dragged past the image is held at its edge, an edge handle moves one
        // side only, and a corner can't cross the opposite one.
        view.setMode(0);
        // In free mode a corner dragged far past the image stops at the drawn right and bottom
        // edges.
        drag(view, new PointF(view.bottomRight.x, view.bottomRight.y), 1000, 1000);
        assertEquals(right, view.bottomRight.x, 0.01f);
        assertEquals(bottom, view.bottomRight.y, 0.01f);
        float top = view.topLeft.y, left = view.topLeft.x + 20;
        // The left edge handle is at mid-height; dragging it 20 px right with y 0 moves only the
        // left side, so the top stays put.
        drag(view, new PointF(view.topLeft.x, (view.topLeft.y + view.bottomRight.y) / 2), left, 0);
        assertEquals(top, view.topLeft.y, 0.01f);
        assertEquals(left, view.topLeft.x, 0.01f);
        // Dragging the top-left corner onto the bottom-right corner leaves its x where it was.
        drag(view, new PointF(view.topLeft.x, view.topLeft.y), right, bottom);
        assertEquals(left, view.topLeft.x, 0.01f);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(CollageActivity collage, int id) {
        collage.findViewById(id).performClick();
        idle();
    }

    /** Touches the middle of photo {@code index}'s cell in the two-column layout. */
    private static void select(CollageActivity collage, int index) {
        // The first layout has two columns, so cell centres sit at a quarter and three quarters of
        // the size; index 1 gives 0.75 of the size.
        float[] p = {(index + 0.5f) * collage.collageSize / 2, collage.collageSize / 2f};
        collage.getCollageMatrix().mapPoints(p);
        collage.collageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        collage.collageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p[0], p[1], 0));
        // A DOWN then UP at that point selects the photo, which is then asserted.
        assertEquals(index, collage.collageView.selectedIndex);
    }
}
