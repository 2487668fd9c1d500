/*
 * Shows one overlay icon per entry of FilterResources.filterIconIds and sets each ImageView
 * straight from the resource id at its position. Tapping an icon creates an OverlayClickListener
 * that holds this adapter and the bound position. The adapter keeps no state other than the
 * context it uses for inflating.
 */
package com.pribedex.photocollage.family.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.OverlayClickListener;
import unnamed.FilterResources;

public final class OverlayAdapter extends RecyclerView.Adapter {
    private Context context;

    public OverlayAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OverlayoutHolder(LayoutInflater.from(this.context).inflate(2131492957, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        OverlayoutHolder overlayoutHolder = (OverlayoutHolder) viewHolder;
        overlayoutHolder.iv_overlay.setImageResource(FilterResources.filterIconIds[i]);
        // Only the image is clickable here, not the whole item view.
        overlayoutHolder.iv_overlay.setOnClickListener(new OverlayClickListener(this, i));
    }

    @Override
    public final int getItemCount() {
        // The count and the indexes come from the same array, so every position is in range.
        return FilterResources.filterIconIds.length;
    }

    public class OverlayoutHolder extends RecyclerView.ViewHolder {
        @BindView(2131296673)
        ImageView iv_overlay;

        OverlayoutHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
