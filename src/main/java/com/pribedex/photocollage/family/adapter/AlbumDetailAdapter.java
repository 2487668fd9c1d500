/*
 * Shows one item per image path given to the constructor, and Glide loads each image scaled to fit
 * inside its ImageView. Tapping an image hands this adapter, the holder and the position to an
 * AlbumDetailClickListener. The static getters give code outside the class the private context and
 * paths.
 */
package com.pribedex.photocollage.family.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import unnamed.AlbumDetailClickListener;
import com.bumptech.glide.Glide;

public final class AlbumDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> paths;

    public static Context getContext(AlbumDetailAdapter adapter) {
        return adapter.context;
    }

    public static List getPaths(AlbumDetailAdapter adapter) {
        return adapter.paths;
    }

    public AlbumDetailAdapter(Context context, List<String> paths) {
        this.context = context;
        // Stores the caller's list itself, not a copy, so the item count follows later changes to
        // that list.
        this.paths = paths;
    }

    @Override
    public final int getItemCount() {
        return this.paths.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AlbumDetailHolder(LayoutInflater.from(this.context).inflate(2131492953, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AlbumDetailHolder albumDetailHolder = (AlbumDetailHolder) viewHolder;
        Glide.with(this.context).load(this.paths.get(i)).fitCenter().into(albumDetailHolder.ivDetail);
        // Each bind makes a new listener, replacing the one left from the holder's previous
        // position.
        albumDetailHolder.ivDetail.setOnClickListener(new AlbumDetailClickListener(this, albumDetailHolder, i));
    }

    public class AlbumDetailHolder extends RecyclerView.ViewHolder {
        @BindView(2131296609)
        public ImageView ivDetail;

        public AlbumDetailHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
