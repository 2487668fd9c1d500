/*
 * Lets the user pick photos from the device's image albums and passes the chosen paths to a
 * collage screen. initData queries the media store once and builds one album entry per bucket.
 * Taps arrive as EventBus events while the activity sits between onStart and onStop: an AlbumItem
 * opens an album, a String path adds a photo, and an Integer removes one. albumStep tells the
 * album list apart from the photo grid for back handling. mode comes from the launching intent and
 * decides the selection limit, the count label and which activity startWork opens.
 */
package com.pribedex.photocollage.family.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.pribedex.photocollage.family.R;
import com.pribedex.photocollage.family.adapter.AlbumAdapter;
import com.pribedex.photocollage.family.adapter.AlbumDetailAdapter;
import com.pribedex.photocollage.family.adapter.SubListAdapter;
import com.pribedex.photocollage.family.collagelib.CollageActivity;
import com.pribedex.photocollage.family.photocollageeditor.SelectPhotoCollage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdRequest;
import unnamed.AlbumAdListener;
import unnamed.AlbumItem;
import unnamed.BaseActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MultiSelectorPhotoActivity extends BaseActivity {
    public AdView adView;
    private AlbumAdapter albumAdapter;
    private AlbumDetailAdapter albumDetailAdapter;
    private List<AlbumItem> albums;
    private List<String> albumPhotos;
    @BindView(R.id.mRvAlbum)
    RecyclerView mRvAlbum;
    @BindView(R.id.mRvAlbumDetail)
    RecyclerView mRvAlbumDetail;
    @BindView(R.id.mRvImages)
    RecyclerView mRvImages;
    /**
     * Read from the "IS_START" extra. It stays 0 when the intent has no extras, which matches none
     * of 100, 200 or 300.
     */
    private int mode;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Created as an ArrayList, which is why startWork can cast it for putStringArrayListExtra. The
     * same list object is passed to each new SubListAdapter.
     */
    private List<String> selectedPhotos = new ArrayList();
    private SubListAdapter subListAdapter;
    @BindView(R.id.tvAlbumName)
    TextView tvAlbumName;
    @BindView(R.id.tvPhotoCount)
    TextView tvPhotoCount;
    // 0 while the album list is shown, greater once an album was opened
    private int albumStep = 0;

    @Override
    public final void initViews() {
        this.tvAlbumName.setText("Album");
        // Mode 0 is MODE_PRIVATE. The editor is created once here and reused by startWork.
        this.prefs = getSharedPreferences("MY_SHARED", 0);
        this.prefsEditor = this.prefs.edit();
    }

    @Override
    public final void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.mode = extras.getInt("IS_START");
        }
        this.albums = new ArrayList();
        this.mRvAlbum.setHasFixedSize(true);
        this.mRvAlbum.setLayoutManager(new LinearLayoutManager(this));
        // Rows are sorted newest first, so the first row seen for a bucket is that album's most
        // recent photo.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "bucket_display_name", "bucket_id"}, null, null, "datetaken DESC ");
        // HashSet.add returns false for a bucket id it already holds. That return value drives the
        // filter below.
        HashSet bucketIds = new HashSet();
        if (cursor != null) {
            for (int i = 0; i < cursor.getCount(); i++) {
                AlbumItem albumItem = new AlbumItem();
                cursor.moveToPosition(i);
                int columnIndex = cursor.getColumnIndex("_data");
                int nameColumn = cursor.getColumnIndex("bucket_display_name");
                int bucketColumn = cursor.getColumnIndex("bucket_id");
                albumItem.bucketName = cursor.getString(nameColumn);
                albumItem.selected = false;
                albumItem.path = cursor.getString(columnIndex);
                albumItem.bucketId = cursor.getString(bucketColumn);
                // keep only the first photo of each bucket
                if (bucketIds.add(cursor.getString(bucketColumn))) {
                    // For example, rows in buckets A, B, A produce two entries, A then B, and A's
                    // path is its newest photo.
                    this.albums.add(albumItem);
                }
            }
            // Closed only when the query returned a cursor. A null cursor leaves the album list
            // empty.
            cursor.close();
        }
        this.albumAdapter = new AlbumAdapter(this, this.albums);
        this.mRvAlbum.setAdapter(this.albumAdapter);
        this.albumAdapter.notifyDataSetChanged();
        this.adView = (AdView) findViewById(R.id.adView);
        // Hidden until the ad listener decides otherwise.
        this.adView.setVisibility(View.GONE);
        // The listener receives this activity so it can act on the ad view that was just hidden.
        this.adView.setAdListener(new AlbumAdListener(this));
        this.adView.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("6489BB14E6EA3E3D0D99C13C9DCD574E").build());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop. Events are therefore only delivered while the activity
        // is started, and it is never registered twice.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void albumEvent(AlbumItem albumItem) {
        // Only compared with zero in handleBack, which resets it, so opening several albums still
        // needs only one back press.
        this.albumStep++;
        this.tvAlbumName.setText(albumItem.bucketName);
        this.mRvAlbum.setVisibility(View.GONE);
        this.mRvAlbumDetail.setVisibility(View.VISIBLE);
        String bucketId = albumItem.bucketId;
        String[] selectionArgs = new String[1];
        selectionArgs[0] = bucketId;
        // The bucket id is bound as a selection argument rather than put into the where clause.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?", selectionArgs, "datetaken DESC");
        this.albumPhotos = new ArrayList();
        if (cursor != null) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                int columnIndex = cursor.getColumnIndex("_data");
                // File.length returns 0 for both empty and missing files, so both are left out of
                // the grid.
                if (new File(cursor.getString(columnIndex)).length() != 0) {
                    this.albumPhotos.add(cursor.getString(columnIndex));
                }
            }
            cursor.close();
        }
        // When no non-empty file is found, the grid's adapter is not replaced.
        if (this.albumPhotos != null && this.albumPhotos.size() > 0) {
            this.mRvAlbumDetail.setHasFixedSize(true);
            // The grid has four columns.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            this.mRvAlbumDetail.setLayoutManager(gridLayoutManager);
            this.albumDetailAdapter = new AlbumDetailAdapter(this, this.albumPhotos);
            this.mRvAlbumDetail.setAdapter(this.albumDetailAdapter);
            this.albumDetailAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void albumDetailEvent(String path) {
        // The limit is 4 photos in mode 300 and 9 in any other mode. For example, with 9 already
        // selected in mode 100, a tenth tap only shows the toast and leaves the list unchanged.
        if (this.mode != 300) {
            if (this.selectedPhotos.size() < 9) {
                this.mRvImages.setHasFixedSize(true);
                // Horizontal strip.
                this.mRvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                this.selectedPhotos.add(path);
                this.tvPhotoCount.setText(this.selectedPhotos.size() + " " + getResources().getString(R.string.photos));
                // A new adapter is built on every add, over the same selectedPhotos list.
                this.subListAdapter = new SubListAdapter(this, this.selectedPhotos);
                this.mRvImages.setAdapter(this.subListAdapter);
                this.subListAdapter.notifyDataSetChanged();
                return;
            }
            // Reached only when the limit stopped the add.
            Toast.makeText(this, getResources().getString(R.string.nine_photos), Toast.LENGTH_SHORT).show();
        } else if (this.mode == 300) {
            if (this.selectedPhotos.size() < 4) {
                this.mRvImages.setHasFixedSize(true);
                this.mRvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                this.selectedPhotos.add(path);
                this.tvPhotoCount.setText(this.selectedPhotos.size() + " " + getResources().getString(R.string.photos_all));
                this.subListAdapter = new SubListAdapter(this, this.selectedPhotos);
                this.mRvImages.setAdapter(this.subListAdapter);
                this.subListAdapter.notifyDataSetChanged();
                return;
            }
            Toast.makeText(this, getResources().getString(R.string.four_photos), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletePhotoEvent(Integer num) {
        if (this.mode != 300) {
            // The label is set before removeItem, so it uses size minus one. For example, with 3
            // selected, a delete shows "2".
            this.tvPhotoCount.setText((this.selectedPhotos.size() - 1) + " " + getResources().getString(R.string.photos));
            this.subListAdapter.removeItem(num);
            this.subListAdapter.notifyDataSetChanged();
        } else if (this.mode == 300) {
            this.tvPhotoCount.setText((this.selectedPhotos.size() - 1) + " " + getResources().getString(R.string.photos_all));
            this.subListAdapter.removeItem(num);
            this.subListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick
    public void backMain() {
        // Shares handleBack with the system back key, so both step back in the same way.
        handleBack();
    }

    @OnClick
    public void startWork() {
        // The mode is saved and committed synchronously before the empty check, so it is stored
        // even when nothing starts.
        this.prefsEditor.putInt("key_scrapbook", this.mode);
        this.prefsEditor.commit();
        // With no photos, nothing starts. Mode 200 opens TreeFrameActivity. Modes 100 and 300 open
        // CollageActivity. Any other mode, including 0 when the extra is missing, does nothing.
        if (this.selectedPhotos.size() <= 0) {
            Toast.makeText(this, getResources().getString(R.string.no_photo), Toast.LENGTH_SHORT).show();
        } else if (this.mode != 100 && this.mode == 200) {
            Intent intent = new Intent(this, TreeFrameActivity.class);
            intent.putStringArrayListExtra("key_list_path", (ArrayList) this.selectedPhotos);
            startActivity(intent);
        } else if (this.mode == 100 || this.mode == 300) {
            // The collage editor reads the mode back from the prefs (300 is the scrapbook).
            Intent intent = new Intent(this, CollageActivity.class);
            intent.putStringArrayListExtra("key_list_path", (ArrayList) this.selectedPhotos);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    private void handleBack() {
        // From the album list, returns to SelectPhotoCollage and finishes. From an album's grid,
        // it switches back to the list instead, and selectedPhotos is kept.
        if (this.albumStep == 0) {
            Intent intent = new Intent(this, SelectPhotoCollage.class);
            // An existing SelectPhotoCollage is reused with the screens above it closed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }
        this.albumStep = 0;
        this.tvAlbumName.setText("Album");
        this.mRvAlbumDetail.setVisibility(View.GONE);
        this.mRvAlbum.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops event delivery once the activity is no longer visible, matching the register in
        // onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_multi_selector_photo;
    }
}
