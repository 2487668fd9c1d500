/*
 * Shows a fixed set of filters, one row per entry of FilterResources.thumbnailIds. Each row has
 * that entry's thumbnail and the name at the same index of FilterResources.filterNames. Tapping a
 * row builds a FilterClickListener from this adapter and the holder. This class never assigns or
 * reads the public filter field.
 */
package com.pribedex.photocollage.family.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.FilterClickListener;
import unnamed.FilterListener;
import unnamed.FilterResources;

public final class FilterAdapter extends RecyclerView.Adapter {
    private Context context;
    public FilterListener filter;

    public FilterAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FilterHolder(LayoutInflater.from(this.context).inflate(2131492924, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        FilterHolder filterHolder = (FilterHolder) viewHolder;
        // The same index reads both arrays, so filterNames must be at least as long as
        // thumbnailIds, or the last rows throw ArrayIndexOutOfBoundsException.
        filterHolder.ivFilter.setImageResource(FilterResources.thumbnailIds[i]);
        filterHolder.tvEffectName.setText(FilterResources.filterNames[i]);
        filterHolder.rootView.setOnClickListener(new FilterClickListener(this, filterHolder));
    }

    @Override
    public final int getItemCount() {
        return FilterResources.thumbnailIds.length;
    }

    public class FilterHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(2131296672)
        ImageView ivFilter;
        @BindView(2131297100)
        TextView tvEffectName;

        FilterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.rootView = view;
        }
    }
}
