/*
 * Walks the app from its launcher activity the way a user would, opening each screen the main
 * screen's buttons lead to and saving a PNG snapshot of every screen opened. start reaches the
 * main screen through the splash, then clicks each visible button in turn. open builds each
 * started activity, prints its name and calls snapshot, which numbers files through the shared
 * count field. pickAndStart and tap go further into the picker and the saved-pictures list,
 * opening whatever those clicks start. The renderer shadows in the config let the editors'
 * GPUImage and RenderScript calls run on the host.
 */
package com.pribedex.photocollage.family;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import com.pribedex.photocollage.family.activity.MultiSelectorPhotoActivity;
import com.pribedex.photocollage.family.activity.TreeFrameActivity;
import com.pribedex.photocollage.family.collagelib.CollageActivity;
import com.pribedex.photocollage.family.photocollageeditor.AlbumActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.PatternPackServer;

/**
 * The README's start command: starts the manifest's launcher activity, lets the splash pass, then
 * opens each entry of the main screen (the picker's modes through to their editors, the text screen
 * and photo editor, a save, the saved pictures and a preview, the settings), printing each activity's name and writing a PNG of
 * each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {RendererShadows.ShadowGPUImage.class, RendererShadows.ShadowRenderScript.class,
        RendererShadows.ShadowElement.class, RendererShadows.ShadowAllocation.class,
        RendererShadows.ShadowScriptIntrinsicBlur.class})
public class StartApp {
    // A relative path, so it lands under the directory the tests run in; it is created on the
    // first snapshot.
    private final File screens = new File("target/screens");
    // Incremented by each snapshot, so the file names sort in capture order.
    private int count;

    @Test
    public void start() throws Exception {
        // Started before any screen opens, so the collage editor's background picker can load its
        // pattern packs later.
        PatternPackServer.start();
        TestMediaStore media = TestMediaStore.install();
        media.addPhoto("Camera", "1", 0xe53935);
        media.addPhoto("Camera", "1", 0x43a047);
        media.addPhoto("Trips", "2", 0x1e88e5);
        Context context = RuntimeEnvironment.getApplication();
        // Uses the manifest's launcher entry rather than naming the splash class, so the walk
        // begins where the installed app would.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        Activity splash = open(launch);
        // The splash starts the main screen after its two-second delay; moving the looper clock
        // forward that far makes it fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Activity main = open(shadowOf(splash).getNextStartedActivity());
        // The button list is collected once, before any click, from the visible buttons in
        // view-tree order.
        for (Button entry : buttons(main.getWindow().getDecorView(), new ArrayList<>())) {
            entry.performClick();
            idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            // A button that starts no activity is skipped.
            if (next == null) {
                continue;
            }
            Activity screen = open(next);
            if (screen instanceof MultiSelectorPhotoActivity) {
                pickAndStart(screen);
            } else if (screen instanceof AlbumActivity) {
                // Row 1 of the saved-pictures list is tapped to open a preview.
                tap(screen, R.id.rv_library, 1);
            }
        }
    }

    /** Opens the first album, picks two photos and starts the editor of the picker's mode. */
    private void pickAndStart(Activity picker) throws Exception {
        // If the opened album has fewer than two photos, the second grid tap finds no holder and
        // does nothing.
        tap(picker, R.id.mRvAlbum, 0);
        snapshot(picker, "album");
        idle();
        tap(picker, R.id.mRvAlbumDetail, 0);
        idle();
        tap(picker, R.id.mRvAlbumDetail, 1);
        idle();
        picker.findViewById(R.id.tvStart).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        // The picker stays started after Start, so it is taken off the default EventBus by hand
        // before the editor opens.
        EventBus.getDefault().unregister(picker);
        Activity editor = open(next);
        if (editor instanceof CollageActivity) {
            // Polls up to 1000 times, 10 ms apart (about ten seconds), idling the looper each
            // round until collageView is set; the snapshot is taken either way.
            for (int i = 0; i < 1000 && ((CollageActivity) editor).collageView == null; i++) {
                Thread.sleep(10);
                idle();
            }
            snapshot(editor, "loaded");
            // The background picker's pattern packs, from the stand-in pack server.
            editor.findViewById(R.id.collage_show_background).performClick();
            editor.findViewById(R.id.background_packs).performClick();
            idle();
            snapshot(editor, "patterns");
        } else if (editor instanceof TreeFrameActivity) {
            // Opens the text screen, then the photo editor through the first photo slot; open
            // builds each from the intent just started.
            editor.findViewById(R.id.mLLTextUnique).performClick();
            open(shadowOf(editor).getNextStartedActivity());
            PhotoEditorTest.firstSlot(editor.findViewById(R.id.mFrameLayout)).performClick();
            open(shadowOf(editor).getNextStartedActivity());
            editor.findViewById(R.id.tree_save).performClick();
            // The save starts its next screen some time after the click, so this polls up to 500
            // times, 20 ms apart, about ten seconds.
            for (int i = 0; i < 500 && (next = shadowOf(editor).getNextStartedActivity()) == null; i++) {
                Thread.sleep(20);
                idle();
            }
            open(next);
        }
    }

    private void tap(Activity activity, int list, int position) throws IOException {
        idle();
        RecyclerView.ViewHolder holder = ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position);
        // A position with no bound holder, such as one past the end of the list, is skipped.
        if (holder != null) {
            (holder.itemView.hasOnClickListeners() ? holder.itemView : PhotoEditorTest.firstSlot(holder.itemView)).performClick();
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                open(next);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity open(Intent intent) throws IOException {
        Class<? extends Activity> screen;
        try {
            // The started intent names its target by class name, resolved on the test's class
            // path; a name that is not found fails the run as an AssertionError.
            screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + screen.getName());
        // An empty state gives a file name with no suffix, such as 03-SelectPhotoCollage.png.
        snapshot(activity, "");
        return activity;
    }

    private void snapshot(Activity activity, String state) throws IOException {
        String name = activity.getClass().getSimpleName() + (state.isEmpty() ? "" : "-" + state);
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured decor view still
        // gets a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        screens.mkdirs();
        // A count of 5 and the name MultiSelectorPhotoActivity-album give
        // 05-MultiSelectorPhotoActivity-album.png.
        File file = new File(screens, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static List<Button> buttons(View view, List<Button> found) {
        // Only buttons currently shown are kept, so those inside hidden parents are left out; the
        // search is depth-first in child order.
        if (view instanceof Button && view.isShown()) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
