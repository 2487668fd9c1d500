/*
 * Shows images given as URI strings, one per row, and loads each one into its row's image view
 * with Picasso. setUris replaces the whole array and redraws all rows. The row count is the array
 * length, so an empty array gives an empty list.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

public final class ThumbnailAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    String [] uris;

    final class ThumbnailHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ThumbnailHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(2131296829);
        }
    }

    public ThumbnailAdapter(Context context, String [] uris) {
        this.inflater = LayoutInflater.from(context);
        this.uris = uris;
    }

   public final void setUris(String [] uris)
   {
      this.uris = uris;
      notifyDataSetChanged();
   }

    @Override
    public final int getItemCount() {
        return uris.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ThumbnailHolder(this.inflater.inflate(2131493090, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbnailHolder thumbnailHolder = (ThumbnailHolder) holder;
        // Picasso loads asynchronously into the view as its target. A recycled row's new request
        // replaces the earlier one for that view, so the row ends up with the image for its
        // current URI.
        Picasso.with(thumbnailHolder.imageView.getContext()).load(Uri.parse(uris[position])).into(thumbnailHolder.imageView);
    }
}
