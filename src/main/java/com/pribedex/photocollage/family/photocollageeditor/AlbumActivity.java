/*
 * Builds the grid of saved pictures in two steps. initViews sets up the three-column grid and
 * hides the banner. initData relies on the views found there: it reads the save folder into one
 * mixed list of date strings and LibraryItem entries and passes that list to LibraryAdapter. Taps
 * on pictures come back through onPhotoSelected, and backToMain returns to the main screen.
 */
package com.pribedex.photocollage.family.photocollageeditor;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.pribedex.photocollage.family.R;
import com.pribedex.photocollage.family.adapter.LibraryAdapter;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.AdRequest;
import unnamed.AlbumShowListener;
import unnamed.AlbumSpanSizeLookup;
import unnamed.BaseActivity;
import unnamed.FileModifiedComparator;
import unnamed.LibraryItem;
import unnamed.StringPairCallback;

/**
 * Saved pictures: the files of the folder SaveImageTask writes, newest first, under a header for
 * each day. A tapped picture opens in PreviewActivity.
 */
public class AlbumActivity extends BaseActivity implements StringPairCallback {
    public AdView adView;
    private LibraryAdapter adapter;
    private RecyclerView rvLibrary;

    /**
     * Static access to the adapter, which stays null until initData has run.
     */
    public static LibraryAdapter getAdapter(AlbumActivity activity) {
        return activity.adapter;
    }

    /**
     * The number of grid columns; the GridLayoutManager is built from this value.
     */
    public int getColumnCount() {
        return 3;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_album;
    }

    @Override
    protected void initViews() {
        this.rvLibrary = findViewById(R.id.rv_library);
        GridLayoutManager layoutManager = new GridLayoutManager(this, getColumnCount());
        layoutManager.setSpanSizeLookup(new AlbumSpanSizeLookup(this));
        this.rvLibrary.setLayoutManager(layoutManager);
        this.adView = findViewById(R.id.adView);
        this.adView.setVisibility(View.GONE);
        this.adView.setAdListener(new AlbumShowListener(this));
    }

    @Override
    protected void initData() {
        // The same folder SaveImageTask saves into.
        File folder = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.save_folder));
        // listFiles gives null when the folder does not exist or cannot be read. In that case the
        // list stays empty and the adapter shows nothing.
        File[] files = folder.listFiles();
        List<Object> items = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, new FileModifiedComparator(this));
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
            // lastDate starts as null, so the first file always gets a header. For example, two
            // files from one day and one from the next give: header, item, item, header, item.
            String lastDate = null;
            for (File file : files) {
                // A header (a String, which spans the row) starts each new day.
                String date = dateFormat.format(new Date(file.lastModified()));
                if (!date.equals(lastDate)) {
                    items.add(date);
                    lastDate = date;
                }
                items.add(new LibraryItem(file.getName(), file.getAbsolutePath()));
            }
        }
        this.adapter = new LibraryAdapter(this, items);
        // The listener is set before the adapter is attached, so taps reach onPhotoSelected, which
        // uses only the path.
        this.adapter.listener = this;
        this.rvLibrary.setAdapter(this.adapter);
        this.adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onPhotoSelected(String name, String path) {
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra("path", path);
        startActivity(intent);
    }

    public void backToMain() {
        Intent intent = new Intent(this, SelectPhotoCollage.class);
        // CLEAR_TOP removes the screens above an existing SelectPhotoCollage in the back stack, so
        // the user returns to that screen instead of a new copy being stacked. finish then closes
        // the album as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
