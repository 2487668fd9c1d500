/*
 * Exercises the saved-pictures screen end to end under Robolectric with native graphics. Each test
 * writes JPEG files into the app's save folder, then opens the album the way the main screen's
 * button does, and checks the list built from those files. picture creates each file with a chosen
 * resolution, byte size and modification time, so the grouping, order and info-dialog numbers all
 * come from the test's own data. openAlbum must run after the files exist, because the album reads
 * the folder when it starts. text flattens list items, which are date header strings or
 * LibraryItem entries, for comparison.
 */
package com.pribedex.photocollage.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribedex.photocollage.family.activity.TreeFrameActivity;
import com.pribedex.photocollage.family.photocollageeditor.AlbumActivity;
import com.pribedex.photocollage.family.photocollageeditor.PreviewActivity;
import com.pribedex.photocollage.family.photocollageeditor.SelectPhotoCollage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.LibraryItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {
    private File folder;

    @Before
    public void setUp() {
        // The folder comes from the same string resource the app saves under, below Robolectric's
        // external storage root, so tests write exactly where the album reads. It is not created
        // here, which the missing-folder case relies on.
        folder = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.save_folder));
    }

    /** A w x h JPEG padded to {@code size} bytes (0 = unpadded), modified at the given local time. */
    private static File picture(File file, int w, int h, int size, LocalDateTime modified) throws IOException {
        // mkdirs lets the first picture create the save folder itself.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            // Pads with zero bytes after the JPEG data up to size, counting from the stream's
            // current position. size must exceed the compressed length, or the array length goes
            // negative. With 1572864 the file is exactly 1.5 × 1048576 bytes.
            if (size > 0) out.write(new byte[size - (int) out.getChannel().position()]);
        }
        // The time is read in the system zone, so the local-time date headers fall on the day the
        // test writes.
        file.setLastModified(modified.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return file;
    }

    /** The main screen's "saved pictures" entry, started as the main screen starts it. */
    private AlbumActivity openAlbum() {
        SelectPhotoCollage main = Robolectric.buildActivity(SelectPhotoCollage.class).setup().get();
        main.findViewById(R.id.btn_saved_pictures).performClick();
        // Robolectric only records the started intent, so the album is built from it by hand; this
        // also checks that the button targets AlbumActivity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), intent.getComponent().getClassName());
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        // Idling the main looper lets the work the album posts while loading finish before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return album;
    }

    private static String text(Object item) {
        // Headers are plain strings and pictures are LibraryItem entries, so both map to the text
        // the list shows.
        return item instanceof LibraryItem ? ((LibraryItem) item).name : (String) item;
    }

    @Test
    public void albumListsSavedPicturesNewestFirstUnderDateHeadersAndBackReturnsToMain() throws IOException {
        picture(new File(folder, "a.jpg"), 40, 30, 0, LocalDateTime.of(2024, 3, 10, 9, 0));
        picture(new File(folder, "b.jpg"), 40, 30, 0, LocalDateTime.of(2024, 3, 12, 18, 30));
        picture(new File(folder, "c.jpg"), 40, 30, 0, LocalDateTime.of(2024, 3, 10, 20, 15));
        AlbumActivity album = openAlbum();

        RecyclerView list = album.findViewById(R.id.rv_library);
        // Pictures within a day also run newest first: c, written in the evening, precedes a,
        // written in the morning. Each day's header comes before its pictures.
        assertEquals(Arrays.asList("Mar 12, 2024", "b.jpg", "Mar 10, 2024", "c.jpg", "a.jpg"),
                Arrays.asList(AlbumActivity.getAdapter(album).items.stream().map(AlbumTest::text).toArray()));
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        // Position 2 is the second header, which spans all three grid columns; position 3 is a
        // picture taking one column.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(2));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(3));
        TextView header = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_date_photo);
        assertEquals("Mar 10, 2024", header.getText().toString());
        // Five children are two headers plus three pictures, all laid out at once.
        assertEquals(5, list.getChildCount());

        album.findViewById(R.id.btn_album_back).performClick();
        Intent back = shadowOf(album).getNextStartedActivity();
        assertEquals(SelectPhotoCollage.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP together with finishing returns to the existing main screen instead of
        // stacking a new one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(album.isFinishing());
    }

    @Test
    public void emptyOrMissingFolderShowsAnEmptyList() {
        // The folder has not been created at this point, so the first album covers the missing
        // case; mkdirs then gives the empty one.
        AlbumActivity missing = openAlbum();
        assertEquals(0, ((RecyclerView) missing.findViewById(R.id.rv_library)).getAdapter().getItemCount());
        folder.mkdirs();
        AlbumActivity empty = openAlbum();
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.rv_library)).getAdapter().getItemCount());
    }

    @Test
    public void tappedPictureOpensFullScreenAndInfoDialogDescribesItUntilOk() throws Exception {
        picture(new File(folder, "old.jpg"), 40, 30, 0, LocalDateTime.of(2024, 3, 10, 9, 0));
        // The newer, larger picture sits at position 1, directly under its day header, so tapping
        // position 1 opens it.
        File newest = picture(new File(folder, "new.jpg"), 64, 48, 1572864, LocalDateTime.of(2024, 3, 12, 9, 0));
        AlbumActivity album = openAlbum();
        RecyclerView list = album.findViewById(R.id.rv_library);

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_photo).performClick();
        Intent intent = shadowOf(album).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView picture = preview.findViewById(R.id.iv_preview);
        assertEquals(newest.getAbsolutePath(), PreviewActivity.getCurrentPath(preview));

        preview.findViewById(R.id.btn_picture_info).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Picture info", shadowOf(dialog).getTitle().toString());
        // 64x48 is the size of the bitmap written, and 1572864 / 1048576 gives 1.50 MB.
        assertEquals("Resolution : 64x48\nFile size : 1.50 MB\nPath : " + newest.getAbsolutePath(),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Polls up to 500 times, 10 ms apart, until the preview has a drawable.
        for (int i = 0; i < 500 && picture.getDrawable() == null; i++) {
            Thread.sleep(10); // Glide decodes off the main thread, then posts the picture
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks that the 4:3 shape survives decoding without fixing the decoded size: for 64x48,
        // 4 × 48 = 192 = 3 × 64.
        assertEquals(4 * picture.getDrawable().getIntrinsicHeight(), 3 * picture.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void pictureSavedByTheTreeFrameEditorIsListedFirstAndOpens() throws Exception {
        picture(new File(folder, "old.jpg"), 40, 30, 0, LocalDateTime.of(2024, 3, 10, 9, 0));
        ArrayList<String> photos = new ArrayList<>();
        // The source photo goes into the save folder's parent, so it is not itself listed in the
        // album.
        photos.add(picture(new File(folder.getParentFile(), "photo.jpg"), 40, 30, 0, LocalDateTime.now()).getAbsolutePath());
        TreeFrameActivity editor = Robolectric.buildActivity(TreeFrameActivity.class,
                new Intent().putStringArrayListExtra("key_list_path", photos)).setup().get();
        editor.findViewById(R.id.tree_save).performClick();
        String saved = TreeFrameTest.waitForSave(editor).getAbsolutePath();

        AlbumActivity album = openAlbum();
        List<Object> items = AlbumActivity.getAdapter(album).items;
        // The expected header is formatted from the saved file's own modification time in the
        // medium date style, so the check holds whatever day the test runs.
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(new File(saved).lastModified())), items.get(0));
        assertEquals(saved, ((LibraryItem) items.get(1)).path);
        // The older picture's header follows, proving the editor's save sorts ahead of it.
        assertEquals("Mar 10, 2024", items.get(2));
        ((RecyclerView) album.findViewById(R.id.rv_library)).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.iv_photo).performClick();
        // Tapping the entry hands its path to the preview through the "path" extra.
        assertEquals(saved, shadowOf(album).getNextStartedActivity().getStringExtra("path"));
    }
}
