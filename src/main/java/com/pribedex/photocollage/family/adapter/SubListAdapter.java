/*
 * Shows the images at a list of paths as 80x80 center-cropped Glide thumbnails, each with a close
 * button. A tap on the close button creates a SubListClickListener with this adapter and the
 * position. removeItem deletes a path from the shared list and redraws every row.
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

import com.bumptech.glide.Glide;
import unnamed.SubListClickListener;

public final class SubListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> paths;

    public SubListAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public final int getItemCount() {
        return this.paths.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SubHolder(LayoutInflater.from(this.context).inflate(2131492958, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SubHolder subHolder = (SubHolder) viewHolder;
        Glide.with(this.context).load(this.paths.get(i)).centerCrop().override(80, 80).into(subHolder.iv_display);
        // The position is fixed when the row binds, and removeItem's full refresh rebinds each
        // visible row so its listener gets the new index.
        subHolder.iv_close.setOnClickListener(new SubListClickListener(this, i));
    }

    public final void removeItem(int i) {
        // Removes the path from the caller's list itself; an index outside 0..size-1 throws
        // IndexOutOfBoundsException.
        this.paths.remove(i);
        notifyDataSetChanged();
    }

    public class SubHolder extends RecyclerView.ViewHolder {
        @BindView(2131296652)
        ImageView iv_close;
        @BindView(2131296654)
        ImageView iv_display;

        public SubHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
