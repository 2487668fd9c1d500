/*
 * Covers stickers and text laid over the collage: adding them from the sticker library and the
 * text screen, moving, scaling and turning them with one or two fingers, the remove prompt, and
 * passing taps that miss them on to the collage. Touches go to the collage_container view in view
 * coordinates, so decorations see them before the collage, and each touch drains the main looper.
 * Positions are read through each decoration's BaseData matrix: centre maps the middle of the
 * content box (144 px for the sticker, textRect for text) onto the screen. Later tests check that
 * decorations follow the collage's matrix when it changes, what the saved picture holds, and how
 * shape cells draw.
 */
package com.pribedex.photocollage.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pribedex.photocollage.family.activity.TextActivity;
import com.pribedex.photocollage.family.collagelib.CollageActivity;
import com.pribedex.photocollage.family.sticker.StickerView;
import com.pribedex.photocollage.family.stickertreeframe.StickerLibChooseView;
import com.pribedex.photocollage.family.text.BaseData;
import com.pribedex.photocollage.family.text.CanvasTextView;
import com.pribedex.photocollage.family.text.DecorateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.time.Duration;

import javax.imageio.ImageIO;

import unnamed.VectorIcon;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DecorTest {
    /**
     * RGB values without alpha, passed to the media store as they are and compared through near,
     * which ignores alpha.
     */
    private static final int BLUE = 0x3355cc, GREEN = 0x33aa33, GREY = 0x777777, YELLOW = 0xcccc33;
    /** The centre colour of the first sticker of the library (common_sticker/twemojiface/t1.png, 144 px). */
    private static final int STICKER = 0xf279f2;

    /** Opens the collage editor from the main screen with one photo of each colour, in that order. */
    private CollageActivity open(int... colours) throws Exception {
        // Photos are added in reverse, as in CollageTest.setUp, so grid position i holds the i-th
        // colour given.
        TestMediaStore media = TestMediaStore.install();
        for (int i = colours.length - 1; i >= 0; i--) {
            media.addPhoto("Camera", "1", colours[i]);
        }
        return CollageTest.open(R.id.btn_collage, colours.length);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View cell(RecyclerView list, int position) {
        idle();
        // The strip may not show the position yet; it is scrolled there and laid out before its
        // holder is read.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Adds the first sticker of the library's first tab. */
    private static StickerView addSticker(CollageActivity activity) {
        activity.findViewById(R.id.collage_add_sticker).performClick();
        idle();
        ViewGroup panel = activity.findViewById(R.id.collage_sticker_panel);
        ((StickerLibChooseView) panel.getChildAt(0)).stickerGrid.performItemClick(null, 0, 0);
        idle();
        ViewGroup layer = activity.findViewById(R.id.collage_decor);
        // The sticker just added is the layer's last child.
        return (StickerView) layer.getChildAt(layer.getChildCount() - 1);
    }

    /** Types a text on the text screen the text button opens and hands its answer back. */
    private static TextActivity writeText(CollageActivity activity, String words) {
        activity.findViewById(R.id.collage_add_text).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), started.getComponent().getClassName());
        TextActivity text = Robolectric.buildActivity(TextActivity.class, started).setup().get();
        // With no words the text screen is left by back, which is expected to hand back no text.
        if (words != null) {
            text.mTextContent.setText(words);
            idle();
            text.findViewById(R.id.btnDone).performClick();
        } else {
            text.onBackPressed();
        }
        // The text screen's result code and intent are fed back to the collage editor as its
        // activity result.
        shadowOf(activity).receiveResult(started, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());
        idle();
        return text;
    }

    /** Sends a touch to the collage area; xy holds one (x, y) per finger, `finger` the one that goes down or up. */
    private static void touch(CollageActivity activity, int action, int finger, float... xy) {
        // The finger index is shifted into the action's pointer bits; for DOWN and MOVE finger 0
        // leaves the action unchanged.
        MotionEvent event = CollageTest.motion(action | finger << MotionEvent.ACTION_POINTER_INDEX_SHIFT, xy);
        activity.findViewById(R.id.collage_container).dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    private static void drag(CollageActivity activity, float x0, float y0, float x1, float y1) {
        touch(activity, MotionEvent.ACTION_DOWN, 0, x0, y0);
        touch(activity, MotionEvent.ACTION_MOVE, 0, x1, y1);
        touch(activity, MotionEvent.ACTION_UP, 0, x1, y1);
    }

    /** Two fingers on either side of (cx, cy), `radius` away, turned by each of the angles (degrees, clockwise) in turn. */
    private static void twoFingers(CollageActivity activity, float cx, float cy, float radius, float... angles) {
        touch(activity, MotionEvent.ACTION_DOWN, 0, cx - radius, cy);
        // Both fingers start on a horizontal line through the centre, so an angle of 0 is no turn.
        touch(activity, MotionEvent.ACTION_POINTER_DOWN, 1, cx - radius, cy, cx + radius, cy);
        float[] xy = null;
        // Each angle is measured from the start, not added to the last one, so 30, 60, 88 ends 88
        // degrees round; with radius 15 and angle 90 the fingers sit at (cx, cy - 15) and (cx, cy
        // + 15).
        for (float angle : angles) {
            double a = Math.toRadians(angle);
            float dx = (float) (radius * Math.cos(a)), dy = (float) (radius * Math.sin(a));
            xy = new float[]{cx - dx, cy - dy, cx + dx, cy + dy};
            touch(activity, MotionEvent.ACTION_MOVE, 0, xy);
        }
        // The second finger lifts first, then the first, both at the last turned position.
        touch(activity, MotionEvent.ACTION_POINTER_UP, 1, xy);
        touch(activity, MotionEvent.ACTION_UP, 0, xy[0], xy[1]);
    }

    private static float[] map(Matrix matrix, float x, float y) {
        float[] point = {x, y};
        matrix.mapPoints(point);
        return point;
    }

    private static float[] centre(BaseData data, float width, float height) {
        return map(data.matrix, width / 2, height / 2);
    }

    /** Clockwise turn of a matrix in degrees. */
    private static double turn(Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        // atan2 of the skew and scale entries gives the rotation; with screen y down, positive
        // angles are clockwise.
        return Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X]));
    }

    private static double scale(Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        // The length of the matrix's first column, which equals the scale when the matrix holds
        // only uniform scale, rotation and translation.
        return Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    private static boolean near(int argb, int rgb, int tolerance) {
        // Each colour channel must be within the tolerance; alpha is not compared.
        return Math.abs(Color.red(argb) - (rgb >> 16 & 0xff)) <= tolerance
                && Math.abs(Color.green(argb) - (rgb >> 8 & 0xff)) <= tolerance
                && Math.abs(Color.blue(argb) - (rgb & 0xff)) <= tolerance;
    }

    @Test
    public void aStickerFromTheLibraryGoesInTheMiddleAndClosesTheLibrary() throws Exception {
        CollageActivity activity = open(BLUE, GREEN);
        StickerView sticker = addSticker(activity);
        ViewGroup layer = activity.findViewById(R.id.collage_decor);
        assertEquals(1, layer.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.collage_sticker_panel).getVisibility());
        // The sticker's 144 px box is centred on the decoration layer.
        float[] middle = centre(sticker.data, 144, 144);
        assertEquals(layer.getWidth() / 2f, middle[0], 0.5);
        assertEquals(layer.getHeight() / 2f, middle[1], 0.5);
        // The sticker is sized to a third of the layer's width: scale times 144 equals width over
        // 3.
        assertEquals(layer.getWidth() / 3f / 144, scale(sticker.data.matrix), 0.001);

        // The library's close button closes it and adds nothing.
        activity.findViewById(R.id.collage_add_sticker).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.collage_sticker_panel).getVisibility());
        ViewGroup panel = activity.findViewById(R.id.collage_sticker_panel);
        // The close button hides the library without adding a second sticker.
        panel.findViewById(R.id.btn_close_sticker_choose).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(1, layer.getChildCount());
    }

    @Test
    public void aTextFromTheTextScreenGoesOverTheCollageAndACancelAddsNone() throws Exception {
        CollageActivity activity = open(BLUE, GREEN);
        ViewGroup texts = activity.findViewById(R.id.collage_text_layer);
        // A cancelled text screen adds nothing to the text layer.
        writeText(activity, null);
        assertEquals(0, texts.getChildCount());

        writeText(activity, "Hello");
        assertEquals(1, texts.getChildCount());
        CanvasTextView text = (CanvasTextView) texts.getChildAt(0);
        // The text has a measured box, and that box is centred on the layer.
        assertTrue(text.textRect.width() > 0);
        float[] middle = centre(text.textData, text.textRect.width(), text.textRect.height());
        assertEquals(texts.getWidth() / 2f, middle[0], 0.5);
        assertEquals(texts.getHeight() / 2f, middle[1], 0.5);
    }

    @Test
    public void aStickerMovesScalesAndTurnsAndTouchesBesideItReachTheCollage() throws Exception {
        CollageActivity activity = open(BLUE, GREEN);
        StickerView sticker = addSticker(activity);
        float[] c = centre(sticker.data, 144, 144);
        double size = scale(sticker.data.matrix);

        // A drag that starts on the sticker moves it by the same offset, (30, 20), and selects it.
        drag(activity, c[0], c[1], c[0] + 30, c[1] + 20);
        float[] moved = centre(sticker.data, 144, 144);
        assertEquals(c[0] + 30, moved[0], 0.5);
        assertEquals(c[1] + 20, moved[1], 0.5);
        assertTrue(sticker.isSelected());

        // Fingers 20 px either side of the middle spread to 40 px: twice the size, same middle.
        touch(activity, MotionEvent.ACTION_DOWN, 0, moved[0] - 20, moved[1]);
        touch(activity, MotionEvent.ACTION_POINTER_DOWN, 1, moved[0] - 20, moved[1], moved[0] + 20, moved[1]);
        // The fingers go from 40 px apart to 80 px apart, so the scale doubles about the midpoint,
        // which stays fixed.
        touch(activity, MotionEvent.ACTION_MOVE, 0, moved[0] - 40, moved[1], moved[0] + 40, moved[1]);
        touch(activity, MotionEvent.ACTION_POINTER_UP, 1, moved[0] - 40, moved[1], moved[0] + 40, moved[1]);
        touch(activity, MotionEvent.ACTION_UP, 0, moved[0] - 40, moved[1]);
        assertEquals(2 * size, scale(sticker.data.matrix), 0.001);
        assertEquals(moved[0], centre(sticker.data, 144, 144)[0], 0.5);

        // A sticker turns freely, 37 degrees here, about its middle.
        twoFingers(activity, moved[0], moved[1], 30, 20, 37);
        assertEquals(37, turn(sticker.data.matrix), 0.1);
        assertEquals(moved[1], centre(sticker.data, 144, 144)[1], 0.5);

        // A touch beside it drops its frame and goes on to the collage, which selects the photo there
        // (once the border's opening pulse, 20 frames 16 ms apart, is over: it widens the border).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The selection is reset so the check below can only pass if this tap selects a photo.
        activity.collageView.selectedIndex = -1;
        // A twentieth of the collage size from its top-left corner is far from the sticker in the
        // middle, so the touch misses it.
        float[] beside = map(activity.getCollageMatrix(), activity.collageSize / 20f, activity.collageSize / 20f);
        touch(activity, MotionEvent.ACTION_DOWN, 0, beside[0], beside[1]);
        touch(activity, MotionEvent.ACTION_UP, 0, beside[0], beside[1]);
        assertFalse(sticker.isSelected());
        assertTrue(activity.collageView.selectedIndex >= 0);
    }

    @Test
    public void aTextTurnSnapsToRightAnglesAndTheLastFingerWaits() throws Exception {
        CollageActivity activity = open(BLUE);
        writeText(activity, "Hello");
        CanvasTextView text = (CanvasTextView) ((ViewGroup) activity.findViewById(R.id.collage_text_layer)).getChildAt(0);
        float[] c = centre(text.textData, text.textRect.width(), text.textRect.height());

        // 88 degrees clockwise ends at 90; within 4 degrees of it the text holds.
        twoFingers(activity, c[0], c[1], 15, 30, 60, 88);
        assertEquals(90, turn(text.textData.matrix), 0.01);
        assertTrue(text.snapped);
        // Turning 2 degrees on from 90 stays within the snap window, so the text remains at 90.
        twoFingers(activity, c[0], c[1], 15, 2);
        assertEquals(90, turn(text.textData.matrix), 0.01);
        // 88 more ends at 180, counter-clockwise back by 88 at 90 again (the -180 and -90 snaps).
        twoFingers(activity, c[0], c[1], 15, 30, 60, 88);
        assertEquals(180, Math.abs(turn(text.textData.matrix)), 0.01);
        twoFingers(activity, c[0], c[1], 15, -30, -60, -88);
        assertEquals(90, turn(text.textData.matrix), 0.01);
        // Away from a right angle it turns freely.
        twoFingers(activity, c[0], c[1], 15, 20);
        assertEquals(110, turn(text.textData.matrix), 0.1);
        assertFalse(text.snapped);
        float[] middle = centre(text.textData, text.textRect.width(), text.textRect.height());
        assertEquals(c[0], middle[0], 0.5);
        assertEquals(c[1], middle[1], 0.5);

        // After two fingers, the one left does not move the text for a moment.
        touch(activity, MotionEvent.ACTION_DOWN, 0, c[0] - 20, c[1]);
        touch(activity, MotionEvent.ACTION_POINTER_DOWN, 1, c[0] - 20, c[1], c[0] + 20, c[1]);
        // Lifting the second finger starts a short wait during which the remaining finger does not
        // move the text.
        touch(activity, MotionEvent.ACTION_POINTER_UP, 1, c[0] - 20, c[1], c[0] + 20, c[1]);
        assertTrue(text.delayActive);
        // This move, made during the wait, leaves the text in place.
        touch(activity, MotionEvent.ACTION_MOVE, 0, c[0] - 10, c[1]);
        assertEquals(c[0], centre(text.textData, text.textRect.width(), text.textRect.height())[0], 0.5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(text.delayActive);
        // After the wait the move from c - 10 to c shifts the text by 10, so the ignored move
        // still set the point the next move is measured from.
        touch(activity, MotionEvent.ACTION_MOVE, 0, c[0], c[1]);
        touch(activity, MotionEvent.ACTION_UP, 0, c[0], c[1]);
        assertEquals(c[0] + 10, centre(text.textData, text.textRect.width(), text.textRect.height())[0], 0.5);
    }

    @Test
    public void theRemoveButtonAsksBeforeRemoving() throws Exception {
        CollageActivity activity = open(BLUE, GREEN);
        StickerView sticker = addSticker(activity);
        ViewGroup layer = activity.findViewById(R.id.collage_decor);
        float[] c = centre(sticker.data, 144, 144);
        // The remove button sits at the sticker's content origin.
        float[] corner = map(sticker.data.matrix, 0, 0);

        // The button shows on a selected sticker only.
        touch(activity, MotionEvent.ACTION_DOWN, 0, corner[0], corner[1]);
        touch(activity, MotionEvent.ACTION_UP, 0, corner[0], corner[1]);
        assertEquals(null, ShadowDialog.getLatestDialog());
        // A drag that ends where it starts selects the sticker without moving it.
        drag(activity, c[0], c[1], c[0], c[1]);
        touch(activity, MotionEvent.ACTION_DOWN, 0, corner[0], corner[1]);
        touch(activity, MotionEvent.ACTION_UP, 0, corner[0], corner[1]);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative answer keeps the sticker as the layer's first child; the positive one
        // removes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertSame(sticker, layer.getChildAt(0));

        touch(activity, MotionEvent.ACTION_DOWN, 0, corner[0], corner[1]);
        touch(activity, MotionEvent.ACTION_UP, 0, corner[0], corner[1]);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, layer.getChildCount());
    }

    @Test
    public void decorationsKeepTheirPlaceOnTheCollageWhenItMovesOrTheLayoutChanges() throws Exception {
        CollageActivity activity = open(BLUE, GREEN);
        StickerView sticker = addSticker(activity);
        float[] c = centre(sticker.data, 144, 144);
        drag(activity, c[0], c[1], c[0] + 30, c[1] - 20);
        // The sticker's place is kept in collage coordinates and its size relative to the collage
        // scale, so both can be compared after the collage moves.
        Matrix toCollage = new Matrix();
        activity.getCollageMatrix().invert(toCollage);
        float[] onCollage = map(toCollage, c[0] + 30, c[1] - 20);
        double before = scale(activity.getCollageMatrix());
        double size = scale(sticker.data.matrix) / before;

        // The sliders panel takes room: the collage is drawn smaller, the sticker with it.
        activity.findViewById(R.id.collage_show_sliders).performClick();
        idle();
        Matrix smaller = activity.getCollageMatrix();
        assertTrue(scale(smaller) < before * 0.9);
        float[] expected = map(smaller, onCollage[0], onCollage[1]);
        float[] now = centre(sticker.data, 144, 144);
        assertEquals(expected[0], now[0], 0.5);
        assertEquals(expected[1], now[1], 0.5);
        // The sticker's centre maps to the same collage point and its scale keeps the same ratio
        // to the collage's.
        assertEquals(size, scale(sticker.data.matrix) / scale(smaller), 0.001);

        // Another layout keeps it there.
        activity.findViewById(R.id.collage_show_layouts).performClick();
        // Switching to layout 2 leaves the sticker at the same collage point.
        cell(activity.findViewById(R.id.collage_layouts), 2).performClick();
        idle();
        assertEquals(2, activity.collageView.currentLayout);
        expected = map(activity.getCollageMatrix(), onCollage[0], onCollage[1]);
        now = centre(sticker.data, 144, 144);
        assertEquals(expected[0], now[0], 0.5);
        assertEquals(expected[1], now[1], 0.5);
    }

    @Test
    public void theSavedPictureHoldsTheStickerAndTheTextWithoutTheirFrames() throws Exception {
        CollageActivity activity = open(BLUE);
        StickerView sticker = addSticker(activity);
        float[] c = centre(sticker.data, 144, 144);
        // The sticker is dragged up and left by 60; the text is added and dragged after it, so the
        // text ends selected and the sticker not.
        drag(activity, c[0], c[1], c[0] - 60, c[1] - 60);
        writeText(activity, "HHHH");
        CanvasTextView text = (CanvasTextView) ((ViewGroup) activity.findViewById(R.id.collage_text_layer)).getChildAt(0);
        float[] t = centre(text.textData, text.textRect.width(), text.textRect.height());
        drag(activity, t[0], t[1], t[0] + 40, t[1] + 60);
        assertTrue(text.isSelected());
        assertFalse(sticker.isSelected());

        activity.findViewById(R.id.collage_save).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The saved file is read with ImageIO, in collage coordinates.
        BufferedImage saved = ImageIO.read(TreeFrameTest.waitForSave(activity));

        Matrix toPicture = new Matrix();
        // The inverse of the collage matrix takes view points to picture points.
        activity.getCollageMatrix().invert(toPicture);
        float[] s = map(toPicture, c[0] - 60, c[1] - 60);
        assertTrue(near(saved.getRGB((int) s[0], (int) s[1]), STICKER, 24));
        // No remove button on the picture: the sticker's corner shows the photo.
        float[] corner = map(toPicture, map(sticker.data.matrix, 2, 2)[0], map(sticker.data.matrix, 2, 2)[1]);
        assertTrue(near(saved.getRGB((int) corner[0], (int) corner[1]), BLUE, 24));
        // The white text covers part of its box, where the photo is blue.
        Matrix textToPicture = new Matrix(text.textData.matrix);
        textToPicture.postConcat(toPicture);
        int white = 0;
        // Every pixel of the text box is mapped through text, view and picture matrices; more than
        // 30 near-white pixels shows the text was drawn.
        for (float x = 0; x < text.textRect.width(); x++) {
            for (float y = 0; y < text.textRect.height(); y++) {
                float[] p = map(textToPicture, x, y);
                white += near(saved.getRGB((int) p[0], (int) p[1]), 0xffffff, 40) ? 1 : 0;
            }
        }
        assertTrue("white pixels " + white, white > 30);
    }

    /** The collage view drawn into a picture of its size. */
    private static Bitmap drawCollage(CollageActivity activity) {
        Bitmap picture = Bitmap.createBitmap(activity.collageView.getWidth(), activity.collageView.getHeight(), Bitmap.Config.ARGB_8888);
        activity.collageView.draw(new Canvas(picture));
        return picture;
    }

    private static int count(Bitmap picture, int rgb) {
        int found = 0;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                // Counts pixels within 8 of the colour in each channel.
                found += near(picture.getPixel(x, y), rgb, 8) ? 1 : 0;
            }
        }
        return found;
    }

    @Test
    public void shapeCellsShowEachPhotoInItsShapeWithTheOutlineColourAndWidthPicked() throws Exception {
        CollageActivity activity = open(BLUE, GREEN, GREY, YELLOW);
        activity.findViewById(R.id.collage_show_layouts).performClick();
        // Four photos: the sixth layout cuts each of the four cells by a circle.
        cell(activity.findViewById(R.id.collage_layouts), 5).performClick();
        idle();
        activity.findViewById(R.id.collage_show_sliders).performClick();
        idle();
        Bitmap picture = drawCollage(activity);
        Matrix toView = activity.getCollageMatrix();
        int size = activity.collageSize;
        int[] colours = {BLUE, GREEN, GREY, YELLOW};
        boolean[] seen = new boolean[4];
        for (int cell = 0; cell < 4; cell++) {
            // Photo i is in one of the cells; the middle of each cell shows a photo, its corner does not.
            float[] middle = map(toView, (cell % 2 * 2 + 1) * size / 4f, (cell / 2 * 2 + 1) * size / 4f);
            int pixel = picture.getPixel((int) middle[0], (int) middle[1]);
            for (int i = 0; i < 4; i++) {
                // Which photo is in which cell is not fixed; seen only records that each photo
                // shows in some cell.
                seen[i] |= near(pixel, colours[i], 12);
            }
            // A point a fortieth of the size in from each cell's corner lies outside its circle,
            // so no photo colour may show there.
            float[] corner = map(toView, cell % 2 * size / 2f + size / 40f, cell / 2 * size / 2f + size / 40f);
            int outside = picture.getPixel((int) corner[0], (int) corner[1]);
            for (int colour : colours) {
                assertFalse(near(outside, colour, 12));
            }
        }
        assertTrue(seen[0] && seen[1] && seen[2] && seen[3]);

        // A swatch of the sliders panel colours the outlines; the width bar at 1 turns them off.
        ViewGroup swatches = activity.findViewById(R.id.collage_outline_colors);
        swatches.getChildAt(4).performClick();
        // The swatch sets the static outline colour on VectorIcon, which the drawn outlines then
        // use.
        assertEquals(0xFF43A047, VectorIcon.outlineColor);
        assertTrue(count(drawCollage(activity), 0x43A047) > 50);
        // A second swatch replaces the colour entirely, and its pixel count becomes the baseline
        // for the width checks.
        swatches.getChildAt(6).performClick();
        picture = drawCollage(activity);
        assertEquals(0, count(picture, 0x43A047));
        int wide = count(picture, 0xD81B60);
        assertTrue(wide > 50);
        SeekBar width = activity.findViewById(R.id.seek_outline_width);
        // A width of 12 draws more outline pixels than the baseline; a width of 1 draws none.
        width.setProgress(12);
        assertTrue(count(drawCollage(activity), 0xD81B60) > wide);
        width.setProgress(1);
        assertEquals(0, count(drawCollage(activity), 0xD81B60));
    }
}
