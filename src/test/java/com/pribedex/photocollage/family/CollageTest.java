/*
 * Drives the collage editor end to end under Robolectric with native graphics and checks it by
 * reading pixels of the drawn view and the photo items' matrices. Each test seeds a fake media
 * store with three solid-colour photos, then the shared open helper walks the main screen and
 * photo picker into CollageActivity and waits out its opening hints. Points are given in collage
 * space and mapped to the view by getCollageMatrix, so colorAt and touch both apply that matrix
 * before reading a pixel or dispatching an event. The last tests call ClipPhotoItem and
 * LayoutGenerator directly without an activity; one flips the static CollageActivity.keepInFrame
 * and sets it back in a finally block.
 */
package com.pribedex.photocollage.family;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pribedex.photocollage.family.activity.MultiSelectorPhotoActivity;
import com.pribedex.photocollage.family.collagelib.CollageActivity;
import com.pribedex.photocollage.family.photocollageeditor.SelectPhotoCollage;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ClipPhotoItem;
import unnamed.LayoutGenerator;
import unnamed.SelectionModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {
    /** Photo colours in the picker's grid order (newest first). */
    private static final int[] COLORS = {0xffe53935, 0xff43a047, 0xff1e88e5};

    @Before
    public void setUp() throws Exception {
        // A fresh store is installed in every setUp, so each test starts from these three photos.
        TestMediaStore media = TestMediaStore.install();
        // Photos are added from the last colour to the first so that, with the newest shown first,
        // grid position i holds COLORS[i]; the mask passes only the RGB bits, without the alpha
        // byte.
        for (int i = COLORS.length - 1; i >= 0; i--) {
            media.addPhoto("Camera", "1", COLORS[i] & 0xffffff);
        }
    }

    @Test
    public void opensThePickedPhotosInTheFirstLayoutOrTiltedInTheScrapbook() throws Exception {
        // Three photos from the collage button: a layout list for three photos, not the tilted
        // scrapbook mode.
        CollageActivity collage = open(R.id.btn_collage, 3);
        assertFalse(collage.shapeMode);
        // The layout count is indexed by photo count minus one, so three photos read
        // LAYOUT_PREVIEWS[2].
        assertEquals(LayoutGenerator.LAYOUT_PREVIEWS[2].length, collage.collageView.layouts.size());
        ClipPhotoItem[] items = collage.collageView.layouts.get(0).items;
        for (int i = 0; i < 3; i++) {
            // assertSame shows each cell holds the activity's own bitmap object, not a copy.
            assertSame(collage.bitmaps[i], items[i].bitmap);
            // First layout: three columns, photo i in column i.
            assertColor(COLORS[i], colorAt(collage, (i + 0.5f) * collage.collageSize / 3, collage.collageSize / 2f));
        }

        // The scrapbook button with two photos gives fixed cells tilted exactly -13 and 13
        // degrees.
        collage = open(R.id.btn_scrapbook, 2);
        assertTrue(collage.shapeMode);
        items = collage.collageView.layouts.get(0).items;
        assertTrue(items[0].fixed && items[1].fixed);
        assertEquals(-13f, collage.collageView.angleOf(items[0].matrix), 0);
        assertEquals(13f, collage.collageView.angleOf(items[1].matrix), 0);
    }

    @Test
    public void choosingALayoutFromTheStripRelaysThePhotos() throws Exception {
        CollageActivity collage = open(R.id.btn_collage, 3);
        // The layouts button shows the strip; it has one entry per preview for the current photo
        // count.
        collage.findViewById(R.id.collage_show_layouts).performClick();
        RecyclerView strip = collage.findViewById(R.id.collage_layouts);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(LayoutGenerator.LAYOUT_PREVIEWS[2].length, strip.getAdapter().getItemCount());
        // Drains the main looper so the strip lays out its view holders; without it
        // findViewHolderForAdapterPosition returns null.
        idle();
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, collage.collageView.currentLayout);
        // Second layout: three rows.
        for (int i = 0; i < 3; i++) {
            // Here x is held at the centre and y steps through the rows; with a collage size of
            // 900 the samples are at y 150, 450 and 750.
            assertColor(COLORS[i], colorAt(collage, collage.collageSize / 2f, (i + 0.5f) * collage.collageSize / 3));
        }
    }

    @Test
    public void circleCellsAreCentredAndWhole() throws Exception {
        CollageActivity collage = open(R.id.btn_collage, 4);
        collage.findViewById(R.id.collage_show_layouts).performClick();
        RecyclerView strip = collage.findViewById(R.id.collage_layouts);
        // Position 5 may lie beyond the visible part of the strip, so it is scrolled to and laid
        // out before its holder is looked up.
        strip.scrollToPosition(5);
        idle();
        strip.findViewHolderForAdapterPosition(5).itemView.performClick();
        CollageActivity.CollageView view = collage.collageView;
        // Copied so mapRect does not change the item's own bounds.
        RectF cell = new RectF(view.layouts.get(5).items[0].bounds);
        Matrix toView = new Matrix(view.borderMatrix);
        // postConcat applies the collage-to-view matrix after the border matrix, giving layout
        // space to view space in one step.
        toView.postConcat(collage.getCollageMatrix());
        toView.mapRect(cell);
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        // Scans the row through the cell's centre and records the first and last pixel of the
        // photo.
        int y = (int) cell.centerY(), first = -1, last = -1;
        for (int x = (int) cell.left; x < cell.right; x++) {
            // The red photo, not the white background or outline.
            if (Color.green(shot.getPixel(x, y)) < 0x99) {
                first = first < 0 ? x : first;
                last = x;
            }
        }
        // The photo starting right of the cell's left edge and ending left of its right edge means
        // the circle is not cut by the cell; the two margins matching within 2 px means it is
        // centred.
        assertTrue(first > cell.left);
        assertEquals(first - cell.left, cell.right - 1 - last, 2);
        assertTrue(last < cell.right - 1);
    }

    @Test
    public void slidersSetSpacingCornersBorderAndLineWidth() throws Exception {
        CollageActivity collage = open(R.id.btn_collage, 3);
        CollageActivity.CollageView view = collage.collageView;
        // Spacing 10 puts the cell's outer left edge at 20 and its inner right edge at a third of
        // the size minus 10, for example 290 when the size is 900.
        slide(collage, R.id.seek_spacing, 10);
        // Outer edges of a cell are inset twice the spacing, inner edges once.
        RectF cell = view.layouts.get(0).items[0].bounds;
        assertEquals(20, cell.left, 0.01);
        assertEquals(collage.collageSize / 3f - 10, cell.right, 0.01);
        slide(collage, R.id.seek_corner, 30);
        // The corner slider's progress is taken as the radius unchanged.
        assertEquals(30, view.cornerRadius, 0);
        slide(collage, R.id.seek_border, 20);
        float[] corner = {0, 0};
        view.borderMatrix.mapPoints(corner);
        // The border slider shifts the whole layout: the collage origin maps to (20, 20) at
        // progress 20.
        assertArrayEquals(new float[]{20, 20}, corner, 0.01f);
        slide(collage, R.id.seek_line_width, 5);
        // Line-width progress 5 is read back as a width of 6.
        assertEquals(6, view.lineWidth);
    }

    @Test
    public void touchSelectsMovesZoomsTurnsAndActsOnAPhoto() throws Exception {
        CollageActivity collage = open(R.id.btn_collage, 2);
        CollageActivity.CollageView view = collage.collageView;
        float size = collage.collageSize;
        collage.findViewById(R.id.collage_show_actions).performClick();
        // Action 0 with no photo selected gives a toast asking for a selection instead of acting.
        action(collage, 0);
        assertEquals(collage.getString(R.string.collage_select_photo), ShadowToast.getTextOfLatestToast());

        // Photo 1 fills the right half; it cannot be dragged off its cell.
        touch(view, MotionEvent.ACTION_DOWN, size * 0.75f, size / 2);
        // A touch at three quarters of the width lands in the right-hand cell, index 1.
        assertEquals(1, view.selectedIndex);
        ClipPhotoItem item = view.layouts.get(0).items[1];
        touch(view, MotionEvent.ACTION_MOVE, size * 0.75f + 100, size / 2);
        // After a 100 px drag the photo's origin is still at the cell's left edge, so the move was
        // clamped.
        assertEquals(item.bounds.left, mapped(item, 0, 0)[0], 0.01);
        // Two fingers: spread to zoom, turn by 88 degrees to snap the photo to a quarter turn.
        float scale = item.getScale();
        // The second finger goes down 0.1 of the size from the first and then moves to 0.15 away,
        // a spread ratio of 1.5, which the item's scale follows.
        touch(view, MotionEvent.ACTION_POINTER_DOWN, size * 0.75f, size / 2, size * 0.85f, size / 2);
        touch(view, MotionEvent.ACTION_MOVE, size * 0.75f, size / 2, size * 0.9f, size / 2);
        assertEquals(scale * 1.5f, item.getScale(), 0.01);
        // The second finger stays 0.15 of the size from the first, so the scale is kept while the
        // angle reaches 88 degrees, close enough to snap.
        float[] turned = turn(size * 0.75f, size / 2, size * 0.15f, 88);
        touch(view, MotionEvent.ACTION_MOVE, size * 0.75f, size / 2, turned[0], turned[1]);
        // angleOf reports this quarter turn as -90.
        assertEquals(-90f, view.angleOf(item.matrix), 0);
        assertTrue(view.snapped);
        // On to 178 degrees: the photo snaps to a half turn, still showing the guides.
        turned = turn(size * 0.75f, size / 2, size * 0.15f, 178);
        // At 178 degrees the snap goes to a half turn; its sign is not checked.
        touch(view, MotionEvent.ACTION_MOVE, size * 0.75f, size / 2, turned[0], turned[1]);
        assertEquals(180f, Math.abs(view.angleOf(item.matrix)), 0);
        assertTrue(view.snapped);
        // Lifting the finger clears the snap state that shows the guides.
        touch(view, MotionEvent.ACTION_UP, size * 0.75f, size / 2);
        assertFalse(view.snapped);

        // Fill, then zoom out at the smallest size: a toast tells the limit.
        action(collage, 1);
        // Action 9 at the smallest allowed size answers with the zoom-minimum toast rather than
        // shrinking further.
        action(collage, 9);
        assertEquals(collage.getString(R.string.collage_zoom_min), ShadowToast.getTextOfLatestToast());
        action(collage, 4);
        // Compared as a ratio to getScale, so the check holds whatever cover scale the cell needs.
        assertEquals(-1, values(item)[Matrix.MSCALE_X] / item.getScale(), 0.001);
    }

    @Test
    public void removingPhotosRebuildsTheLayoutsDownToOne() throws Exception {
        CollageActivity collage = open(R.id.btn_collage, 3);
        CollageActivity.CollageView view = collage.collageView;
        View delete = collage.findViewById(R.id.collage_delete);
        float size = collage.collageSize;
        // The middle of the collage falls in the centre column of the first layout, so photo 1 is
        // selected.
        touch(view, MotionEvent.ACTION_DOWN, size / 2, size / 2);
        touch(view, MotionEvent.ACTION_UP, size / 2, size / 2);
        delete.performClick();
        // The negative button keeps all three photos.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, collage.bitmaps.length);
        delete.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Confirming removes photo 1: the layouts are rebuilt for two photos, the strip's adapter
        // gets the two-photo previews and the selection is cleared.
        assertEquals(2, collage.bitmaps.length);
        assertEquals(LayoutGenerator.LAYOUT_PREVIEWS[1].length, view.layouts.size());
        assertSame(LayoutGenerator.LAYOUT_PREVIEWS[1], collage.layoutAdapter.colors);
        assertEquals(-1, view.selectedIndex);
        // The remaining photos, COLORS[0] and COLORS[2], now fill the left and right halves.
        assertColor(COLORS[0], colorAt(collage, size / 4, size / 2));
        assertColor(COLORS[2], colorAt(collage, size * 0.75f, size / 2));

        // A filtered copy of the last photo stays in every rebuilt cell, shape cells too.
        Bitmap filtered = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        filtered.eraseColor(0xfffdd835);
        for (SelectionModel layout : view.layouts) {
            // Every layout's second cell gets the filtered bitmap, so the next removal must carry
            // it over instead of the source photo.
            layout.items[1].setBitmap(filtered, false);
        }
        // Only a DOWN is sent; it is enough to select photo 0 in the left half.
        touch(view, MotionEvent.ACTION_DOWN, size / 4, size / 2);
        delete.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // With one photo left each layout has one cell, and the filtered copy survives in the
        // second layout too.
        assertEquals(1, view.layouts.get(0).items.length);
        assertSame(filtered, view.layouts.get(1).items[0].bitmap);
        // With a single photo the delete button is hidden, spacing drops to 0 and the border goes
        // back to its default resource value.
        assertEquals(View.GONE, delete.getVisibility());
        assertEquals(0, view.spacing, 0);
        assertEquals(collage.getResources().getInteger(R.integer.collage_default_border), view.borderSize);
        assertColor(0xfffdd835, colorAt(collage, size / 2, size / 2));
    }

    @Test
    public void saveRendersTheCollageAndOpensTheResult() throws Exception {
        CollageActivity collage = open(R.id.btn_collage, 2);
        collage.findViewById(R.id.collage_save).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // TreeFrameTest.waitForSave returns the written file once saving ends; its path is decoded
        // here.
        Bitmap saved = BitmapFactory.decodeFile(TreeFrameTest.waitForSave(collage).getPath());
        int size = collage.collageSize;
        // The saved picture is the collage size, within 1 px.
        assertEquals(size, saved.getWidth(), 1);
        // Two pixels in from the left edge lies in the white border, not in a photo.
        assertColor(0xffffffff, saved.getPixel(2, size / 2));
        assertColor(COLORS[0], saved.getPixel(size / 4, size / 2));
        assertColor(COLORS[1], saved.getPixel(size * 3 / 4, size / 2));
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        CollageActivity collage = open(R.id.btn_collage, 1);
        collage.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The no button dismisses the exit dialog and leaves the editor running; yes finishes it.
        dialog.findViewById(R.id.collage_exit_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(collage.isFinishing());
        collage.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.collage_exit_yes).performClick();
        assertTrue(collage.isFinishing());
    }

    @Test
    public void photoInItsFrameIsClampedAndActionsReportTheirLimits() {
        // A 200 by 100 photo in a 100 by 100 cell: it covers the cell at scale 1, with 100 px of
        // width to spare.
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        PointF[] cell = {new PointF(0, 0), new PointF(100, 0), new PointF(100, 100), new PointF(0, 100)};
        // keepInFrame is static, so it is set before the item is built and read by it.
        CollageActivity.keepInFrame = true;
        ClipPhotoItem item = new ClipPhotoItem(cell, photo, new int[]{0, 1, 2, 3}, 0, 0, false, 0, null, null, 720, 1, false, 100, 100);
        // The photo covers the cell at scale 1; it may not shrink or be moved off it.
        item.scaleAroundCenter(0.5f, 0.5f);
        assertEquals(1, item.getScale(), 0.001);
        item.matrix.postTranslate(80, 30);
        // A shift of (80, 30) would leave a gap on the left and top; clamping moves the photo's
        // origin back to the cell's corner.
        item.clampTranslation(false);
        assertArrayEquals(new float[]{0, 0}, mapped(item, 0, 0), 0.001f);
        // The return codes of applyAction are compared as the item reports them; action 10 here
        // returns 0.
        assertEquals(2, item.applyAction(9));
        assertEquals(4, item.applyAction(11));
        assertEquals(5, item.applyAction(12));
        assertEquals(6, item.applyAction(13));
        assertEquals(0, item.applyAction(10));
        int zoomed = 0;
        // Action 8 is repeated while it returns 0, with 40 tries as a bound; its first non-zero
        // return marks the zoom limit.
        while (zoomed < 40 && item.applyAction(8) == 0) {
            zoomed++;
        }
        assertTrue(zoomed >= 29 && zoomed < 40);
        // The zoom limit is four times the cover scale.
        assertEquals(4, item.getScale(), 0.001);

        // Free photos may shrink to half the cover scale.
        CollageActivity.keepInFrame = false;
        try {
            // A new item is built after the flag changes, so it reads the free setting.
            item = new ClipPhotoItem(cell, photo, new int[]{0, 1, 2, 3}, 0, 0, false, 0, null, null, 720, 1, false, 100, 100);
            item.scaleAroundCenter(0.1f, 0.1f);
            // Without the frame rule the photo may shrink, but only to half the cover scale: a
            // factor of 0.1 ends at 0.5.
            assertEquals(0.5f, item.getScale(), 0.001);
        } finally {
            // Restored even on failure, so later tests run with the default frame rule.
            CollageActivity.keepInFrame = true;
        }
    }

    @Test
    public void everyCountHasLayoutsWithACellPerPhotoInsideTheSquare() {
        for (int count = 1; count <= 9; count++) {
            // Each photo count from 1 to 9 is laid out in a 300 by 300 square.
            LayoutGenerator generator = LayoutGenerator.generate(count, 300, 300, false);
            assertEquals(LayoutGenerator.LAYOUT_PREVIEWS[count - 1].length, generator.layouts.size());
            for (LayoutGenerator.Layout layout : generator.layouts) {
                // Every layout has one cell per photo, and every corner of every cell lies inside
                // the square.
                assertEquals(count, layout.rects.size());
                for (PointF[] cell : layout.rects) {
                    for (PointF p : cell) {
                        assertTrue(p.x >= 0 && p.x <= 300 && p.y >= 0 && p.y <= 300);
                    }
                }
            }
        }
    }

    /** Opens the collage editor from a main-screen entry with {@code count} photos picked, its hints played out. */
    static CollageActivity open(int button, int count) throws Exception {
        // Builds the main screen and clicks the given entry, which starts the picker; the picker
        // is built from that intent.
        SelectPhotoCollage main = Robolectric.buildActivity(SelectPhotoCollage.class).setup().get();
        main.findViewById(button).performClick();
        ActivityController<MultiSelectorPhotoActivity> picker =
                Robolectric.buildActivity(MultiSelectorPhotoActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // Lets the picker load the albums before the first album is opened.
        idle();
        ((RecyclerView) picker.get().findViewById(R.id.mRvAlbum)).findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView grid = picker.get().findViewById(R.id.mRvAlbumDetail);
        for (int i = 0; i < count; i++) {
            idle();
            // Wraps round the grid when more photos are asked for than the store holds: with three
            // photos and a count of 4 the clicks go to positions 0, 1, 2, 0.
            grid.findViewHolderForAdapterPosition(i % grid.getAdapter().getItemCount()).itemView.performClick();
        }
        idle();
        // The start button hands back the intent for the collage editor; the picker is torn down
        // before the editor is built from it.
        picker.get().findViewById(R.id.tvStart).performClick();
        Intent start = shadowOf(picker.get()).getNextStartedActivity();
        picker.pause().stop().destroy();
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, start).setup().get();
        // The collage view appears only after loading; this polls the looper every 10 ms for up to
        // about 10 seconds.
        for (int i = 0; i < 1000 && collage.collageView == null; i++) {
            Thread.sleep(10);
            idle();
        }
        // The border pulse and toolbar scroll hints run to their end before the test touches.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return collage;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void slide(CollageActivity collage, int id, int progress) {
        ((SeekBar) collage.findViewById(id)).setProgress(progress);
    }

    private static void action(CollageActivity collage, int code) {
        ((ViewGroup) collage.findViewById(R.id.collage_action_list)).getChildAt(code).performClick();
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /** Each channel of a colour within 24 of the expected one. */
    static void assertColor(int expected, int actual) {
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(Integer.toHexString(actual), expected >> shift & 0xff, actual >> shift & 0xff, 24);
        }
    }

    /** The colour of the collage on screen at a point of the collage. */
    static int colorAt(CollageActivity collage, float x, float y) {
        View view = collage.collageView;
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        float[] p = {x, y};
        collage.getCollageMatrix().mapPoints(p);
        return shot.getPixel((int) p[0], (int) p[1]);
    }

    /** Sends a touch at collage points (one or two pointers) to the view, in view coordinates. */
    private static void touch(CollageActivity.CollageView view, int action, float... xy) {
        Matrix toView = view.activity.getCollageMatrix();
        // mapPoints rewrites the varargs array in place, turning collage points into view points.
        toView.mapPoints(xy);
        // For a second finger going down, pointer index 1 is packed into the action so the event
        // names the new finger.
        int masked = action == MotionEvent.ACTION_POINTER_DOWN ? action | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT : action;
        MotionEvent event = motion(masked, xy);
        view.dispatchTouchEvent(event);
        // The event is recycled once dispatched, since the view is not expected to keep it.
        event.recycle();
    }

    /** A touch event with one pointer per (x, y) pair of xy. */
    static MotionEvent motion(int action, float... xy) {
        // Coordinates are read in pairs; a trailing odd value is dropped by the integer division.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Pointer ids are 0 to count-1; all flags, meta and button states are 0 and precision is
        // 1.
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** The point at {@code distance} from (x, y) in direction {@code degrees} (clockwise on screen). */
    private static float[] turn(float x, float y, float distance, float degrees) {
        double a = Math.toRadians(degrees);
        // Screen y grows downward, so positive angles turn clockwise: 90 degrees gives (x, y +
        // distance), and 88 degrees at distance 150 gives about (x + 5.2, y + 149.9).
        return new float[]{x + (float) (distance * Math.cos(a)), y + (float) (distance * Math.sin(a))};
    }

    private static float[] mapped(ClipPhotoItem item, float x, float y) {
        float[] p = {x, y};
        item.matrix.mapPoints(p);
        return p;
    }

    private static float[] values(ClipPhotoItem item) {
        float[] v = new float[9];
        item.matrix.getValues(v);
        return v;
    }
}
