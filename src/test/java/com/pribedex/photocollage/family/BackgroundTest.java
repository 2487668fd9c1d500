/*
 * Drives the collage editor's background panel under Robolectric with native graphics. setUp
 * starts the pattern pack server, installs a media store with two photos, opens a two-cell collage
 * and shows the background panel, so every test starts from there. Tests tap tabs and list cells,
 * pick an image through a faked content result, and download and delete packs. They then check
 * either the collage view's paint and bitmap or pixels of the collage saved through its save
 * button. waitFor awaits work on worker threads by alternating real sleeps with advancing the main
 * looper; idle only drains what is already queued.
 */
package com.pribedex.photocollage.family;

import static com.pribedex.photocollage.family.CollageTest.assertColor;
import static com.pribedex.photocollage.family.DecorTest.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import unnamed.ImageAdapter;
import unnamed.PatternDetailFragment;
import unnamed.PatternPackServer;
import unnamed.PatternUtils;

/** The collage editor's background picker and the pattern packs, with the stand-in pack server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundTest {
    private CollageActivity collage;

    @Before
    public void setUp() throws Exception {
        // The server starts before the collage opens, so its address is already in the server
        // system property when the pack screens read it.
        PatternPackServer.start();
        TestMediaStore media = TestMediaStore.install();
        media.addPhoto("Camera", "1", 0x43a047);
        media.addPhoto("Camera", "1", 0x1e88e5);
        // Opens the editor from the collage button with two photos, which the two media entries
        // supply.
        collage = CollageTest.open(R.id.btn_collage, 2);
        collage.findViewById(R.id.collage_show_background).performClick();
    }

    @Test
    public void tabsGiveNoneColourPatternAndABlurredPickedImage() throws Exception {
        assertEquals(View.VISIBLE, collage.findViewById(R.id.background_panel).getVisibility());
        RecyclerView tabs = collage.findViewById(R.id.background_tabs);
        RecyclerView list = collage.findViewById(R.id.background_list);
        // The test taps only tabs 0, 1 and 2; the picked image comes through a separate button.
        assertEquals(4, tabs.getAdapter().getItemCount());
        Paint paint;

        cell(tabs, 1).performClick();
        assertEquals(View.VISIBLE, collage.findViewById(R.id.background_options).getVisibility());
        cell(list, 2).performClick();
        // The same Paint object stays in place across tab changes, so later asserts on paint see
        // the live state.
        paint = collage.collageView.backgroundPaint;
        assertEquals(0xFFE53935, paint.getColor());
        assertNull(paint.getShader());

        cell(tabs, 2).performClick();
        // With no pack downloaded the pattern tab lists 2 + 12 items; a downloaded pack adds its
        // eight patterns after the first two.
        assertEquals(2 + 12, list.getAdapter().getItemCount());
        cell(list, 0).performClick();
        assertTrue(paint.getShader() instanceof BitmapShader);
        // sameAs compares pixels, proving cell 0 decodes the first fallback resource as the
        // shader's source.
        assertTrue(collage.collageView.backgroundBitmap.sameAs(
                BitmapFactory.decodeResource(collage.getResources(), PatternUtils.fallbackIds[0])));

        cell(tabs, 0).performClick();
        // Going back to tab 0 drops the shader and resets the colour to white.
        assertNull(paint.getShader());
        assertEquals(Color.WHITE, paint.getColor());

        // An image picked from the device, half black, half white, is cropped and fitted to the
        // screen width, then blurred by either bar.
        Bitmap picked = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.WHITE);
        new Canvas(picked).drawRect(0, 0, 32, 48, new Paint());
        pickImage(picked);
        // After cropping, the picked image is fitted to the screen width, so its width equals the
        // display width whatever the 64-pixel source.
        assertEquals(collage.getResources().getDisplayMetrics().widthPixels, collage.pickedImage.getWidth());
        Bitmap sharp = save();
        // On row 3, a point near the left edge lies over the black half and one near the right
        // over the white half; 24 is the tolerance on the red channel.
        assertEquals(0, Color.red(sharp.getPixel(3, 3)), 24);
        assertEquals(255, Color.red(sharp.getPixel(sharp.getWidth() - 4, 3)), 24);
        // Unblurred, only the few pixels at the black-white edge fall in the grey band.
        assertTrue(greys(sharp) <= 6);

        SeekBar blur = collage.findViewById(R.id.seek_blur);
        blur.setProgress(100);
        // setProgress alone does not fire the stop-tracking callback the editor listens to, so the
        // test calls it directly. The second bar then mirrors the first.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(100, ((SeekBar) collage.findViewById(R.id.seek_blur_second)).getProgress());
        // Progress 100 gives blur radius 25, and blurring widens the grey band across the edge to
        // at least 14 pixels.
        assertEquals(25, collage.blurRadius);
        assertTrue(greys(save()) >= 14);
    }

    @Test
    public void colourOrPatternTappedAfterAPickedImageShows() throws Exception {
        RecyclerView tabs = collage.findViewById(R.id.background_tabs);
        RecyclerView list = collage.findViewById(R.id.background_list);
        Bitmap picked = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.BLACK);
        cell(tabs, 1).performClick();
        pickImage(picked);
        // Tapping a colour or pattern after an image has been picked must replace the image, so
        // the sampled pixel turns from black to the tapped colour.
        assertColor(0xff000000, save().getPixel(3, 3));
        cell(list, 2).performClick();
        assertColor(0xffe53935, save().getPixel(3, 3));

        cell(tabs, 2).performClick();
        pickImage(picked);
        cell(list, 0).performClick();
        Bitmap tile = collage.collageView.backgroundBitmap;
        Bitmap saved = save();
        // Samples every 8 pixels along row 3 and compares each with the tile at x modulo the tile
        // width, checking that the pattern repeats from the saved picture's left edge.
        for (int x = 3; x < 60; x += 8) {
            assertColor(tile.getPixel(x % tile.getWidth(), 3), saved.getPixel(x, 3));
        }
    }

    @Test
    public void packDownloadsTilesASavedCollageAndDeletes() throws Exception {
        collage.findViewById(R.id.background_packs).performClick();
        idle();
        RecyclerView packs = collage.findViewById(R.id.recyclerView);
        assertEquals(6, packs.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            ImageView preview = cell(packs, i).findViewById(R.id.pattern_thumb);
            // Thumbnails load asynchronously; a width of 64 shows the bitmap has arrived, since
            // width returns -1 for any drawable that is not a BitmapDrawable.
            waitFor(() -> width(preview.getDrawable()) == 64);
        }

        cell(packs, 2).performClick();
        idle();
        assertEquals("Fur", ((TextView) collage.findViewById(R.id.pattern_detail_name)).getText().toString());
        collage.findViewById(R.id.saveButton).performClick();
        // The progress view shows as soon as the button is tapped and is hidden when the download
        // ends, which the next wait relies on.
        assertEquals(View.VISIBLE, collage.findViewById(R.id.pattern_detail_progress).getVisibility());
        File fur = new File(collage.getExternalFilesDir(null), "patterns/pattern_fur");
        waitFor(() -> collage.findViewById(R.id.pattern_detail_progress).getVisibility() == View.GONE);
        // The pack folder holds 17 entries, counted as 1 + 2 × 8 for its eight patterns.
        assertEquals(1 + 2 * 8, fur.list().length);
        // Download again: the pack is on storage, so the screen closes.
        collage.findViewById(R.id.saveButton).performClick();
        idle();
        // With the pack already on storage, the second tap closes the detail fragment instead of
        // downloading again.
        assertNull(collage.getSupportFragmentManager().findFragmentByTag("PatternDetailFragment"));
        collage.onBackPressed();
        idle();

        // The pack's eight patterns follow the first two built-in ones on the pattern tab.
        cell(collage.findViewById(R.id.background_tabs), 2).performClick();
        RecyclerView list = collage.findViewById(R.id.background_list);
        assertEquals(2 + 8 + 12, list.getAdapter().getItemCount());
        cell(list, 2).performClick();
        // The adapter item at 2 carries the file path of the pack's first pattern, so the expected
        // tile is decoded from storage rather than read from the view.
        Bitmap tile = BitmapFactory.decodeFile(((ImageAdapter) list.getAdapter()).items.get(2).path);
        Bitmap saved = save();
        for (int x = 3; x < 60; x += 8) {
            // This tile is 16 pixels wide, so x % 16 gives its column.
            assertColor(tile.getPixel(x % 16, 3), saved.getPixel(x, 3));
        }
        // Two differing columns in the tile give the comparison force; a one-colour tile would
        // match at any offset.
        assertFalse(tile.getPixel(3, 3) == tile.getPixel(11, 3));

        // A pack on storage is not listed; the delete screen lists it and deletes it.
        collage.findViewById(R.id.background_packs).performClick();
        idle();
        packs = collage.findViewById(R.id.recyclerView);
        // Five of the six packs are listed while Fur is on storage.
        assertEquals(5, packs.getAdapter().getItemCount());
        collage.findViewById(R.id.pattern_delete).performClick();
        idle();
        RecyclerView folders = collage.findViewById(R.id.padding_list);
        assertEquals(1, folders.getAdapter().getItemCount());
        cell(folders, 0).findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(fur.exists());
        assertEquals(0, folders.getAdapter().getItemCount());
        // After deletion both lists update in place: six packs again, and 2 + 12 patterns.
        assertEquals(6, packs.getAdapter().getItemCount());
        assertEquals(2 + 12, list.getAdapter().getItemCount());
    }

    @Test
    public void packDetailShowsPreviewAndIconsFromThisMachine() throws Exception {
        // The server setting points at a local HTTP server, so previews and icons come from the
        // test's own process.
        assertTrue(System.getProperty(PatternDetailFragment.SERVER_SETTING).startsWith("http://127.0.0.1:"));
        collage.findViewById(R.id.background_packs).performClick();
        idle();
        cell(collage.findViewById(R.id.recyclerView), 3).performClick();
        idle();
        assertEquals("Leaf", ((TextView) collage.findViewById(R.id.pattern_detail_name)).getText().toString());
        waitFor(() -> width(((ImageView) collage.findViewById(R.id.pattern_detail_preview)).getDrawable()) == 64);
        LinearLayout icons = collage.findViewById(R.id.pattern_detail_icons);
        // Thirteen icons are expected, and each is awaited until its 16-pixel bitmap arrives.
        assertEquals(13, icons.getChildCount());
        for (int i = 0; i < icons.getChildCount(); i++) {
            ImageView icon = (ImageView) icons.getChildAt(i);
            waitFor(() -> width(icon.getDrawable()) == 16);
        }
        collage.findViewById(R.id.cancelButton).performClick();
        idle();
        assertNull(collage.getSupportFragmentManager().findFragmentByTag("PatternDetailFragment"));
        // Cancel closes the detail and leaves the full six-pack list.
        assertEquals(6, ((RecyclerView) collage.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void failedDownloadLeavesNoPackAndSays() throws Exception {
        String server = System.getProperty(PatternDetailFragment.SERVER_SETTING);
        collage.findViewById(R.id.background_packs).performClick();
        idle();
        cell(collage.findViewById(R.id.recyclerView), 0).performClick();
        idle();
        // Nothing listens on port 9 of this machine.
        System.setProperty(PatternDetailFragment.SERVER_SETTING, "http://127.0.0.1:9/patterns/");
        try {
            collage.findViewById(R.id.saveButton).performClick();
            waitFor(() -> collage.findViewById(R.id.pattern_detail_progress).getVisibility() == View.GONE);
        } finally {
            System.setProperty(PatternDetailFragment.SERVER_SETTING, server);
        }
        assertEquals(collage.getString(R.string.pattern_download_failed), ShadowToast.getTextOfLatestToast());
        // A failed download must leave no partial pack folder behind.
        assertFalse(new File(collage.getExternalFilesDir(null), "patterns/pattern_denim").exists());
        collage.onBackPressed();
        // Two back presses close the detail screen and then the pack list before the pattern tab
        // is checked.
        collage.onBackPressed();
        idle();
        cell(collage.findViewById(R.id.background_tabs), 2).performClick();
        assertEquals(2 + 12, ((RecyclerView) collage.findViewById(R.id.background_list)).getAdapter().getItemCount());
    }

    /** Picks the image from the device through the image button and crops it whole. */
    private void pickImage(Bitmap picked) throws Exception {
        // The image is written as PNG into the cache directory, so the result can carry a plain
        // file URI.
        File file = new File(collage.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        collage.findViewById(R.id.background_image).performClick();
        ShadowActivity.IntentForResult request = shadowOf(collage).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // No picker runs under Robolectric, so the result is delivered straight to the editor as
        // if the user had chosen the file.
        shadowOf(collage).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        Fragment cropper = collage.getSupportFragmentManager().findFragmentByTag("BackgroundCropFragment");
        // Tapping crop with the frame untouched keeps the whole image.
        cropper.getView().findViewById(R.id.btnCrop).performClick();
        // Waits until the collage view's backgroundType reads 1, which the tests take as the
        // picked image being applied.
        waitFor(() -> collage.collageView.backgroundType == 1);
    }

    /** Saves the collage as its save button does and reads the saved picture. */
    private Bitmap save() throws Exception {
        // Clearing earlier started activities keeps a previous save's start from being taken for
        // this one.
        shadowOf(collage).clearNextStartedActivities();
        collage.findViewById(R.id.collage_save).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return BitmapFactory.decodeFile(TreeFrameTest.waitForSave(collage).getPath());
    }

    /** Pixels of the saved picture's top border row that are neither near black nor near white. */
    private static int greys(Bitmap saved) {
        int count = 0;
        // Only row 3 is scanned, the same row the other checks sample.
        for (int x = 0; x < saved.getWidth(); x++) {
            int red = Color.red(saved.getPixel(x, 3));
            // Red between 41 and 214 counts as grey; these bounds lie well inside the tolerance of
            // 24 used for black and white.
            count += red > 40 && red < 215 ? 1 : 0;
        }
        return count;
    }

    private static int width(Drawable drawable) {
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : -1;
    }

    /** Lets the worker threads and the main looper run until the condition holds (10 s at most). */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
            // Each round gives worker threads 20 ms of real time, then advances the main looper by
            // 50 ms of its own clock, for up to 500 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // fail stops a condition that never holds from hanging the test.
        fail("timed out");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
