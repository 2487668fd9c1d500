/*
 * Drives the photo picker under Robolectric the way a user would: each test opens it through a
 * button of the main screen, taps album and grid cells, and reads back titles, counts, toasts and
 * started intents. setUp fills a TestMediaStore with three photos in two albums. The helper open
 * keeps the picker's controller in a field so tearDown can destroy it. Every list lookup goes
 * through cell, which runs the main looper first so pending layout and adapter updates land before
 * a view holder is fetched. The picked list is read by pressing Start and taking the extra from
 * the intent it queues.
 */
package com.pribedex.photocollage.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribedex.photocollage.family.activity.MultiSelectorPhotoActivity;
import com.pribedex.photocollage.family.activity.TreeFrameActivity;
import com.pribedex.photocollage.family.photocollageeditor.SelectPhotoCollage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    private TestMediaStore media;
    /**
     * Paths returned by addPhoto, added in this order, so camera2 is newer than camera1 and
     * screen1 is the newest of all; the tests rely on this because albums and grids list newest
     * first.
     */
    private String camera1, camera2, screen1;
    /**
     * Set by open and replaced on each call, so a test that opens the picker twice must destroy
     * the first one itself.
     */
    private ActivityController<MultiSelectorPhotoActivity> picker;

    @Before
    public void setUp() throws Exception {
        media = TestMediaStore.install();
        // The second argument separates folders: a later Camera photo with a different value is
        // listed as its own Camera album.
        camera1 = media.addPhoto("Camera", "1", 0xff0000);
        camera2 = media.addPhoto("Camera", "1", 0x00ff00);
        screen1 = media.addPhoto("Screens", "2", 0x0000ff);
    }

    @After
    public void tearDown() {
        // Drains queued main-looper work first, so it runs while the picker is still alive.
        idle();
        // The picker listens on the one default bus while started.
        picker.pause().stop().destroy();
    }

    @Test
    public void listsAlbumsNewestFirstWithCounts() throws Exception {
        // The newest entry is an empty file: it puts Camera first but is not counted.
        File empty = new File(new File(camera1).getParentFile(), "empty.png");
        empty.createNewFile();
        media.add(empty.getPath(), "Camera", "1");
        MultiSelectorPhotoActivity activity = open(R.id.btn_tree_frame);
        assertEquals("Album", text(activity, R.id.tvAlbumName));
        RecyclerView albums = activity.findViewById(R.id.mRvAlbum);
        assertEquals(Arrays.asList("Camera(2)", "Screens(1)"), labels(albums));
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void opensAlbumAsGridAndBackReturnsToListThenMain() {
        MultiSelectorPhotoActivity activity = open(R.id.btn_tree_frame);
        RecyclerView albums = activity.findViewById(R.id.mRvAlbum);
        RecyclerView grid = activity.findViewById(R.id.mRvAlbumDetail);
        // Without the empty file, screen1 is the newest photo, so Screens is row 0, and its grid
        // has one cell for its single photo.
        cell(albums, 0).performClick();
        assertEquals("Screens", text(activity, R.id.tvAlbumName));
        assertEquals(View.GONE, albums.getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(1, grid.getAdapter().getItemCount());

        // The header's back arrow leaves the grid and brings the album list back.
        activity.findViewById(R.id.imgBackMain).performClick();
        assertEquals("Album", text(activity, R.id.tvAlbumName));
        assertEquals(View.VISIBLE, albums.getVisibility());
        assertEquals(View.GONE, grid.getVisibility());

        // Back from the list, unlike from the grid, leaves the picker: it starts the main screen
        // with only FLAG_ACTIVITY_CLEAR_TOP set and finishes.
        activity.onBackPressed();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPhotoCollage.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void foldersSharingANameOpenSeparately() throws Exception {
        String other = media.addPhoto("Camera", "3", 0xffff00);
        MultiSelectorPhotoActivity activity = open(R.id.btn_tree_frame);
        RecyclerView albums = activity.findViewById(R.id.mRvAlbum);
        // The Camera photo with "3" is the newest, so its album leads; the older Camera folder
        // stays a separate row after Screens, with its own count of 2.
        assertEquals(Arrays.asList("Camera(1)", "Screens(1)", "Camera(2)"), labels(albums));
        cell(albums, 0).performClick();
        cell(activity.findViewById(R.id.mRvAlbumDetail), 0).performClick();
        // The grid shows only the opened folder's photo, so cell 0 picks other and nothing from
        // the other Camera folder.
        assertEquals(Arrays.asList(other), picked(activity));
    }

    @Test
    public void picksPhotosAndRemovesWithX() {
        MultiSelectorPhotoActivity activity = open(R.id.btn_tree_frame);
        // Row 1 is Camera, since Screens holds the newer photo; its grid shows camera2 then
        // camera1.
        cell(activity.findViewById(R.id.mRvAlbum), 1).performClick();
        RecyclerView grid = activity.findViewById(R.id.mRvAlbumDetail);
        cell(grid, 0).performClick();
        cell(grid, 1).performClick();
        // Tapping an already picked cell adds it again, so the strip holds three entries with
        // camera2 twice.
        cell(grid, 0).performClick();
        assertEquals("3 photos", text(activity, R.id.tvPhotoCount));
        assertEquals(Arrays.asList(camera2, camera1, camera2), picked(activity));

        // The close button on strip entry 1 removes just that entry, camera1, and keeps both
        // copies of camera2 in order.
        cell(activity.findViewById(R.id.mRvImages), 1).findViewById(R.id.iv_close).performClick();
        assertEquals("2 photos", text(activity, R.id.tvPhotoCount));
        assertEquals(Arrays.asList(camera2, camera2), picked(activity));
    }

    @Test
    public void limitIsNinePhotosOrFourInScrapbook() {
        // The collage button opens the picker with a cap of nine; the tenth tap is refused with
        // the nine_photos toast.
        MultiSelectorPhotoActivity activity = open(R.id.btn_collage);
        pickTimes(activity, 10);
        assertEquals(9, stripSize(activity));
        assertEquals("9 photos", text(activity, R.id.tvPhotoCount));
        assertEquals(activity.getString(R.string.nine_photos), ShadowToast.getTextOfLatestToast());
        // open is about to replace the picker field, so the collage picker is destroyed here; the
        // toast shadow is reset so the scrapbook checks see only their own toasts.
        picker.pause().stop().destroy();
        ShadowToast.reset();

        activity = open(R.id.btn_scrapbook);
        // Four picks fit the scrapbook cap without a toast; the fifth is refused, and the count
        // label then uses the photos_all string.
        pickTimes(activity, 4);
        assertEquals(0, ShadowToast.shownToastCount());
        pickTimes(activity, 1);
        assertEquals(4, stripSize(activity));
        assertEquals("4 " + activity.getString(R.string.photos_all), text(activity, R.id.tvPhotoCount));
        assertEquals(activity.getString(R.string.four_photos), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startNeedsAPhotoThenOpensTreeFrameWithThePaths() {
        MultiSelectorPhotoActivity activity = open(R.id.btn_tree_frame);
        View start = activity.findViewById(R.id.tvStart);
        start.performClick();
        assertEquals(activity.getString(R.string.no_photo), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // Opening from the tree-frame button leaves 200 under key_scrapbook in the MY_SHARED
        // preferences.
        assertEquals(200, activity.getSharedPreferences("MY_SHARED", 0).getInt("key_scrapbook", 0));

        cell(activity.findViewById(R.id.mRvAlbum), 1).performClick();
        RecyclerView grid = activity.findViewById(R.id.mRvAlbumDetail);
        cell(grid, 0).performClick();
        cell(grid, 1).performClick();
        // Back while the grid shows returns to the album list instead of leaving, which the next
        // tap on row 0 needs.
        activity.onBackPressed();
        cell(activity.findViewById(R.id.mRvAlbum), 0).performClick();
        cell(activity.findViewById(R.id.mRvAlbumDetail), 0).performClick();
        idle();
        start.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreeFrameActivity.class.getName(), next.getComponent().getClassName());
        // The order follows the taps across both albums: camera2 and camera1 from Camera, then
        // screen1 from Screens.
        assertEquals(Arrays.asList(camera2, camera1, screen1), next.getStringArrayListExtra("key_list_path"));
        // Start leaves the picker running, which is why picked can be called more than once in a
        // test.
        assertTrue(!activity.isFinishing());
        // The tree-frame editor opens with them and lists the templates for three photos.
        TreeFrameActivity tree = Robolectric.buildActivity(TreeFrameActivity.class, next).setup().get();
        assertTrue(((RecyclerView) tree.findViewById(R.id.mRvTemplate)).getAdapter() != null);
    }

    /** Opens the picker as the main screen's button does. */
    private MultiSelectorPhotoActivity open(int button) {
        // The main screen is built fresh for every call, and the intent its button starts carries
        // the mode the picker opens in.
        SelectPhotoCollage main = Robolectric.buildActivity(SelectPhotoCollage.class).setup().get();
        main.findViewById(button).performClick();
        // The controller is kept so tearDown, or the test itself, can pause, stop and destroy this
        // picker.
        picker = Robolectric.buildActivity(MultiSelectorPhotoActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        return picker.get();
    }

    private void pickTimes(MultiSelectorPhotoActivity activity, int times) {
        // Always opens row 0 and taps its first cell the given number of times, so the same photo
        // is picked again and again; with the setUp photos, row 0 is Screens.
        cell(activity.findViewById(R.id.mRvAlbum), 0).performClick();
        for (int i = 0; i < times; i++) {
            cell(activity.findViewById(R.id.mRvAlbumDetail), 0).performClick();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View cell(RecyclerView list, int position) {
        // Lets the RecyclerView bind pending rows first: findViewHolderForAdapterPosition gives
        // null for a row that is not laid out, and reading itemView would then throw.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ArrayList<String> labels(RecyclerView albums) {
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < albums.getAdapter().getItemCount(); i++) {
            // Reads the name view of each adapter row in order, giving for example Camera(2) then
            // Screens(1).
            labels.add(((TextView) cell(albums, i).findViewById(R.id.tvAlbumName)).getText().toString());
        }
        return labels;
    }

    /** The picked paths, as Start hands them to the tree-frame editor. */
    private static ArrayList<String> picked(MultiSelectorPhotoActivity activity) {
        // Each call takes the intent Start queued off the shadow's queue, so a later call sees
        // only its own.
        activity.findViewById(R.id.tvStart).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity().getStringArrayListExtra("key_list_path");
    }

    private static int stripSize(MultiSelectorPhotoActivity activity) {
        // Counts the picked strip through its adapter, not through its laid-out views.
        return ((RecyclerView) activity.findViewById(R.id.mRvImages)).getAdapter().getItemCount();
    }

    private static String text(MultiSelectorPhotoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
