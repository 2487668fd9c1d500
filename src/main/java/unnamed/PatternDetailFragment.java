package unnamed;

import com.pribedex.photocollage.family.R;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * One pattern pack: its name, preview and pattern icons. Save downloads the pack archive and
 * unpacks it into a folder of the pattern directory named after the archive (pattern_fur for
 * pattern_fur.zip), adds that name to the downloaded list and tells the listener; Cancel goes back.
 */
public final class PatternDetailFragment extends Fragment implements Runnable, AsyncLoader.LoadCallback {
    static final String TAG = "PatternDetailFragment";
    /** The packs' addresses start with this; the setting below stands for it when set. */
    static final String PATTERN_HOST = "https://assets.example/patterns/";
    /** System property holding the base address of the packs' server (the stand-in sets it). */
    public static final String SERVER_SETTING = "pattern.server";

    String patternUrl;
    String name;
    String previewUrl;
    /** The pack's folder once it is on storage. */
    String imagePath;
    String[] iconUrls;
    boolean showDetail;
    /** The pack is on storage. */
    boolean saveMode;
    PatternListFragment.PatternChangeListener listener;
    IconChangeListener changeListener;
    Context context;
    View contentView;
    View progressView;

    public interface IconChangeListener {
        void onPatternChanged(String[] iconUrls);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pattern_detail, container, false);
        context = view.getContext();
        contentView = view.findViewById(R.id.pattern_detail_content);
        progressView = view.findViewById(R.id.pattern_detail_progress);
        View.OnClickListener clickListener = new ViewClickListener(this);
        view.findViewById(R.id.saveButton).setOnClickListener(clickListener);
        view.findViewById(R.id.cancelButton).setOnClickListener(clickListener);
        if (showDetail) {
            ((TextView) view.findViewById(R.id.pattern_detail_name)).setText(name);
            Picasso.with(context).load(serverUri(previewUrl)).placeholder(R.drawable.pattern_preview_placeholder)
                    .into((ImageView) view.findViewById(R.id.pattern_detail_preview));
            LinearLayout icons = view.findViewById(R.id.pattern_detail_icons);
            int size = (int) (56 * getResources().getDisplayMetrics().density);
            for (String url : iconUrls) {
                ImageView icon = new ImageView(context);
                icons.addView(icon, new LinearLayout.LayoutParams(size, size));
                Picasso.with(context).load(serverUri(url)).into(icon);
            }
        }
        return view;
    }

    /** Starts the download; the content gives way to the progress view until it ends. */
    final void confirm() {
        contentView.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.VISIBLE);
        imagePath = null;
        new AsyncLoader(this, this).execute();
    }

    /** Downloads and unpacks the archive (worker thread); imagePath stays null on failure. */
    @Override
    public final void run() {
        String archive = patternUrl.substring(patternUrl.lastIndexOf('/') + 1);
        File folder = getPatternDir(context, archive.substring(0, archive.lastIndexOf('.')));
        try (ZipInputStream zip = new ZipInputStream(new URL(serverUri(patternUrl).toString()).openStream())) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                if (entry.isDirectory()) {
                    continue;
                }
                try (OutputStream out = new FileOutputStream(new File(folder, new File(entry.getName()).getName()))) {
                    for (int n = zip.read(buffer); n > 0; n = zip.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            imagePath = folder.getPath();
        } catch (IOException e) {
            Log.e(TAG, "download of " + patternUrl + " failed", e);
            FileBrowserFragment.deleteRecursively(folder);
        }
    }

    /** The download ended (UI thread). */
    @Override
    public final void onComplete() {
        contentView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        if (imagePath == null) {
            Toast.makeText(context, R.string.pattern_download_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        PatternListFragment.addUniqueFolderName(PickerState.sdList, imagePath + "/");
        saveMode = true;
        listener.onPatternChanged(imagePath);
    }

    /** The pattern directory, or its sub-folder {@code sub}; made when missing. */
    static File getPatternDir(Context context, String sub) {
        File dir = new File(context.getExternalFilesDir(null), "patterns/" + sub);
        dir.mkdirs();
        return dir;
    }

    /** Orders files by path. */
    static void sortFiles(File[] files) {
        Arrays.sort(files);
    }

    /** A pack address, pointed at the server the setting names when it is set. */
    static Uri serverUri(String url) {
        String server = System.getProperty(SERVER_SETTING);
        if (server != null && url.startsWith(PATTERN_HOST)) {
            url = server + url.substring(PATTERN_HOST.length());
        }
        return Uri.parse(url);
    }
}
