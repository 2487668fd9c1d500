/*
 * Grid adapter that shows one decoded sticker image per cell. setContext must run before any
 * getView, because it supplies both the inflater context and the fixed cell height. Items come
 * from a StickerCatalog via addItems. Each cell gets its bitmap synchronously from the item's
 * getBitmap. The holder showing that bitmap owns it and recycles it when the cell is reused or
 * when recycleViews tears the grid down.
 */
package unnamed;

import com.pribedex.photocollage.family.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public final class ImageGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Every holder ever created, so recycleViews can also release bitmaps of cells that are not
     * currently being reused.
     */
    private List<ViewHolder> holders = new ArrayList<ViewHolder>();
    List<FileImageTask> items = new ArrayList<FileImageTask>();
    int itemHeight;

    public final void setContext(Context context) {
        this.context = context;

        // Four cells per row, with 3 pixels subtracted from the width first. For example, 1080
        // gives (1080 - 3) / 4 = 269 after integer division.
        this.itemHeight = (DensityUtils.getScreenWidth(context) - 3) / 4;
    }

    public final void addItems(StickerCatalog catalog) {
        int count = catalog.count();
        for (int i = 0; i < count; i++) {
            // Each sticker must be a FileImageTask, or the cast throws ClassCastException.
            this.items.add((FileImageTask) catalog.getSticker(i));
        }
    }

    @Override
    public final int getCount() {
        if (this.items == null) return 0;
        else
            return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final void recycleViews() {
        if (this.items != null) {
            // Clearing items makes getCount return 0, so the grid shows nothing once the bitmaps
            // are recycled.
            this.items.clear();
        }

        for (int i = 0; i < this.holders.size(); i++) {
            final ViewHolder holder = this.holders.get(i);

            holder.imageView.setImageBitmap(null);

            if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
                holder.bitmap.recycle();
            }

            holder.bitmap = null;
        }

        this.holders.clear();
    }

    @Override
    public final View getView(int i, View view, ViewGroup rootView) {

        ViewHolder holder = null;

        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.pack_cell, rootView, false);
            holder = new ViewHolder();

            holder.imageView = (ImageView) view.findViewById(R.id.imageview_content);
            holder.container = (FrameLayout) view.findViewById(R.id.pack_cell_container);

            view.setTag(holder);
            this.holders.add(holder);

        } else {
            holder = (ViewHolder) view.getTag();
            // The image view is detached before the bitmap is recycled, so the view never draws a
            // recycled bitmap.
            holder.imageView.setImageBitmap(null);

            if (holder.bitmap != null) {
                if (!holder.bitmap.isRecycled()) {
                    holder.bitmap.recycle();
                }
            }

            holder.bitmap = null;
        }

        final FileImageTask item = this.items.get(i);
        holder.container.getLayoutParams().height = itemHeight;

        holder.bitmap = item.getBitmap();

        holder.imageView.setImageBitmap(holder.bitmap);
        holder.imageView.invalidate();

        return view;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    public final class ViewHolder {
        public FrameLayout container;
        public Bitmap bitmap;
        public ImageView imageView;
    }
}
