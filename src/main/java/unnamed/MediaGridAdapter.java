/*
 * Binds media items to grid cells and loads each cell's thumbnail off the main thread. getView
 * fills a cell either as a titled group tile with a file count or as a plain thumbnail with a
 * selection badge, then starts a ThumbnailLoadTask unless one is already running for that
 * position. The ImageView first gets an AsyncDrawable showing the placeholder and weakly holding
 * its task, so findLoadTask can read which task owns a view; a finished task sets its bitmap only
 * while it is still that owner, keeping recycled cells from showing stale images.
 */
package unnamed;

import com.pribedex.photocollage.family.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.List;

public class MediaGridAdapter extends BaseAdapter {
    Context context;
    public List<MediaItem> items;

    LayoutInflater inflater;
    GridView gridView;
    Bitmap placeholder;
    /**
     * Holds "%d" followed by the file string resource; getView falls back to a bare "%d" if it is
     * null.
     */
    String itemCountFormat = null;

    private static final String TAG = "dww";

    public MediaGridAdapter(Context context, List<MediaItem> items, GridView gridView1) {
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.gridView = gridView1;
        placeholder = BitmapFactory.decodeResource(context.getResources(), R.drawable.placeholder);
        this.context = context;
        itemCountFormat = "%d " + context.getString(R.string.file);
    }
    public int getCount() {
        return items.size();
    }

    public Object getItem(int i)
    {
        return items.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * Caches a cell's child views in the row tag so reused rows skip the findViewById lookups.
     */
    static final class ViewHolder {
        TextView titleText;
        TextView countText;
        TextView badgeText;
        ImageView image;
        View overlay;
    }

    @SuppressLint("NewApi")
    public View getView(int i, View view, ViewGroup viewgroup) {
        View row;
        ViewHolder holder;

        if(view == null)
        {
            row = inflater.inflate(R.layout.item_thumb, null);
            holder = new ViewHolder();
            holder.titleText = row.findViewById(R.id.text);
            holder.countText = row.findViewById(R.id.text_count);
            holder.image = row.findViewById(R.id.image);
            holder.overlay = row.findViewById(R.id.overlay);
            holder.badgeText = row.findViewById(R.id.badge_text_count);

            row.setTag(holder);
        } else {
            row = view;
            holder = (ViewHolder)row.getTag();
        }

        String title = items.get(i).title;
        // An item without a title is drawn as a plain thumbnail: the title overlay is hidden and
        // the badge shows badgeCount only when it is above zero.
        if(title == null || title.length() == 0)
        {
            if(holder.overlay.getVisibility() == View.VISIBLE)
                holder.overlay.setVisibility(View.GONE);

            int badgeCount = items.get(i).badgeCount;
            if(badgeCount > 0)
            {
                holder.badgeText.setText("" + badgeCount);
                if (holder.badgeText.getVisibility() == View.INVISIBLE)
                    holder.badgeText.setVisibility(View.VISIBLE);
            } else {
                if (holder.badgeText.getVisibility() == View.VISIBLE)
                    holder.badgeText.setVisibility(View.INVISIBLE);
            }

        } else {
            // A titled item is drawn as a group tile: overlay shown, badge hidden, and the count
            // text is the itemCount string parsed as an integer and put into itemCountFormat.
            if(holder.overlay.getVisibility() == View.GONE)
                holder.overlay.setVisibility(View.VISIBLE);

            holder.titleText.setText(items.get(i).title);
            if(itemCountFormat == null) {
                itemCountFormat = "%d";
            }
            holder.countText.setText(String.format(itemCountFormat, Integer.valueOf(items.get(i).itemCount)));
            if(holder.badgeText.getVisibility() == View.VISIBLE)
                holder.badgeText.setVisibility(View.INVISIBLE);
        }

        // The adapter position is the load key, so a reused cell keeps its pending task only when
        // it was started for this position; a key of 0 never matches, and itemId is set only once
        // doInBackground runs, so position 0 and tasks not yet started are always replaced.
        long itemId = i;
        final ImageView imageView = holder.image;
        MediaItem cItem = items.get(i);
        boolean cancelOldTask = true;
        final ThumbnailLoadTask loadTask = findLoadTask(imageView);
        if(loadTask != null) {
            final long bitmapData = loadTask.itemId;
            if (bitmapData == 0 || bitmapData != itemId) {
                loadTask.cancel(true);
            } else {
                cancelOldTask = false;
            }
        }
        if(cancelOldTask)
        {
            // The placeholder drawable is installed before execute so findLoadTask already sees
            // the new task when its result or a later getView arrives.
            final ThumbnailLoadTask task = new ThumbnailLoadTask(imageView, cItem);
            final AsyncDrawable dw = new AsyncDrawable(context.getResources(), placeholder, task);
            imageView.setImageDrawable(dw);
            task.execute(itemId);
        }

        return row;
    }

    /**
     * Fetches one thumbnail in the background; itemId records the position it was started for and
     * is read by getView through findLoadTask.
     */
    final class ThumbnailLoadTask extends AsyncTask<Long, Void, Object> {
        private long itemId = 0;
        private MediaItem item;
        private final WeakReference<ImageView> imageRef;

        @Override
        protected final Object doInBackground(Long... ids) {
            itemId = ids[0];
            MediaItem mediaItem = item;
            // The item's groupIndex is passed as the rotation, so only values 90, 180 and 270 turn
            // the image.
            Bitmap bm = ImageUtils.getRotatedThumbnail(mediaItem.context, mediaItem.mediaId, mediaItem.groupIndex);
            return bm;
        }

        @Override
        protected final void onPostExecute(Object object) {
            Bitmap bitmap = (Bitmap)object;
            // A cancelled task drops its result; otherwise the bitmap is shown only when the view
            // still exists and its drawable still points back to this task, since a reused cell
            // may now belong to a newer one.
            if(isCancelled()) bitmap = null;
            if(imageRef != null && bitmap !=null && !bitmap.isRecycled())
            {
                final ImageView imageView = imageRef.get();
                final ThumbnailLoadTask loadTask = findLoadTask(imageView);
                if(this == loadTask)
                {
                    if(imageView != null)
                    {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }
        }

        public ThumbnailLoadTask(ImageView imageView, MediaItem cItem) {
            imageRef = new WeakReference<ImageView>(imageView);
            item = cItem;
        }
    }

    /**
     * Placeholder image carrying a weak link to the task loading the real one; it is what ties a
     * view to its current task.
     */
    static final class AsyncDrawable extends BitmapDrawable {
        private final WeakReference<ThumbnailLoadTask> taskRef;

        public AsyncDrawable(Resources resources, Bitmap bitmap, ThumbnailLoadTask task) {
            super(resources, bitmap);
            taskRef = new WeakReference<ThumbnailLoadTask>(task);
        }
        public final ThumbnailLoadTask getTask() {
            return taskRef.get();
        }
    }

    /**
     * Returns null for a null view, for a view showing anything other than an AsyncDrawable such
     * as a finished bitmap, or for a task already collected.
     */
    private static ThumbnailLoadTask findLoadTask(ImageView imageView) {
        if(imageView != null)
        {
            final Drawable drawable = imageView.getDrawable();
            if(drawable instanceof AsyncDrawable) {
                final AsyncDrawable adrawable = (AsyncDrawable) drawable;
                return adrawable.getTask();
            }
        }
        return null;
    }
}
