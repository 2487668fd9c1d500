/*
 * Binds one icon resource per entry of iconIds into rows inflated from item_template, one row per
 * array element. Each bind also attaches a TemplateItemClickListener built from this adapter and
 * the row's position.
 */
package com.pribedex.photocollage.family.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribedex.photocollage.family.R;

import unnamed.TemplateItemClickListener;

/**
 * Lists the template icons of one group; a tap reports the template's position.
 */
public final class TemplateAdapter3D extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int[] iconIds;
    public OnItemClickListener itemClickListener;

    public TemplateAdapter3D(Context context, int[] iconIds) {
        this.context = context;
        this.iconIds = iconIds;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_template, parent, false)) {
        };
    }

    /**
     * itemView is cast to ImageView, so the root of item_template must be an ImageView.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(iconIds[position]);
        // Set anew on each bind, so a recycled row drops the listener of its earlier position.
        holder.itemView.setOnClickListener(new TemplateItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return iconIds.length;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
