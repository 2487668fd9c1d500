/*
 * Exercises the collage editor end to end under Robolectric. Each test starts the editor as the
 * picker does, with PNG photos of distinct widths written to a temporary folder, so the photo in a
 * slot can be identified by its bitmap width. Template tests compare layouts by a shape string and
 * by drawn pixels. Sticker tests add a sticker through the chooser and then drive the canvas with
 * raw touch events, whose coordinates are worked out from the sticker's 48 px square at (96, 96).
 * Save tests poll the main looper while the save task writes off the main thread, and the last
 * test covers the exit dialog.
 */
package com.pribedex.photocollage.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribedex.photocollage.family.activity.TreeFrameActivity;
import com.pribedex.photocollage.family.imagesavelib.SaveImageActivity;
import com.pribedex.photocollage.family.stickertreeframe.StickerCanvasView;
import com.pribedex.photocollage.family.stickertreeframe.StickerLibChooseView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import unnamed.FilterResources;
import unnamed.SaveImageTask;
import unnamed.TouchLayerManager;
import unnamed.TransformedLayer;

@RunWith(RobolectricTestRunner.class)
public class TreeFrameTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Starts the editor as the picker does, with three photos 30, 40 and 50 px wide. */
    private TreeFrameActivity start() throws Exception {
        return start(3);
    }

    /** Starts the editor with {@code count} photos 30, 40, 50... px wide. */
    private TreeFrameActivity start(int count) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        // The widths run 30, 40, ... up to 30 + 10 × (count - 1), so count 3 gives 30, 40 and 50,
        // each 20 px high.
        for (int width = 30; width < 30 + 10 * count; width += 10) {
            File file = new File(folder.getRoot(), "photo" + width + ".png");
            ImageIO.write(new BufferedImage(width, 20, BufferedImage.TYPE_INT_RGB), "png", file);
            paths.add(file.getAbsolutePath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreeFrameActivity.class);
        intent.putStringArrayListExtra("key_list_path", paths);
        TreeFrameActivity activity = Robolectric.buildActivity(TreeFrameActivity.class, intent).setup().get();
        // Idling runs work the editor posted during setup, such as putting the photos into the
        // template, before any check.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Collects every ImageView under the view depth first, in child order, so the list follows the
     * template's slots from the first row to the last.
     */
    private static List<ImageView> slots(View view, List<ImageView> found) {
        if (view instanceof ImageView) {
            found.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                slots(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Orientation, padding and slots per row: tells the template layouts apart. */
    private static String shape(View template) {
        // LinearLayout orientation is 0 for horizontal and 1 for vertical; it is followed by the
        // left padding and one child count per row. Each row is cast to ViewGroup, so a template
        // with a non-group direct child throws ClassCastException.
        StringBuilder s = new StringBuilder(((LinearLayout) template).getOrientation() + "/" + template.getPaddingLeft());
        for (int i = 0; i < ((ViewGroup) template).getChildCount(); i++) {
            s.append(',').append(((ViewGroup) ((ViewGroup) template).getChildAt(i)).getChildCount());
        }
        return s.toString();
    }

    private static int photoWidth(ImageView slot) {
        // Photos are told apart by width, since start gave each photo a different one; the slot's
        // drawable must be a BitmapDrawable.
        return ((BitmapDrawable) slot.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void photosShowInFirstTemplateForThreePhotos() throws Exception {
        TreeFrameActivity activity = start();
        ViewGroup frame = activity.findViewById(R.id.mFrameLayout);
        View template = frame.getChildAt(0);
        // The expected first template is inflated fresh from layoutIdsC[0], so its shape can be
        // compared with what the editor shows.
        View expected = LayoutInflater.from(activity).inflate(FilterResources.layoutIdsC[0], null);
        assertEquals(shape(expected), shape(template));
        List<ImageView> slots = slots(template, new ArrayList<ImageView>());
        assertEquals(3, slots.size());
        // The slots hold the photos in picker order: 30, 40, 50.
        assertEquals(30, photoWidth(slots.get(0)));
        assertEquals(40, photoWidth(slots.get(1)));
        assertEquals(50, photoWidth(slots.get(2)));
    }

    @Test
    public void tappingATemplateShowsThePhotosInIt() throws Exception {
        TreeFrameActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.mRvTemplate);
        // There is one template icon per entry of toolIconIds, and the icon at position 2 is
        // created from that entry's resource.
        assertEquals(FilterResources.toolIconIds.length, list.getAdapter().getItemCount());
        ImageView icon = (ImageView) list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(FilterResources.toolIconIds[2], shadowOf(icon.getDrawable()).getCreatedFromResId());

        icon.performClick();
        ViewGroup frame = activity.findViewById(R.id.mFrameLayout);
        // A tap replaces the shown template instead of adding a second one.
        assertEquals(1, frame.getChildCount());
        String shown = shape(frame.getChildAt(0));
        assertEquals(shape(LayoutInflater.from(activity).inflate(FilterResources.layoutIdsC[2], null)), shown);
        // Confirms that index 2 is a different layout from index 0, so the check above proves a
        // switch took place.
        assertNotEquals(shape(LayoutInflater.from(activity).inflate(FilterResources.layoutIdsC[0], null)), shown);
        List<ImageView> slots = slots(frame.getChildAt(0), new ArrayList<ImageView>());
        assertEquals(3, slots.size());
        assertEquals(50, photoWidth(slots.get(2)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyTemplateOfAPhotoCountDrawsItsOwnFrame() throws Exception {
        // For each photo count from 1 to 9, every offered template is clicked, laid out at 160 ×
        // 160 and drawn. Each drawing must differ from all earlier ones for the same count.
        for (int count = 1; count <= 9; count++) {
            TreeFrameActivity activity = start(count);
            RecyclerView list = activity.findViewById(R.id.mRvTemplate);
            ViewGroup frame = activity.findViewById(R.id.mFrameLayout);
            List<Bitmap> drawn = new ArrayList<>();
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Scrolling and idling binds the holder for position i; a position that was never
                // bound has no view holder to click.
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                View template = frame.getChildAt(0);
                // Measuring and laying out by hand gives the template a fixed size, since the test
                // draws it itself instead of waiting for the window.
                template.measure(View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY));
                template.layout(0, 0, 160, 160);
                Bitmap pixels = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
                template.draw(new Canvas(pixels));
                for (int j = 0; j < drawn.size(); j++) {
                    assertFalse(count + " photos: templates " + j + " and " + i, pixels.sameAs(drawn.get(j)));
                }
                drawn.add(pixels);
            }
        }
    }

    private static int tabImage(StickerLibChooseView chooser, int id) {
        // The resource that a tab's current image was created from shows whether the tab is drawn
        // as active.
        return shadowOf(((ImageView) chooser.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void stickerTabsListTheCatalogAndATapAddsTheSticker() throws Exception {
        TreeFrameActivity activity = start();
        activity.findViewById(R.id.mLLStickerUnique).performClick();
        StickerLibChooseView chooser = (StickerLibChooseView) activity.ly_sub_function.getChildAt(0);
        // While the chooser is open, the ad area is hidden.
        assertEquals(View.GONE, activity.rl_ads.getVisibility());
        GridView grid = chooser.findViewById(R.id.sticker_grid);
        // The All tab starts active and lists 69 stickers.
        assertEquals(69, grid.getAdapter().getCount());
        assertEquals(R.drawable.tab_all_active, tabImage(chooser, R.id.tab_all));

        // Each pair holds a tab id and the number of stickers its grid should list after that tab
        // is tapped.
        int[][] tabs = {{R.id.tab_cute, 98}, {R.id.tab_love, 42}, {R.id.tab_nature, 29}, {R.id.tab_fun, 22}, {R.id.tab_food, 28}};
        for (int[] tab : tabs) {
            chooser.findViewById(tab[0]).performClick();
            assertEquals(tab[1], chooser.stickerGrid.getAdapter().getCount());
        }
        chooser.findViewById(R.id.tab_love).performClick();
        // Tapping a tab swaps its image for the active one and puts the tab tapped before back to
        // its normal image. The Love tab uses the tab_cute images for both states.
        assertEquals(R.drawable.tab_cute_active, tabImage(chooser, R.id.tab_love));
        assertEquals(R.drawable.tab_cute, tabImage(chooser, R.id.tab_cute));
        chooser.findViewById(R.id.tab_nature).performClick();
        assertEquals(R.drawable.tab_nature_active, tabImage(chooser, R.id.tab_nature));
        assertEquals(R.drawable.tab_cute, tabImage(chooser, R.id.tab_love));
        chooser.findViewById(R.id.tab_fun).performClick();
        assertEquals(R.drawable.tab_nature, tabImage(chooser, R.id.tab_nature));

        // The Fun tab lists common_sticker/cute/smiley*.png, full size 144 px.
        chooser.stickerGrid.performItemClick(null, 3, 3);
        // Picking a sticker adds one layer and one bitmap at the asset's full 144 px, closes the
        // chooser and shows the ad area again.
        assertEquals(1, activity.mStickerView.manager.getLayerCount());
        assertEquals(1, activity.editedBitmaps.size());
        assertEquals(144, activity.editedBitmaps.get(0).getWidth());
        assertEquals(0, activity.ly_sub_function.getChildCount());
        assertEquals(View.VISIBLE, activity.rl_ads.getVisibility());
        // A third of its size, moved by a third of it: 48 px wide, from 96 to 144.
        assertNotNull(activity.mStickerView.manager.layerAt(120, 120));
        assertNull(activity.mStickerView.manager.layerAt(90, 120));

        activity.findViewById(R.id.mLLStickerUnique).performClick();
        chooser = (StickerLibChooseView) activity.ly_sub_function.getChildAt(0);
        chooser.findViewById(R.id.btn_close_sticker_choose).performClick();
        assertEquals(0, activity.ly_sub_function.getChildCount());
        // Closing the chooser clears its adapter, and reopening adds a new chooser view.
        assertNull(chooser.stickerAdapter);
        assertEquals(View.VISIBLE, activity.rl_ads.getVisibility());
        activity.findViewById(R.id.mLLStickerUnique).performClick();
        assertEquals(1, activity.ly_sub_function.getChildCount());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are the same and metaState is 0; dispatching through the
        // view runs its touch handling as a real event would.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Events come from a pool and go back to it once dispatched.
        event.recycle();
    }

    private static void tap(View view, float x, float y) {
        // A down and an up at one point, with no move in between.
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /** Adds the first sticker of the All tab through the chooser: 48 px square from (96, 96). */
    private static void addSticker(TreeFrameActivity activity) {
        // Opens the chooser, which starts on the All tab, before grid item 0 is picked.
        activity.findViewById(R.id.mLLStickerUnique).performClick();
        ((StickerLibChooseView) activity.ly_sub_function.getChildAt(0)).stickerGrid.performItemClick(null, 0, 0);
    }

    @Test
    public void stickersAreSelectedMovedTurnedAndDeleted() throws Exception {
        TreeFrameActivity activity = start();
        StickerCanvasView canvas = activity.mStickerView;
        TouchLayerManager manager = canvas.manager;
        addSticker(activity);
        // Point (120, 120) is the centre of the 96..144 square.
        TransformedLayer sticker = manager.layerAt(120, 120);

        // Select by touching it, then drag it 50 px right: it spans x 146..194.
        touch(canvas, MotionEvent.ACTION_DOWN, 120, 120);
        // A down on the sticker selects it before any move.
        assertSame(sticker, manager.getSelected());
        touch(canvas, MotionEvent.ACTION_MOVE, 170, 120);
        touch(canvas, MotionEvent.ACTION_UP, 170, 120);
        // Moved by 50 px, the sticker spans x 146..194, so 190 hits it and 130, on its old span,
        // no longer does.
        assertSame(sticker, manager.layerAt(190, 120));
        assertNull(manager.layerAt(130, 120));

        // The rotate button sits on the bottom-right corner (194, 144): dragging it to twice its
        // distance from the centre (170, 120) doubles the size; a quarter circle turns it.
        touch(canvas, MotionEvent.ACTION_DOWN, 194, 144);
        // From the centre (170, 120), the corner is (24, 24) away and the drag end is (48, 48)
        // away. That is twice as far, so the sticker grows to 96 px, x 122..218, which contains
        // 215.
        touch(canvas, MotionEvent.ACTION_MOVE, 218, 168);
        touch(canvas, MotionEvent.ACTION_UP, 218, 168);
        assertSame(sticker, manager.layerAt(215, 120));
        touch(canvas, MotionEvent.ACTION_DOWN, 218, 168);
        // Going from (48, 48) to (-48, 48) relative to the centre is a 90° turn at the same
        // distance, so only the angle changes.
        touch(canvas, MotionEvent.ACTION_MOVE, 122, 168);
        touch(canvas, MotionEvent.ACTION_UP, 122, 168);
        float[] corner = {0, 0};
        // The layer's local (0, 0) is its top-left corner. Before the turn it sat at (122, 72),
        // which is (-48, -48) from the centre. A quarter turn clockwise on screen maps that to
        // (48, -48), so it ends at (218, 72).
        sticker.getMatrix().mapPoints(corner);
        assertEquals(218, corner[0], 0.5);
        assertEquals(72, corner[1], 0.5);

        // Touching empty space drops the selection.
        tap(canvas, 20, 250);
        // Point (20, 250) is away from every layer, so the tap clears the selection.
        assertNull(manager.getSelected());

        // Tapping the delete button on the top-left corner of the selected sticker removes it.
        tap(canvas, 170, 120);
        assertSame(sticker, manager.getSelected());
        // The mapped corner is where the delete button sits after the turn; tapping it removes the
        // layer and clears the selection.
        tap(canvas, corner[0], corner[1]);
        assertEquals(0, manager.getLayerCount());
        assertNull(manager.getSelected());
    }

    @Test
    public void aTapBringsAStickerToTopAndRemoveSelectedForgetsIt() throws Exception {
        TreeFrameActivity activity = start();
        TouchLayerManager manager = activity.mStickerView.manager;
        addSticker(activity);
        TransformedLayer first = manager.layerAt(120, 120);
        addSticker(activity);
        // Both stickers land on the same 96..144 square, so layerAt returns the topmost one, the
        // second.
        TransformedLayer second = manager.layerAt(120, 120);
        assertNotEquals(first, second);

        // Drag the second 20 px down: the stickers overlap from y 116 to 144.
        touch(activity.mStickerView, MotionEvent.ACTION_DOWN, 120, 130);
        // Dragging from (120, 130) moves the second sticker 20 px down to y 116..164. The first
        // stays at 96..144, so at y 130 the second is still on top.
        touch(activity.mStickerView, MotionEvent.ACTION_MOVE, 120, 150);
        touch(activity.mStickerView, MotionEvent.ACTION_UP, 120, 150);
        assertSame(second, manager.layerAt(120, 130));
        // y 105 is above the second sticker's top edge, so only the first is hit; the tap selects
        // it and raises it above the second.
        tap(activity.mStickerView, 120, 105);
        assertSame(first, manager.layerAt(120, 130));
        assertSame(first, manager.getSelected());

        // Removing the selected first sticker leaves the second alone at y 130 and clears the
        // selection.
        manager.removeSelected();
        assertEquals(1, manager.getLayerCount());
        assertNull(manager.getSelected());
        assertSame(second, manager.layerAt(120, 130));
    }

    /** Waits for SaveImageTask, which writes off the main thread, to open SaveImageActivity; returns the saved file. */
    static File waitForSave(Activity activity) throws Exception {
        // Each round idles the main looper so posted callbacks run, then checks for a started
        // activity; after about ten seconds the wait fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                assertEquals(SaveImageActivity.class.getName(), next.getComponent().getClassName());
                // The imagePath extra carries the path of the written file.
                return new File(next.getStringExtra("imagePath"));
            }
            Thread.sleep(20);
        }
        throw new AssertionError("SaveImageActivity was not started");
    }

    @Test
    public void saveWritesThePictureAndShowsIt() throws Exception {
        TreeFrameActivity activity = start();
        addSticker(activity);
        activity.findViewById(R.id.tree_save).performClick();
        File saved = waitForSave(activity);
        assertTrue(saved.exists());
        // The file is written into a folder named by save_folder, and its name is 14 digits
        // followed by .jpg.
        assertEquals(activity.getString(R.string.save_folder), saved.getParentFile().getName());
        assertTrue(saved.getName().matches("\\d{14}\\.jpg"));

        Intent show = new Intent(activity, SaveImageActivity.class).putExtra("imagePath", saved.getAbsolutePath());
        SaveImageActivity result = Robolectric.buildActivity(SaveImageActivity.class, show).setup().get();
        assertNotNull(((ImageView) result.findViewById(R.id.save_picture)).getDrawable());
        // Started without imagePath, SaveImageActivity shows the save_no_picture message instead
        // of an image.
        SaveImageActivity none = Robolectric.buildActivity(SaveImageActivity.class,
                new Intent(activity, SaveImageActivity.class)).setup().get();
        assertEquals(activity.getString(R.string.save_no_picture),
                ((TextView) none.findViewById(R.id.save_message)).getText().toString());
    }

    @Test
    public void saveTrimsTheTransparentBorderKeepingTheEdgePixels() throws Exception {
        TreeFrameActivity activity = start();
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.setPixel(5, 6, Color.RED);
        picture.setPixel(14, 20, Color.BLUE);
        // The task runs directly on a hand-made bitmap, so the expected size is known: only (5, 6)
        // and (14, 20) are opaque, giving 14 - 5 + 1 = 10 by 20 - 6 + 1 = 15.
        new SaveImageTask(activity, picture).execute();
        BufferedImage saved = ImageIO.read(waitForSave(activity));
        assertEquals(10, saved.getWidth());
        assertEquals(15, saved.getHeight());
    }

    @Test
    public void aSaveThatCannotWriteSaysWhyAndStaysInTheEditor() throws Exception {
        TreeFrameActivity activity = start();
        // A plain file where the save folder should be: the folder cannot be made.
        File blocked = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.save_folder));
        // createNewFile must succeed, so that a file holds the folder's name.
        assertTrue(blocked.createNewFile());
        activity.findViewById(R.id.tree_save).performClick();
        // Polls until the failing background save posts a toast, for up to about ten seconds.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // A message is shown and the result screen is never started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeLeavingAndTheBannerShowsNoAd() throws Exception {
        TreeFrameActivity activity = start();
        assertEquals(View.GONE, activity.bannerAd.getVisibility());
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The exit dialog's ad view is hidden too.
        assertEquals(View.GONE, activity.exitAd.getVisibility());
        // No closes the dialog and keeps the editor open; yes on a fresh dialog finishes the
        // editor.
        dialog.findViewById(R.id.exit_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit_yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
