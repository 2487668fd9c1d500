/*
 * Backs the folder list of the file browser, with one row per directory path. Each row shows an
 * image taken from inside that directory and a delete button. Pressing delete goes through
 * FolderHolder to the FolderClickListener, passing the row's current adapter position.
 */
package unnamed;

import com.pribedex.photocollage.family.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class FolderAdapter extends RecyclerView.Adapter {
    /**
     * The constructor stores the caller's list object itself, so later edits the caller makes in
     * place appear after a notify.
     */
    List<String> paths = Collections.emptyList();
    private LayoutInflater inflater;
    /**
     * Assigned after construction. Delete clicks call it without a check, so it must be set before
     * rows can be clicked.
     */
    FolderClickListener listener;

    final class FolderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView deleteButton;
        ImageView imageView;

        public FolderHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(2131296826);
            deleteButton = (ImageView) view.findViewById(R.id.delete);
            deleteButton.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // getAdapterPosition gives the row's current index, which can differ from the position
            // it was bound at once other rows have been removed.
            listener.onItemClick(getAdapterPosition());
        }
    }

    public FolderAdapter(Context context, List<String> paths) {
        this.inflater = LayoutInflater.from(context);
        this.paths = paths;
    }

    @Override
    public final int getItemCount() {
        return paths.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FolderHolder(this.inflater.inflate(R.layout.pref_pattern_item_edit, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderHolder folderHolder = (FolderHolder) holder;
        // Cleared first so a recycled row never keeps another folder's image when this folder has
        // none.
        folderHolder.imageView.setImageDrawable(null);
        // Null when the path is missing or not a directory; then the row shows no image.
        File[] listFile = new File(paths.get(position)).listFiles();
        if (listFile != null && listFile.length > 0) {
            for (File file : listFile) {
                String path = file.getAbsolutePath();
                // Every matching file is decoded and set in turn, so when several names contain
                // "preview" or "icon", the last one in listFiles order is the one shown.
                if (path.contains("preview") || path.contains("icon")) {
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    folderHolder.imageView.setImageBitmap(bitmap);
                }
            }
        }
    }

    public interface FolderClickListener {
        void onItemClick(int pos);
    }
}
