/*
 * The collage editor. It loads the picked photos on a background thread, builds every layout for
 * their count and draws the current one in a CollageView fitted into the screen. onCreate wires
 * the toolbar, the sliders, the background picker and a DecorHost for stickers and text. When
 * loading succeeds, BitmapLoader's callback calls showCollage, which creates the view, sizes the
 * collage picture and replays each slider's value. Clicks go through onClick, which needs
 * collageView to exist and, for photo actions, a selected photo. The bitmaps index is shared with
 * the item index in every layout and with parameters. Saving draws the collage in collage pixels,
 * then maps the decorations back from view pixels.
 */
package com.pribedex.photocollage.family.collagelib;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.pribedex.photocollage.family.R;
import com.pribedex.photocollage.family.library.Parameter;
import com.pribedex.photocollage.family.activity.TextActivity;
import com.pribedex.photocollage.family.sticker.StickerView;
import com.pribedex.photocollage.family.stickertreeframe.StickerLibChooseView;
import com.pribedex.photocollage.family.text.CanvasTextView;
import com.pribedex.photocollage.family.text.DecorateView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdRequest;
import unnamed.BackgroundPaintListener;
import unnamed.BaseIcon;
import unnamed.BitmapLoader;
import unnamed.ClipPhotoItem;
import unnamed.CollageVisibilityCallback;
import unnamed.ColorAdapter;
import unnamed.CropFragment;
import unnamed.ColorListener;
import unnamed.ColorPickedListener;
import unnamed.DialogConfirmListener;
import unnamed.DismissAndFinishListener2;
import unnamed.DismissDialogListener2;
import unnamed.DragState;
import unnamed.FragmentRemoveListener;
import unnamed.HostHierarchyListener;
import unnamed.LayoutGenerator;
import unnamed.LoadableIcon;
import unnamed.NoOpDialogListener;
import unnamed.PageChangeListener;
import unnamed.ParameterChangeListener;
import unnamed.ParameterPicker;
import unnamed.PickerState;
import unnamed.RemoveColumnDialogListener;
import unnamed.RotationSnapListener;
import unnamed.SaveImageTask;
import unnamed.ScrollAnimationRunnable;
import unnamed.ScrollToEndRunnable;
import unnamed.ScrollToLeftRunnable;
import unnamed.SeekBarListener;
import unnamed.SelectionModel;
import unnamed.ShowOverlayTask;
import unnamed.SplitPosition;
import unnamed.StickerHierarchyListener;
import unnamed.ViewVisibilityRunnable;

/**
 * The collage editor, opened by the photo picker in mode 100 (grid collage) or 300 (scrapbook, read
 * back from the picker's prefs) with "key_list_path" (1 to 9 photo paths): lays the photos out in the
 * layouts for their number, sets spacing, corners and border, moves, zooms and turns a photo in its
 * cell, removes a photo and saves the collage.
 */
public class CollageActivity extends AppCompatActivity implements View.OnClickListener {
    public static String TAG = "CollageActivity";
    /** True: a photo always covers its cell. */
    public static boolean keepInFrame = true;
    /**
     * Every slider gets the same SeekBarListener, and showCollage replays their current progress
     * through it so the new collage starts with the values the sliders show.
     */
    private static final int[] SLIDERS = {R.id.seek_spacing, R.id.seek_corner, R.id.seek_border, R.id.seek_line_width,
            R.id.seek_outline_width, R.id.seek_blur, R.id.seek_blur_second};

    /**
     * Null until the photos are loaded, so onClick ignores every button but back until then.
     */
    public CollageView collageView;
    public View adContainer;
    /** The exit dialog's ad view, shown when its ad ends. */
    public View overlayView;
    /**
     * Hidden by the loader callback once loading has ended, whether or not it succeeded.
     */
    public View statusView;
    /** Collage pixels per screen pixel. */
    public float scale = 1;
    public SeekBar blurSeekBar;
    public SeekBar secondaryBlurSeekBar;
    /** Blur radius of the picked background image. */
    public int blurRadius;
    /** An image background was picked before the collage view existed. */
    public boolean pendingBackground;
    /** The picked background image that updateBackground blurs. */
    public Bitmap pickedImage;
    /** Side of the square the layouts are made for. */
    public int collageSize;
    /** Source photo of each item index. */
    public Bitmap[] bitmaps;
    /** Scrapbook: the photos are tilted, framed and free in their cells. */
    public boolean shapeMode;
    /** Corner handles of the selected scrapbook photo. */
    public Bitmap itemStyle;
    public Bitmap itemShape;
    /**
     * Set on every item, but only in scrapbook mode.
     */
    public Bitmap maskBitmap;
    /**
     * Built in showCollage from the previews for the photo count.
     */
    public ColorAdapter layoutAdapter;
    public DecorHost decorHost;
    public CropFragment cropFragment;
    /** The filter panel, a ParameterPicker; hidden when not in use. */
    public Fragment parameterFragment;
    /** Filter settings of each item index, null where none was picked. */
    public Parameter[] parameters;

    FrameLayout container;
    ViewGroup decorLayer;
    ViewGroup textLayer;
    RecyclerView layoutList;
    /** The main toolbar, then the panels it opens: layouts, sliders, photo actions, stickers, background. */
    View[] panels;
    View deleteButton;
    SeekBarListener seekBarListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage);
        // Only the value 300 selects scrapbook mode; a missing key falls back to 100, which is the
        // grid collage.
        shapeMode = getSharedPreferences("MY_SHARED", 0).getInt("key_scrapbook", 100) == 300;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The layouts are square at this side, for example 1080 on a 1080 by 1920 screen; the
        // loader also scales the photos to it.
        collageSize = Math.min(metrics.widthPixels, metrics.heightPixels);
        container = findViewById(R.id.collage_container);
        decorLayer = findViewById(R.id.collage_decor);
        decorLayer.setOnHierarchyChangeListener(new StickerHierarchyListener(this));
        textLayer = findViewById(R.id.collage_text_layer);
        statusView = findViewById(R.id.collage_status);
        adContainer = findViewById(R.id.collage_ad_container);
        AdView adView = findViewById(R.id.collage_ad);
        adView.setAdListener(new CollageVisibilityCallback(this));
        adView.loadAd(new AdRequest.Builder().build());
        layoutList = findViewById(R.id.collage_layouts);
        layoutList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Read by index only, so this order must match the numbers used in showToolbar and
        // onClick.
        panels = new View[]{findViewById(R.id.collage_toolbar), layoutList, findViewById(R.id.collage_sliders),
                findViewById(R.id.collage_actions), findViewById(R.id.collage_sticker_panel),
                findViewById(R.id.background_panel)};
        deleteButton = findViewById(R.id.collage_delete);
        for (int id : new int[]{R.id.collage_back, R.id.collage_save, R.id.collage_show_layouts,
                R.id.collage_show_sliders, R.id.collage_show_actions, R.id.collage_delete,
                R.id.collage_crop, R.id.collage_filter, R.id.collage_show_background}) {
            findViewById(id).setOnClickListener(this);
        }
        // Each child here falls through to onClick's last branch, which parses its tag as an
        // integer action code, so every child needs a numeric string tag.
        ViewGroup actions = findViewById(R.id.collage_action_list);
        for (int i = 0; i < actions.getChildCount(); i++) {
            actions.getChildAt(i).setOnClickListener(this);
        }
        ((SeekBar) findViewById(R.id.seek_border)).setProgress(getResources().getInteger(R.integer.collage_default_border));
        seekBarListener = new SeekBarListener(this);
        for (int id : SLIDERS) {
            ((SeekBar) findViewById(id)).setOnSeekBarChangeListener(seekBarListener);
        }
        blurSeekBar = findViewById(R.id.seek_blur);
        secondaryBlurSeekBar = findViewById(R.id.seek_blur_second);
        new PickerState(this, findViewById(R.id.background_panel), new BackgroundPaintListener(this));
        itemStyle = BitmapFactory.decodeResource(getResources(), R.drawable.collage_handle_1);
        itemShape = BitmapFactory.decodeResource(getResources(), R.drawable.collage_handle_2);
        maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.collage_mask);
        // Must come after textLayer is found, since the DecorHost constructor installs a listener
        // on it and looks up its own buttons.
        decorHost = new DecorHost(this);

        // Each picked path becomes a file Uri in the picker's order, which becomes the photo
        // index.
        List<Uri> uris = new ArrayList<Uri>();
        for (String path : getIntent().getStringArrayListExtra("key_list_path")) {
            uris.add(Uri.fromFile(new File(path)));
        }
        // The loader is given collageSize as the target size of each photo.
        BitmapLoader loader = new BitmapLoader(this, uris, collageSize);
        loader.callback = new BitmapLoader.LoadCallback() {
            @Override
            public void onStart() {
                runOnUiThread(new ViewVisibilityRunnable(CollageActivity.this, View.VISIBLE));
            }

            @Override
            public void onLoaded(List<Bitmap> list) {
                // An empty result is treated as a failure, which shows a toast and closes the
                // editor.
                statusView.setVisibility(View.GONE);
                if (list.isEmpty()) {
                    onError();
                } else {
                    showCollage(list);
                }
            }

            @Override
            public void onError() {
                // The toast and finish are posted to the main thread, so this callback may run
                // from the loader thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CollageActivity.this, R.string.collage_load_error, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        };
        // Decoding runs on its own thread; its results arrive through the callback above.
        new Thread(loader.new LoadTask()).start();
    }

    void showCollage(List<Bitmap> list) {
        // Array index i is photo i; crop and the filter panel write back by the selected index.
        bitmaps = list.toArray(new Bitmap[0]);
        collageView = new CollageView(this);
        // Index 0 puts the collage under the container's other children, so whatever else the
        // container holds is drawn over it.
        container.addView(collageView, 0);
        // buildLayouts reads bitmaps, so it has to run after the array is set.
        collageView.buildLayouts();
        // A grid collage takes the current layout's aspect; a scrapbook keeps the square 1 by 1.
        if (!shapeMode) {
            collageView.updateLayoutSize(collageSize);
        }
        // With a layout aspect of 0.5 and collageSize 1080, widthRatio is 0.5 and heightRatio 1,
        // giving a 540 by 1080 picture.
        collageView.resizeTo((int) (collageView.widthRatio * collageSize), (int) (collageView.heightRatio * collageSize));
        // Previews are grouped by photo count, so row count - 1 holds the layouts for this many
        // photos.
        layoutAdapter = new ColorAdapter(LayoutGenerator.LAYOUT_PREVIEWS[bitmaps.length - 1], new PageChangeListener(this),
                0xFF37474F, 0xFFFF4081);
        layoutList.setAdapter(layoutAdapter);
        // Pushes each slider's current value into the new collage as if it had just moved.
        for (int id : SLIDERS) {
            SeekBar bar = findViewById(id);
            seekBarListener.onProgressChanged(bar, bar.getProgress(), false);
        }
        // A lone photo cannot be removed, and it fills the picture with no spacing.
        if (bitmaps.length == 1) {
            onSingleImage();
            collageView.setSpacing(0, 0, false);
        }
        // Hints: the toolbar scrolls to its end and back, and the border pulses once.
        HorizontalScrollView toolbar = (HorizontalScrollView) panels[0];
        // The two delayed scrolls run one second apart: first to the end, then back to the start.
        toolbar.postDelayed(new ScrollToEndRunnable(this, toolbar), 600);
        toolbar.postDelayed(new ScrollToLeftRunnable(this, toolbar), 1600);
        collageView.pulse();
    }

    /** Shows toolbar panel {@code index} (1 layouts, 2 sliders, 3 photo actions, 4 stickers, 5 background) or, with 0, the main toolbar alone. */
    public void showToolbar(int index) {
        // Starts at 1 so the main toolbar stays; index 0 therefore hides every panel.
        for (int i = 1; i < panels.length; i++) {
            panels[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back is handled before the null check so the exit dialog works while loading.
        if (id == R.id.collage_back) {
            onBackPressed();
        } else if (collageView == null) {
            return;
        } else if (id == R.id.collage_save) {
            new AlertDialog.Builder(this).setMessage(R.string.collage_save_message)
                    .setPositiveButton(android.R.string.ok, new DialogConfirmListener(this))
                    .setNegativeButton(android.R.string.cancel, null).show();
        } else if (id == R.id.collage_show_layouts || id == R.id.collage_show_sliders || id == R.id.collage_show_actions
                || id == R.id.collage_show_background) {
            // Maps each toggle button to its panel: layouts 1, sliders 2, photo actions 3,
            // background 5.
            int panel = id == R.id.collage_show_layouts ? 1 : id == R.id.collage_show_sliders ? 2
                    : id == R.id.collage_show_actions ? 3 : 5;
            // A second tap on the button of a panel that is already visible closes it by passing
            // 0.
            showToolbar(panels[panel].getVisibility() == View.VISIBLE ? 0 : panel);
        } else if (collageView.selectedIndex < 0) {
            Toast.makeText(this, R.string.collage_select_photo, Toast.LENGTH_SHORT).show();
        } else if (id == R.id.collage_delete) {
            new AlertDialog.Builder(this).setMessage(R.string.collage_delete_message)
                    .setPositiveButton(android.R.string.ok, new RemoveColumnDialogListener(this))
                    .setNegativeButton(android.R.string.cancel, new NoOpDialogListener(this)).show();
        } else if (id == R.id.collage_crop) {
            cropFragment = new CropFragment();
            // The crop starts from the selected photo's bitmap as held by the first layout; items
            // at one index share a photo in every layout.
            cropFragment.source = collageView.layouts.get(0).items[collageView.selectedIndex].bitmap;
            cropFragment.callback = new FragmentRemoveListener(this);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, cropFragment).commitAllowingStateLoss();
        } else if (id == R.id.collage_filter) {
            showParameterPanel(true);
        } else {
            // The action code comes from the button's tag; a result of 1 means maximum zoom, 2
            // minimum zoom, and any other positive value means the photo hit its edge.
            ClipPhotoItem item = collageView.layouts.get(collageView.currentLayout).items[collageView.selectedIndex];
            int result = item.applyAction(Integer.parseInt((String) view.getTag()));
            if (result > 0) {
                Toast.makeText(this, result == 1 ? R.string.collage_zoom_max : result == 2 ? R.string.collage_zoom_min
                        : R.string.collage_edge, Toast.LENGTH_SHORT).show();
            }
            collageView.invalidate();
        }
    }

    /** Opens the filter panel on the selected photo, or hides it; either way the main toolbar comes back. */
    public void showParameterPanel(boolean show) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!show) {
            transaction.hide(parameterFragment);
        } else {
            // One slot per photo, created on first use; a slot stays null until settings are
            // picked for that photo.
            if (parameters == null) {
                parameters = new Parameter[bitmaps.length];
            }
            // The picker is added once and reused; later calls only show it again with another
            // photo.
            if (parameterFragment == null) {
                ParameterPicker picker = new ParameterPicker();
                picker.listener = new ParameterChangeListener(this);
                parameterFragment = picker;
                transaction.add(android.R.id.content, picker);
            }
            ((ParameterPicker) parameterFragment).setPhoto(bitmaps[collageView.selectedIndex], parameters[collageView.selectedIndex]);
            transaction.show(parameterFragment);
        }
        transaction.commitAllowingStateLoss();
        // The toolbar panels close whether the filter panel opens or hides.
        showToolbar(0);
    }

    /** The save dialog's positive answer: the collage and its decorations are saved as a picture. */
    public void onConfirmed() {
        // The picture has the collage's own size in collage pixels, not the on-screen size.
        Bitmap picture = Bitmap.createBitmap(collageView.areaWidth, collageView.areaHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        // False leaves out the selection frame and handles.
        collageView.drawCollage(canvas, false);
        // The decorations are laid out in view pixels, so the inverted collage-to-view matrix maps
        // them back: with a fit of 0.5 and an offset of (0, 130), a sticker at view (100, 230)
        // lands at collage (200, 200).
        Matrix toCollage = new Matrix();
        getCollageMatrix().invert(toCollage);
        canvas.concat(toCollage);
        // Deselecting first keeps the decorations' selection marks out of the saved picture.
        DecorateView.deselectAll(container);
        decorLayer.draw(canvas);
        textLayer.draw(canvas);
        new SaveImageTask(this, picture).execute();
    }

    /** One photo is left: it cannot be removed. */
    public void onSingleImage() {
        deleteButton.setVisibility(View.GONE);
    }

    /** Collage to view: where the decorations sit over the collage; null before the collage is shown. */
    public Matrix getCollageMatrix() {
        // A copy is returned because viewMatrix hands back the shared drawMatrix, which is
        // recomputed on every call.
        return collageView == null ? null : new Matrix(collageView.viewMatrix());
    }

    /** Gives the decorations the collage's matrix after a layout or size change. */
    public void setDecorMatrix(Matrix matrix) {
        // Every child of both layers is cast to DecorateView, so only decorate views may be added
        // there.
        for (ViewGroup layer : new ViewGroup[]{decorLayer, textLayer}) {
            for (int i = 0; i < layer.getChildCount(); i++) {
                ((DecorateView) layer.getChildAt(i)).setCollageMatrix(matrix);
            }
        }
    }

    /** The text screen's answer: its text, a PNG, goes over the collage. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The text arrives as a file path; if the file cannot be decoded, nothing is added.
        if (requestCode == DecorHost.REQUEST_TEXT && resultCode == RESULT_OK) {
            Bitmap text = BitmapFactory.decodeFile(data.getStringExtra("key_text"));
            if (text != null) {
                textLayer.addView(new CanvasTextView(this, text));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the pattern pack screens first.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // A fragment on the back stack is popped before the exit dialog is offered.
            super.onBackPressed();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_collage_exit);
        overlayView = dialog.findViewById(R.id.collage_exit_ad);
        ((AdView) overlayView).setAdListener(new ShowOverlayTask(this));
        ((AdView) overlayView).loadAd(new AdRequest.Builder().build());
        dialog.findViewById(R.id.collage_exit_yes).setOnClickListener(new DismissAndFinishListener2(this, dialog));
        dialog.findViewById(R.id.collage_exit_no).setOnClickListener(new DismissDialogListener2(this, dialog));
        dialog.show();
    }

    /**
     * The decorations' side of the editor, handed to their listeners: it serves the text layer, adds
     * stickers from the sticker library and texts from the text screen, and picks the shape outline colour.
     */
    public static class DecorHost implements View.OnClickListener, StickerLibChooseView.StickerChooseListener,
            LoadableIcon.IconLoadCallback {
        /**
         * Text results come back to CollageActivity.onActivityResult, which checks this code.
         */
        static final int REQUEST_TEXT = 20;
        public CollageActivity activity;
        /**
         * The swatch clicks in onClick pass their colour to this listener.
         */
        final ColorListener colorListener = new ColorPickedListener(this);
        StickerLibChooseView stickerChooser;

        public DecorHost(CollageActivity activity) {
            this.activity = activity;
            // Text-layer changes are watched from here, while the sticker layer is watched by the
            // activity.
            activity.textLayer.setOnHierarchyChangeListener(new HostHierarchyListener(this));
            activity.findViewById(R.id.collage_add_sticker).setOnClickListener(this);
            activity.findViewById(R.id.collage_add_text).setOnClickListener(this);
            // Each swatch's background must be a ColorDrawable, since onClick reads its colour
            // from it.
            ViewGroup colors = activity.findViewById(R.id.collage_outline_colors);
            for (int i = 0; i < colors.getChildCount(); i++) {
                colors.getChildAt(i).setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.collage_add_sticker) {
                // The library view is created and added to panel 4 only once; later taps just show
                // that panel again.
                if (stickerChooser == null) {
                    stickerChooser = new StickerLibChooseView(activity);
                    stickerChooser.setOnStickerChooseListener(this);
                    ((ViewGroup) activity.panels[4]).addView(stickerChooser);
                }
                activity.showToolbar(4);
            } else if (view.getId() == R.id.collage_add_text) {
                activity.startActivityForResult(new Intent(activity, TextActivity.class), REQUEST_TEXT);
            } else {
                // Any other click comes from a colour swatch.
                colorListener.onColorPicked(((ColorDrawable) view.getBackground()).getColor());
            }
        }

        @Override
        public void onCloseRequested() {
            // Closing the library returns to the main toolbar alone.
            activity.showToolbar(0);
        }

        @Override
        public void onStickerChosen(BaseIcon icon) {
            ((LoadableIcon) icon).loadIcon(activity, this);
        }

        @Override
        public void onNoIcon() {
            activity.showToolbar(0);
        }

        /** The chosen sticker goes over the collage; adding it closes the library (StickerHierarchyListener). */
        @Override
        public void onLoaded(Bitmap bitmap) {
            activity.decorLayer.addView(new StickerView(activity, bitmap));
        }
    }

    /**
     * The collage: background, the photo cells of the current layout inside the border, and the
     * touch editing of the selected photo. It works in collage pixels, fitted into the view.
     */
    public static class CollageView extends View {
        public CollageActivity activity;
        /** One per layout; items[i] is photo i in every layout. */
        public List<SelectionModel> layouts = new ArrayList<SelectionModel>();
        /**
         * Aspect ratio of each layout, at the same index as in layouts.
         */
        public List<Float> layoutRatios = new ArrayList<Float>();
        public int currentLayout;
        /**
         * Index of the selected photo, or -1 when none is selected.
         */
        public int selectedIndex = -1;
        /**
         * The item moved by touch; null when the last touch-down hit no photo.
         */
        public ClipPhotoItem activeItem;
        /**
         * Radius, spacing and border are kept so updateItems and resizeTo can apply them again.
         */
        public float cornerRadius;
        public float spacing;
        public int borderSize;
        /**
         * Scales the cells into the area inside the border; it is concatenated when drawing and
         * inverted for touch.
         */
        public Matrix borderMatrix = new Matrix();
        /**
         * The border matrix as it was when the pulse started.
         */
        public Matrix savedBorderMatrix = new Matrix();
        public float lastAngle;
        /**
         * Passed to drawWithHandles; cleared when the fingers lift or the gesture is cancelled.
         */
        public boolean snapped;
        public Paint backgroundPaint;
        public Bitmap backgroundBitmap;
        public Bitmap backgroundImage;
        /** 0 paint (colour or pattern), 1 picked image. */
        public int backgroundType;
        /** Stroke width of the frame around the selected cell. */
        public int lineWidth = 1;
        /** Left and top of the collage area, the items' offset. */
        public int viewWidth;
        public int viewHeight;
        /** Size the scrapbook handles and guides are scaled by. */
        public int itemMargin;
        public float zoom = 1;
        public float widthRatio = 1;
        public float heightRatio = 1;
        // Border pulse (ScrollAnimationRunnable).
        public long lastFrameTime;
        public int frameDuration = 16;
        public int frame;
        public int halfFrames;
        public int totalFrames;
        public int animationBase;
        public boolean animating;
        public int frameDelay = 16;
        public Rect dirtyRect = new Rect();

        /** Size of the collage picture. */
        int areaWidth;
        int areaHeight;
        final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final NinePatchDrawable photoBorder;
        /**
         * A two-finger move writes its angle into extent, then notifies the listener, which acts
         * on this view.
         */
        final DragState rotation = new DragState(new RotationSnapListener(this));
        /**
         * Reused by viewMatrix on every call.
         */
        final Matrix drawMatrix = new Matrix();
        final Matrix touchMatrix = new Matrix();
        /**
         * Scratch point used to map touches into cell coordinates.
         */
        final float[] point = new float[2];
        /**
         * NaN marks that there is no previous point to drag from.
         */
        float lastX;
        float lastY;
        float lastDistance;
        float startAngle;

        public CollageView(CollageActivity activity) {
            super(activity);
            this.activity = activity;
            // Until resizeTo runs, the picture and the items' margin are both the square side.
            areaWidth = areaHeight = itemMargin = activity.collageSize;
            selectionPaint.setStyle(Paint.Style.STROKE);
            selectionPaint.setColor(0xFFFF4081);
            photoBorder = (NinePatchDrawable) activity.getResources().getDrawable(R.drawable.collage_border);
        }

        /** Builds every layout for the activity's photos, as a removal rebuilds them. */
        void buildLayouts() {
            int size = activity.collageSize;
            int count = activity.bitmaps.length;
            // The generator makes every layout for this photo count at the square size, in grid or
            // scrapbook form.
            LayoutGenerator generator = LayoutGenerator.generate(count, size, size, activity.shapeMode);
            for (LayoutGenerator.Layout layout : generator.layouts) {
                // Each layout gets its own items, so moving a photo in one layout leaves the
                // others as they are.
                ClipPhotoItem[] items = new ClipPhotoItem[count];
                for (int item = 0; item < count; item++) {
                    int position = -1;
                    // If several split entries name this item, the last one wins; -1 means the
                    // item is not split.
                    if (layout.splitPositions != null) {
                        for (SplitPosition split : layout.splitPositions) {
                            if (split.index == item) {
                                position = split.position;
                            }
                        }
                    }
                    // Split items take the split position; the others take the layout's path, and
                    // the layout's selected item gets 4 where the others get 1.
                    if (position >= 0) {
                        items[item] = new ClipPhotoItem(layout.rects.get(item), activity.bitmaps[item], viewWidth, viewHeight,
                                activity.shapeMode, item, activity.itemStyle, activity.itemShape, itemMargin,
                                layout.shapeType, position, size, size);
                    } else {
                        items[item] = new ClipPhotoItem(layout.rects.get(item), activity.bitmaps[item], layout.itemPath(item),
                                viewWidth, viewHeight, activity.shapeMode, item, activity.itemStyle, activity.itemShape,
                                itemMargin, item == layout.selectedIndex ? 4 : 1, layout.shapeType, size, size);
                    }
                    if (activity.shapeMode) {
                        items[item].setMask(activity.maskBitmap);
                    }
                }
                // The model starts on the layout's own selection and its enabled flag.
                SelectionModel model = new SelectionModel(items);
                model.enabled = layout.enabled;
                model.select(layout.selectedIndex);
                layouts.add(model);
                // Added in step with layouts, so both lists share their indexes.
                layoutRatios.add(aspectRatioOf(items));
            }
        }

        /** Width / height of the union of the items' shapes. */
        public static float aspectRatioOf(ClipPhotoItem[] items) {
            // The union starts from the first item rather than an empty rect, which would pull in
            // the origin; two cells 540 wide and 1080 high side by side give 1080 / 1080 = 1, and
            // at least one item is needed.
            RectF union = new RectF(items[0].bounds);
            for (ClipPhotoItem item : items) {
                union.union(item.bounds);
            }
            return union.width() / union.height();
        }

        /** Takes the current layout's aspect as fractions of the collage size. */
        public void updateLayoutSize(int size) {
            // A tall layout narrows the width, a wide one lowers the height: a ratio of 2 gives a
            // width of 1 and a height of 0.5.
            float ratio = layoutRatios.get(currentLayout);
            widthRatio = ratio < 1 ? ratio : 1;
            heightRatio = ratio < 1 ? 1 : 1 / ratio;
        }

        /** After the layouts are rebuilt: clears the selection and restyles the new items. */
        public void updateItems() {
            // The selection is cleared because the old index may point past the new items.
            selectedIndex = -1;
            activeItem = null;
            setCornerRadius(cornerRadius);
            setSpacing(currentLayout, spacing, false);
        }

        /** Sets the size of the collage picture. */
        public void resizeTo(int width, int height) {
            areaWidth = width;
            areaHeight = height;
            // The border scale depends on the area, so it is redone for the new size, and the
            // decorations get the new collage matrix.
            setBorderSize(currentLayout, borderMatrix, borderSize, false);
            activity.setDecorMatrix(activity.getCollageMatrix());
        }

        public void setCornerRadius(float radius) {
            cornerRadius = radius;
            // Only the current layout's items get the corner effect.
            for (ClipPhotoItem item : layouts.get(currentLayout).items) {
                item.setCornerEffect(new CornerPathEffect(radius));
            }
            invalidate();
        }

        /** Insets the cells of a layout by {@code spacing}; a photo in its frame still covers its cell. */
        public void setSpacing(int layout, float spacing, boolean unused) {
            this.spacing = spacing;
            for (ClipPhotoItem item : layouts.get(layout).items) {
                // Items not marked fixed are reset after the shape changes, so the photo refits
                // its new cell.
                item.scaleShape(spacing);
                if (!item.fixed) {
                    item.reset();
                }
            }
            invalidate();
        }

        /**
         * Sets the outer margin: {@code matrix} scales the cells into the collage less the border. The
         * border pulse only shows its sizes; borderSize keeps the one set before it.
         */
        public void setBorderSize(int layout, Matrix matrix, int size, boolean isDefault) {
            // During the pulse, borderSize keeps its value so the animation can return to it.
            if (!animating) {
                borderSize = size;
            }
            // With a 1080 by 1080 area and a border of 20, the scale is 1040 / 1080 ≈ 0.963 about
            // the centre, so the cells sit 20 pixels inside each edge.
            matrix.setScale((areaWidth - 2f * size) / areaWidth, (areaHeight - 2f * size) / areaHeight,
                    areaWidth / 2f, areaHeight / 2f);
            invalidate();
        }

        /** Rotation of a photo's matrix in whole degrees, its sign as ClipPhotoItem reads it. */
        public float angleOf(Matrix matrix) {
            float[] values = new float[9];
            matrix.getValues(values);
            // Android stores a rotation by θ as scaleX = cos θ and skewX = -sin θ, so a 30-degree
            // turn reads as -30; a uniform scale cancels out in atan2.
            return Math.round(Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X])));
        }

        /** Crops the selected photo's source or displayed copy and gives it to its item in every layout. */
        public void crop(int left, int top, int right, int bottom, Bitmap source, boolean isDisplayedCopy, boolean applyToItems) {
            // Right and bottom are clamped to the source, for example right 900 on an 800-wide
            // source with left 100 gives a width of 700.
            Bitmap cropped = Bitmap.createBitmap(source, left, top, Math.min(right, source.getWidth()) - left,
                    Math.min(bottom, source.getHeight()) - top);
            // A crop of the displayed copy leaves the source photo as it was.
            if (!isDisplayedCopy) {
                activity.bitmaps[selectedIndex] = cropped;
            }
            if (applyToItems) {
                for (SelectionModel model : layouts) {
                    model.items[selectedIndex].setBitmap(cropped, activity.shapeMode);
                }
            }
            invalidate();
        }

        /** Blurs the picked background image by {@code radius} (0 to 25) into backgroundImage. */
        public void updateBackground(int radius, boolean fromSecondBar) {
            activity.blurRadius = radius;
            Bitmap source = activity.pickedImage;
            if (source != null) {
                // Shrinking by radius + 1 and scaling back up blurs the image: a 1000-pixel side
                // at radius 9 goes down to 100 and back to 1000, while radius 0 gives a same-size
                // copy; Math.max keeps each side at 1 or more.
                Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / (radius + 1)),
                        Math.max(1, source.getHeight() / (radius + 1)), true);
                backgroundImage = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
            }
            invalidate();
        }

        /** Pulses the border once (ScrollAnimationRunnable). */
        void pulse() {
            // The border matrix and size are saved first, then 20 frames are posted to
            // ScrollAnimationRunnable, with the half mark at 10.
            savedBorderMatrix.set(borderMatrix);
            animationBase = borderSize;
            frame = 0;
            totalFrames = 20;
            halfFrames = 10;
            animating = true;
            lastFrameTime = System.nanoTime();
            post(new ScrollAnimationRunnable(this));
        }

        /** Collage to view: the picture fitted and centred. */
        Matrix viewMatrix() {
            // The fit keeps the aspect and centres the picture: a 1080 by 1080 area in a 540 by
            // 800 view scales by 0.5 with offsets 0 and 130.
            float scale = Math.min(getWidth() / (float) areaWidth, getHeight() / (float) areaHeight);
            drawMatrix.setScale(scale, scale);
            drawMatrix.postTranslate((getWidth() - areaWidth * scale) / 2, (getHeight() - areaHeight * scale) / 2);
            return drawMatrix;
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // The activity's scale is kept as the inverse of the fit, and the decorations follow
            // the new fit.
            activity.scale = 1 / Math.min(w / (float) areaWidth, h / (float) areaHeight);
            activity.setDecorMatrix(activity.getCollageMatrix());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.save();
            // Everything below is drawn in collage pixels.
            canvas.concat(viewMatrix());
            drawCollage(canvas, true);
            canvas.restore();
        }

        /** Draws the background and the current layout's photos, with the selection if asked. */
        void drawCollage(Canvas canvas, boolean showSelection) {
            // A recycled or missing image falls back to the paint background.
            if (backgroundType == 1 && backgroundImage != null && !backgroundImage.isRecycled()) {
                canvas.drawBitmap(backgroundImage, null, new RectF(0, 0, areaWidth, areaHeight), null);
            } else {
                // With no paint picked, the background is white.
                if (backgroundPaint == null) {
                    backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    backgroundPaint.setColor(Color.WHITE);
                }
                canvas.drawRect(0, 0, areaWidth, areaHeight, backgroundPaint);
            }
            canvas.save();
            // The cells are drawn inside the border.
            canvas.concat(borderMatrix);
            ClipPhotoItem[] items = layouts.get(currentLayout).items;
            // The selected item is marked only on screen, never in the saved picture.
            ClipPhotoItem selected = showSelection && selectedIndex >= 0 ? items[selectedIndex] : null;
            for (ClipPhotoItem item : items) {
                // Scrapbook photos get the nine-patch frame and their handles; grid photos are
                // drawn clipped to their cells.
                if (activity.shapeMode) {
                    item.setBorder(photoBorder);
                    item.drawWithHandles(canvas, item == selected, snapped);
                } else {
                    item.draw(canvas, areaWidth, areaHeight, canvas.getSaveCount(), false, false, true);
                }
            }
            // The selection frame is drawn only in grid mode.
            if (selected != null && !activity.shapeMode) {
                selectionPaint.setStrokeWidth(lineWidth);
                canvas.drawRect(selected.bounds, selectionPaint);
            }
            canvas.restore();
        }

        /** Selects the photo under a finger; one finger moves it, two zoom and turn it. */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Border, then view: the inverse brings screen touches into cell coordinates, the
            // space where items and hit testing work.
            Matrix toView = new Matrix(borderMatrix);
            toView.postConcat(viewMatrix());
            toView.invert(touchMatrix);
            point[0] = event.getX();
            point[1] = event.getY();
            touchMatrix.mapPoints(point);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A touch-down on empty space clears the selection.
                    selectedIndex = hit(point[0], point[1]);
                    activeItem = selectedIndex < 0 ? null : layouts.get(currentLayout).items[selectedIndex];
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Zoom and turn are measured from where the second finger came down.
                    lastDistance = distance(event);
                    startAngle = angle(event);
                    lastAngle = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (activeItem == null) {
                        break;
                    }
                    if (event.getPointerCount() > 1) {
                        float distance = distance(event);
                        // The zoom is relative to the last step: a distance growing from 200 to
                        // 220 scales by 1.1.
                        activeItem.scaleAroundCenter(distance / lastDistance, distance / lastDistance);
                        lastDistance = distance;
                        // The extent is the whole turn since the second finger came down; the
                        // listener decides how it is applied.
                        rotation.extent = startAngle - angle(event);
                        rotation.listener.onChanged(rotation);
                    } else if (!Float.isNaN(lastX)) {
                        activeItem.matrix.postTranslate(point[0] - lastX, point[1] - lastY);
                    }
                    // Photos not marked fixed are kept inside their cells after each move.
                    if (!activeItem.fixed) {
                        activeItem.clampTranslation(false);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // The finger left on the photo starts a new drag.
                    point[0] = Float.NaN;
                    break;
                default:
                    // Every other action, including up and cancel, clears the snap mark.
                    snapped = false;
            }
            // The mapped point is kept for every action so the next move measures from it.
            lastX = point[0];
            lastY = point[1];
            invalidate();
            return true;
        }

        /** Index of the topmost photo at a collage point, or -1. */
        int hit(float x, float y) {
            ClipPhotoItem[] items = layouts.get(currentLayout).items;
            // Items are searched from last to first because the last one is drawn on top.
            for (int i = items.length - 1; i >= 0; i--) {
                if (activity.shapeMode) {
                    // In scrapbook mode the point is mapped into the photo's own bitmap space, so
                    // a turned photo is hit by its real outline.
                    Matrix inverse = new Matrix();
                    items[i].matrix.invert(inverse);
                    float[] p = {x, y};
                    inverse.mapPoints(p);
                    if (p[0] >= 0 && p[1] >= 0 && p[0] <= items[i].bitmapWidth && p[1] <= items[i].bitmapHeight) {
                        return i;
                    }
                } else if (items[i].clipRegion.contains((int) x, (int) y)) {
                    return i;
                }
            }
            return -1;
        }

        private static float distance(MotionEvent event) {
            // Uses only the first two pointers, so any third finger is ignored.
            return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
        }

        private static float angle(MotionEvent event) {
            return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        }
    }
}
