/*
 * Shows a mixed list in which LibraryItem entries become photo cells and every other entry becomes
 * a date header whose text is the entry itself. getItemViewType returns 2 for a LibraryItem and 1
 * otherwise, onCreateViewHolder inflates the layout that matches the type, and onBindViewHolder
 * branches on the holder class. Glide loads each photo from the item's path, and taps go to a
 * LibraryPhotoClickListener. The static getters give code outside the class the context and the
 * listener.
 */
package com.pribedex.photocollage.family.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import com.bumptech.glide.Glide;
import unnamed.LibraryPhotoClickListener;
import unnamed.StringPairCallback;
import unnamed.LibraryItem;

public final class LibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Holds header values and LibraryItem objects together, in display order.
     */
    public List<Object> items;
    public StringPairCallback listener;

    public static Context getContext(LibraryAdapter adapter) {
        return adapter.context;
    }

    public static StringPairCallback getListener(LibraryAdapter adapter) {
        return adapter.listener;
    }

    public LibraryAdapter(Context context, List<Object> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public final int getItemViewType(int i) {
        // For example the list ["Header", item, item] yields the types 1, 2, 2.
        return this.items.get(i) instanceof LibraryItem ? 2 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(this.context);
        // Any type other than 1 gets a photo cell, so only the two values from getItemViewType are
        // expected.
        if (i == 1) {
            return new DatePhotoHolder(from.inflate(2131492954, viewGroup, false));
        }
        return new LibraryPhotoHolder(from.inflate(2131492956, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof LibraryPhotoHolder) {
            LibraryItem libraryItem = (LibraryItem) this.items.get(i);
            LibraryPhotoHolder libraryPhotoHolder = (LibraryPhotoHolder) viewHolder;
            Glide.with(this.context).load(libraryItem.path).fitCenter().into(libraryPhotoHolder.iv_photo);
            libraryPhotoHolder.iv_photo.setOnClickListener(new LibraryPhotoClickListener(this, libraryPhotoHolder, libraryItem));
            return;
        }
        ((DatePhotoHolder) viewHolder).tv_date_photo.setText((CharSequence) this.items.get(i));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public class DatePhotoHolder extends RecyclerView.ViewHolder {
        @BindView(2131297099)
        TextView tv_date_photo;

        public DatePhotoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class LibraryPhotoHolder extends RecyclerView.ViewHolder {
        @BindView(2131296674)
        public ImageView iv_photo;

        public LibraryPhotoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
