/*
 * Lists photo albums, one row per AlbumItem in the list given to the constructor. Binding a row
 * queries MediaStore for every image whose bucket_id matches the album. It keeps in the shared
 * photos field those whose file has a nonzero length, then shows the album name with that count
 * beside a 70x70 thumbnail that Glide loads from the item's path. A tap on the row goes to an
 * AlbumClickListener built from this adapter and the item.
 */
package com.pribedex.photocollage.family.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumClickListener;
import unnamed.AlbumItem;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

public final class AlbumAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * photos is rebuilt on each bind, so it holds only the images of the row bound last.
     */
    private List<AlbumItem> albums, photos;

    public AlbumAdapter(Context context, List<AlbumItem> albums) {
        this.context = context;
        this.albums = albums;
    }

    @Override
    public final int getItemCount() {
        return this.albums.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AlbumHolder(LayoutInflater.from(this.context).inflate(2131492952, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AlbumHolder albumHolder = (AlbumHolder) viewHolder;
        AlbumItem albumItem = this.albums.get(i);
        // A null entry still takes a row, but its holder keeps whatever its views last showed.
        if (albumItem != null) {
            int row;
            String bucketId = albumItem.bucketId;
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = new String[]{"_data", "_id"};
            String[] selectionArgs = new String[]{bucketId};
            // Collect the album's non-empty images, newest first, to show their count
            Cursor cursor = contentResolver.query(uri, projection, "bucket_id=?", selectionArgs, "datetaken DESC");
            this.photos = new ArrayList();
            if (cursor != null) {
                for (row = 0; row < cursor.getCount(); row++) {
                    cursor.moveToPosition(row);
                    int columnIndex = cursor.getColumnIndex("_data");
                    // File.length returns 0 for missing or empty files, so those are left out of
                    // the count: 5 rows with one deleted file show (4).
                    if (new File(cursor.getString(columnIndex)).length() != 0) {
                        this.photos.add(new AlbumItem(cursor.getString(columnIndex)));
                    }
                }
                cursor.close();
            }
            Glide.with(this.context).load(albumItem.path).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().override(70, 70).into(albumHolder.ivAlbum);
            // Gives for example "Camera(12)", with no space before the parenthesis.
            albumHolder.tvAlbumName.setText(albumItem.bucketName + "(" + photos.size() + ")");
            albumHolder.rootView.setOnClickListener(new AlbumClickListener(this, albumItem));
        }
    }

    public class AlbumHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(2131296670)
        ImageView ivAlbum;
        @BindView(2131297098)
        TextView tvAlbumName;

        public AlbumHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }
}
