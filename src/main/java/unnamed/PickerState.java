package unnamed;

import com.pribedex.photocollage.family.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The collage background picker: a tab strip (none, colours, patterns, textures) over the chosen
 * tab's list, a button that opens the pattern packs, and one that picks an image from the device,
 * cropped, then scaled to the screen width. Every choice goes to the callback. Built once by the
 * activity while it is created (it registers for the picked image's result).
 */
public final class PickerState implements View.OnClickListener, CropFragment.CropCallback,
        ActivityResultCallback<Uri>, FragmentManager.OnBackStackChangedListener {
    static final String TAG = "PickerState";
    /** Names of the pack folders on storage; the pattern fragments keep it under "sdList". */
    public static ArrayList<String> sdList = new ArrayList<>();
    /** The colour list, as colour resources (shown as swatches). */
    static final int[] colorIds = {R.color.background_white, R.color.background_black, R.color.background_red,
            R.color.background_pink, R.color.background_purple, R.color.background_blue, R.color.background_cyan,
            R.color.background_green, R.color.background_yellow, R.color.background_orange,
            R.color.background_brown, R.color.background_grey};
    /** The pattern list's index among the tab pages. */
    static final int PATTERN_PAGE = 1;
    static final int NORMAL_COLOR = 0xFF37474F;
    static final int SELECTED_COLOR = 0xFFFF4081;

    Context context;
    FragmentActivity activity;
    public CropFragment cropper;
    Listener callback;
    List<ImageAdapter> adapters;
    RecyclerView listView;
    View optionsView;
    ImageAdapter patternAdapter;
    final ActivityResultLauncher<String> imagePicker;

    public interface Listener {
        void onBitmapPicked(int index, Bitmap pattern);

        void onColorPicked(int color);

        void onReset();

        void onImagePicked(Bitmap bitmap);
    }

    public PickerState(FragmentActivity activity, View panel, Listener callback) {
        this.activity = activity;
        this.context = activity;
        this.callback = callback;
        sdList = new ArrayList<>();
        String[] packs = PatternDetailFragment.getPatternDir(activity, "").list();
        if (packs != null) {
            sdList.addAll(Arrays.asList(packs));
        }
        ArrayList<ImageItem> colors = new ArrayList<>();
        for (int id : colorIds) {
            colors.add(new ImageItem(id));
        }
        ArrayList<ImageItem> textures = new ArrayList<>();
        for (int id : PatternUtils.iconResIds) {
            textures.add(new ImageItem(id));
        }
        patternAdapter = new ImageAdapter(PatternUtils.loadPatternItems(activity), new BitmapDecodeListener(this, activity),
                NORMAL_COLOR, SELECTED_COLOR, true, true);
        adapters = Arrays.asList(
                new ImageAdapter(colors, new ForwardingSelectListener(this), NORMAL_COLOR, SELECTED_COLOR, false, true),
                patternAdapter,
                new ImageAdapter(textures, new BitmapDecodeNoCheckListener(this, activity), NORMAL_COLOR, SELECTED_COLOR, true, true));
        ArrayList<ImageItem> tabs = new ArrayList<>(Arrays.asList(new ImageItem(R.color.background_white),
                new ImageItem(R.color.background_red), new ImageItem(PatternUtils.fallbackIds[0]),
                new ImageItem(PatternUtils.iconResIds[2])));
        RecyclerView tabView = panel.findViewById(R.id.background_tabs);
        tabView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        tabView.setAdapter(new ImageAdapter(tabs, new TabSelectListener(this), NORMAL_COLOR, SELECTED_COLOR, false, true));
        listView = panel.findViewById(R.id.background_list);
        listView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        optionsView = panel.findViewById(R.id.background_options);
        panel.findViewById(R.id.background_packs).setOnClickListener(this);
        panel.findViewById(R.id.background_image).setOnClickListener(this);
        imagePicker = activity.registerForActivityResult(new ActivityResultContracts.GetContent(), this);
        activity.getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    /** The colour of the colour list's entry {@code position}. */
    final int colorAt(int position) {
        return ContextCompat.getColor(context, colorIds[position]);
    }

    /** The image button picks an image; the packs button opens the pattern packs. */
    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.background_image) {
            imagePicker.launch("image/*");
            return;
        }
        PatternListFragment packs = new PatternListFragment();
        packs.listener = new FileDeleteCallback(this, activity, PATTERN_PAGE, adapters.size());
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, packs, "PatternListFragment")
                .addToBackStack("PatternListFragment").commitAllowingStateLoss();
    }

    /** The picked image (null when none was picked) is shown to be cropped. */
    @Override
    public final void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        Bitmap source;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + uri, e);
            return;
        }
        if (source == null) {
            return;
        }
        cropper = new CropFragment();
        cropper.source = source;
        cropper.callback = this;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cropper, "BackgroundCropFragment")
                .commitAllowingStateLoss();
    }

    /** Crops the picked image off the UI thread; CropCompleteCallback hands it on. */
    @Override
    public final void onCropConfirmed(final int left, final int top, final int right, final int bottom) {
        activity.getSupportFragmentManager().beginTransaction().remove(cropper).commitAllowingStateLoss();
        new AsyncLoader(new Runnable() {
            @Override
            public void run() {
                Bitmap source = cropper.source;
                cropper.source = Bitmap.createBitmap(source, left, top, Math.min(right, source.getWidth()) - left,
                        Math.min(bottom, source.getHeight()) - top);
            }
        }, new CropCompleteCallback(this)).execute();
    }

    @Override
    public final void onCancel() {
        activity.getSupportFragmentManager().beginTransaction().remove(cropper).commitAllowingStateLoss();
    }

    /** A pack screen opened or closed: the pattern page shows the packs now on storage. */
    @Override
    public final void onBackStackChanged() {
        access$1500(this, activity, PATTERN_PAGE, adapters.size());
    }

    /** Reloads the pattern page (page {@code pageIndex} of the {@code pageCount} tab pages) from storage. */
    static void access$1500(PickerState state, FragmentActivity activity, int pageIndex, int pageCount) {
        ImageAdapter page = state.adapters.get(pageIndex);
        page.setItems(PatternUtils.loadPatternItems(activity));
        page.clearSelection();
    }

    /** {@code src} scaled to {@code size} pixels wide, keeping its aspect; null without a source. */
    static Bitmap access$1600(PickerState state, Bitmap src, int size) {
        if (src == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(src, size, Math.max(1, src.getHeight() * size / src.getWidth()), true);
    }
}
