/*
 * Robolectric tests that drive the photo editor end to end. Each test builds the tree-frame editor
 * on a generated two-colour photo, taps its first slot, and starts ImageEditorActivity from the
 * intent the tree frame launched for a result. GPU and blur rendering run through the shadows
 * listed in @Config, which record the filters and radii they receive, so the assertions read
 * ShadowGPUImage.rendered and ShadowScriptIntrinsicBlur.radii rather than real GPU output. The
 * helpers tap views, scroll tool strips and end seek-bar drags, and each one idles the main looper
 * so posted work finishes before the next assertion.
 */
package com.pribedex.photocollage.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribedex.photocollage.family.RendererShadows.ShadowGPUImage;
import com.pribedex.photocollage.family.RendererShadows.ShadowScriptIntrinsicBlur;
import com.pribedex.photocollage.family.activity.ImageEditorActivity;
import com.pribedex.photocollage.family.activity.TreeFrameActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import unnamed.FilterRegistry;
import unnamed.FilterResources;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowGPUImage.class, RendererShadows.ShadowRenderScript.class, RendererShadows.ShadowElement.class,
        RendererShadows.ShadowAllocation.class, ShadowScriptIntrinsicBlur.class})
public class PhotoEditorTest {
    // Pixel colours that later checks trace through the edits: at contrast progress 5, RED becomes
    // (100, 20, 20), and after a flip, BLUE halved becomes (20, 20, 100).
    private static final int RED = Color.rgb(200, 40, 40);
    private static final int BLUE = Color.rgb(40, 40, 200);

    // Gives each test a fresh directory, deleted after the test, for the generated photo files.
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // Set by open() and reused by the done/back test, which feeds editor results back to this
    // activity through the same request intent.
    TreeFrameActivity tree;
    ShadowActivity.IntentForResult request;

    /** A 40x30 photo, red on the left half and blue on the right. */
    private File photo(String name) throws Exception {
        // TYPE_INT_RGB has no alpha channel, and x < 20 splits the 40 columns evenly, so pixel (5,
        // 5) starts red and turns blue after a horizontal flip.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                image.setRGB(x, y, x < 20 ? RED : BLUE);
            }
        }
        File file = folder.newFile(name);
        ImageIO.write(image, "png", file);
        return file;
    }

    /** The first ImageView in a view tree: a template's first photo slot. */
    static ImageView firstSlot(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        // Depth-first pre-order search that returns the first ImageView found; the instanceof test
        // in the loop condition lets a leaf that is not an ImageView fall through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView slot = firstSlot(((ViewGroup) view).getChildAt(i));
            if (slot != null) {
                return slot;
            }
        }
        return null;
    }

    private ImageView treeSlot() {
        return firstSlot(tree.findViewById(R.id.mFrameLayout));
    }

    /** Opens the tree-frame editor on one photo, taps that photo and starts the photo editor it asks for. */
    private ImageEditorActivity open() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo("photo.png").getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreeFrameActivity.class);
        intent.putStringArrayListExtra("key_list_path", paths);
        // setup() runs create, start and resume, so the frame layout exists before the looper is
        // idled.
        tree = Robolectric.buildActivity(TreeFrameActivity.class, intent).setup().get();
        // Runs posted work, such as loading the photo into the slot, before the slot is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        treeSlot().performClick();
        // Keeps the request so results can later be delivered back to the tree under the same
        // intent.
        request = shadowOf(tree).getNextStartedActivityForResult();
        assertEquals(ImageEditorActivity.class.getName(), request.intent.getComponent().getClassName());
        ImageEditorActivity editor = Robolectric.buildActivity(ImageEditorActivity.class, request.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    private static Bitmap shown(ImageEditorActivity editor) {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.photo_editor)).getDrawable()).getBitmap();
    }

    private static GPUImageFilter lastRendered() {
        return ShadowGPUImage.rendered.get(ShadowGPUImage.rendered.size() - 1);
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows row {@code position} of a tool's strip and returns it. */
    private static View row(ImageEditorActivity editor, int listId, int position) {
        RecyclerView list = editor.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into view and laid out first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void release(ImageEditorActivity editor, int seekBarId, int progress) {
        SeekBar bar = editor.findViewById(seekBarId);
        // setProgress fires onProgressChanged but not onStopTrackingTouch; blur and sharpen are
        // checked only after the release callback is invoked directly here.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void effectRowAppliesTheEffectItsLabelNamesToTheOriginal() throws Exception {
        ImageEditorActivity editor = open();
        // The static pendingBitmap is the handoff from the tree frame; assertSame shows the editor
        // displays that exact object, not a copy.
        Bitmap original = TreeFrameActivity.pendingBitmap;
        assertSame(original, shown(editor));
        // Flipping first lets the red check below show that the effect ignores the flip and starts
        // from the original.
        tap(editor.findViewById(R.id.ll_flip));
        tap(editor.findViewById(R.id.ll_effect));
        RecyclerView list = editor.findViewById(R.id.rv_filter);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The strip has 55 rows; positions 27, 32 and 54 (the last one) are probed below.
        assertEquals(55, list.getAdapter().getItemCount());

        View posterize = row(editor, R.id.rv_filter, 27);
        assertEquals("Posterize", ((TextView) posterize.findViewById(R.id.tvEffectName)).getText().toString());
        tap(posterize);
        assertTrue(lastRendered() instanceof GPUImagePosterizeFilter);
        // The effect starts from the original photo: the flip is gone.
        assertEquals(RED, shown(editor).getPixel(5, 5));
        assertNotSame(original, shown(editor));

        tap(row(editor, R.id.rv_filter, 32));
        GPUImageFilter blend = lastRendered();
        assertTrue(blend instanceof GPUImageDifferenceBlendFilter);
        // A two-input blend needs its second bitmap set; without it the blend would have nothing
        // to mix.
        assertTrue(((GPUImageTwoInputFilter) blend).getBitmap() != null);
        View lookup = row(editor, R.id.rv_filter, 54);
        assertEquals("Lookup", ((TextView) lookup.findViewById(R.id.tvEffectName)).getText().toString());
        tap(lookup);
        // The lookup filter receives a 512-pixel-wide table bitmap.
        assertEquals(512, ((GPUImageLookupFilter) lastRendered()).getBitmap().getWidth());
    }

    @Test
    public void everyEffectLabelNamesTheRegisteredEffectAndEachEffectBuilds() throws Exception {
        ImageEditorActivity editor = open();
        // Clears renders from open() so the count below covers only this loop.
        ShadowGPUImage.rendered.clear();
        assertEquals(FilterResources.filterNames.length, FilterRegistry.Registry.filterNames.size());
        for (int i = 0; i < FilterResources.filterNames.length; i++) {
            // Keeps the registered name up to " (" and removes spaces, so a name such as "Foo Bar
            // (baz)" becomes "FooBar" before a case-insensitive compare with the label.
            String registered = FilterRegistry.Registry.filterNames.get(i).split(" \\(")[0].replace(" ", "");
            assertEquals("row " + i, FilterResources.filterNames[i].toLowerCase(), registered.toLowerCase());
            // Calls the editor's filter entry point directly, without tapping strip rows.
            editor.applyFilter(i);
        }
        // One recorded render for each of the 55 indices, so every effect built without throwing.
        assertEquals(55, ShadowGPUImage.rendered.size());
        // The tone curve reads its four curves from raw/lookup_amatorka.
        assertTrue(ShadowGPUImage.rendered.get(31) instanceof GPUImageToneCurveFilter);
    }

    @Test
    public void overlayBlendsAtHalfOpacityOntoTheCurrentPhoto() throws Exception {
        ImageEditorActivity editor = open();
        // Rotating first shows that overlays, unlike effects, apply to the current photo.
        tap(editor.findViewById(R.id.ll_rotate));
        Bitmap rotated = shown(editor);
        tap(editor.findViewById(R.id.ll_overlay));
        RecyclerView list = editor.findViewById(R.id.rv_overlay);
        assertEquals(21, list.getAdapter().getItemCount());

        // The tap goes to the row's image view, not to the whole row.
        tap(row(editor, R.id.rv_overlay, 3).findViewById(R.id.iv_overlay));
        GPUImageMultiplyBlendFilter filter = (GPUImageMultiplyBlendFilter) lastRendered();
        Bitmap overlay = filter.getBitmap();
        // An alpha of about 127, half of 255, at the centre, within a tolerance of 1; the corner
        // stays fully transparent, so it is not forced to half opacity.
        assertEquals(127, Color.alpha(overlay.getPixel(32, 32)), 1);
        assertEquals(0, Color.alpha(overlay.getPixel(0, 0)));
        // Drawn onto the rotated photo, which is 30 wide.
        assertEquals(30, shown(editor).getWidth());
        // A new bitmap replaces the rotated one instead of changing it in place.
        assertNotSame(rotated, shown(editor));
    }

    @Test
    public void slidersFlipRotateAndReset() throws Exception {
        ImageEditorActivity editor = open();
        Bitmap original = TreeFrameActivity.pendingBitmap;

        tap(editor.findViewById(R.id.ll_contrast));
        // Choosing a tool marks its button selected and shows that tool's seek bar.
        assertTrue(editor.findViewById(R.id.ll_contrast).isSelected());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_seek_bar_contrast).getVisibility());
        ((SeekBar) editor.findViewById(R.id.seekbar_contrast)).setProgress(5);
        // Contrast applies as the progress changes, with no release needed: at 5, 200 becomes 100
        // and 40 becomes 20.
        assertEquals(Color.rgb(100, 20, 20), shown(editor).getPixel(5, 5));

        tap(editor.findViewById(R.id.ll_blur));
        // Switching tools hides the previous tool's seek bar.
        assertEquals(View.GONE, editor.findViewById(R.id.ll_seek_bar_contrast).getVisibility());
        Bitmap darker = shown(editor);
        release(editor, R.id.seekbar_blur, 7);
        // The release passes progress 7 to the blur script as radius 7.
        assertEquals(7f, ShadowScriptIntrinsicBlur.radii.get(0), 0f);
        // Blur runs on the contrast result, so the halved red is kept at (5, 5).
        assertEquals(Color.rgb(100, 20, 20), shown(editor).getPixel(5, 5));
        release(editor, R.id.seekbar_blur, 0);
        // At progress 0 the editor returns to the same pre-blur bitmap object without running blur
        // again, so only one radius is recorded.
        assertSame(darker, shown(editor));
        assertEquals(1, ShadowScriptIntrinsicBlur.radii.size());

        tap(editor.findViewById(R.id.ll_sharpen));
        release(editor, R.id.seekbar_sharpness, 25);
        // Sharpness progress 25 yields a filter sharpness of 2.
        assertEquals(2f, (float) ReflectionHelpers.getField(lastRendered(), "sharpness"), 0f);
        assertTrue(lastRendered() instanceof GPUImageSharpenFilter);

        tap(editor.findViewById(R.id.ll_flip));
        // The flip keeps the contrast change: (5, 5) now shows halved BLUE.
        assertEquals(Color.rgb(20, 20, 100), shown(editor).getPixel(5, 5));
        tap(editor.findViewById(R.id.ll_rotate));
        // Rotation swaps 40x30 to 30x40.
        assertEquals(30, shown(editor).getWidth());
        assertEquals(40, shown(editor).getHeight());

        tap(editor.findViewById(R.id.ll_reset));
        // Reset brings back the exact original object, discarding contrast, blur, sharpen, flip
        // and rotate.
        assertSame(original, shown(editor));
    }

    private Uri picked(ImageEditorActivity editor, final String path) {
        // A fake content URI; the cursor registered for it below resolves it to a file path.
        Uri uri = Uri.parse("content://gallery.test/images/7");
        // A minimal cursor: moveToFirst succeeds, only the DATA column has index 0, getString
        // returns the path for any column, and close does nothing.
        shadowOf(editor.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return MediaStore.Images.Media.DATA.equals(column) ? 0 : -1;
            }

            @Override
            public String getString(int column) {
                return path;
            }

            @Override
            public void close() {
            }
        });
        return uri;
    }

    @Test
    public void changePhotoMakesThePickedPhotoTheOriginal() throws Exception {
        ImageEditorActivity editor = open();
        tap(editor.findViewById(R.id.ll_change_photo));
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The editor's request code for picking from the gallery.
        assertEquals(706, pick.requestCode);

        // 3000 is halved to 1500 and then to 750, when the long side first drops to 1280 or less;
        // the height goes from 1000 to 250.
        Bitmap big = Bitmap.createBitmap(3000, 1000, Bitmap.Config.ARGB_8888);
        big.eraseColor(BLUE);
        File file = folder.newFile("picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            big.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The returned data URI is resolved through the fake cursor to the PNG written above.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked(editor, file.getPath())));
        // Halved until the longer side is at most 1280.
        assertEquals(750, shown(editor).getWidth());
        Bitmap picked = shown(editor);
        tap(editor.findViewById(R.id.ll_flip));
        tap(editor.findViewById(R.id.ll_reset));
        // Reset returns to the picked bitmap, so picking replaces the original that reset
        // restores.
        assertSame(picked, shown(editor));
    }

    @Test
    public void aFailedPickToastsAndKeepsThePhoto() throws Exception {
        ImageEditorActivity editor = open();
        Bitmap before = shown(editor);
        tap(editor.findViewById(R.id.ll_change_photo));
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // The media store has no row for this uri, so reading its path fails.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/8")));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        // The failed pick leaves the displayed bitmap untouched.
        assertSame(before, shown(editor));
    }

    @Test
    public void doneShowsTheEditedPhotoInTheTreeFrameAndBackChangesNothing() throws Exception {
        ImageEditorActivity editor = open();
        tap(editor.findViewById(R.id.ll_rotate));
        Bitmap edited = shown(editor);
        // Done finishes the editor with RESULT_OK.
        tap(editor.findViewById(R.id.imgDone));
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Delivering the editor's result intent to the tree lets it update the slot that was
        // tapped.
        shadowOf(tree).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // The slot shows the very bitmap the editor produced.
        assertSame(edited, ((BitmapDrawable) treeSlot().getDrawable()).getBitmap());

        treeSlot().performClick();
        request = shadowOf(tree).getNextStartedActivityForResult();
        // Tapping the slot again hands the edited bitmap, not the first photo, to the next editor.
        assertSame(edited, TreeFrameActivity.pendingBitmap);
        ImageEditorActivity second = Robolectric.buildActivity(ImageEditorActivity.class, request.intent).setup().get();
        tap(second.findViewById(R.id.ll_flip));
        // Back finishes with RESULT_CANCELED, so the flip made in this session is dropped.
        tap(second.findViewById(R.id.imgBack));
        assertTrue(second.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second).getResultCode());
        shadowOf(tree).receiveResult(request.intent, Activity.RESULT_CANCELED, shadowOf(second).getResultIntent());
        // After the cancelled result the slot still holds the earlier edit.
        assertSame(edited, ((BitmapDrawable) treeSlot().getDrawable()).getBitmap());
    }
}
