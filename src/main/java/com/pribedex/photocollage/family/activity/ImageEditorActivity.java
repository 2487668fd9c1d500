/*
 * Hosts a photo editor that takes a bitmap left in TreeFrameActivity.pendingBitmap, lets the user
 * change it with one tool at a time, and returns the result through the static sharedBitmap.
 * commonClick runs a tool at once or opens its panel; seek-bar moves, filter-list taps
 * (applyFilter) and overlay events (overlayEvent3D) then redraw the ImageView. originalBitmap is
 * the untouched source that filters, the contrast slider and reset start from. baseBitmap is a
 * snapshot of what was on screen when the blur, sharpen or overlay panel opened, and those tools
 * start from it. The filter registry must be set up in initData before applyFilter can resolve a
 * position.
 */
package com.pribedex.photocollage.family.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.pribedex.photocollage.family.R;
import com.pribedex.photocollage.family.adapter.FilterAdapter;
import com.pribedex.photocollage.family.adapter.OverlayAdapter;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageChromaKeyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import unnamed.FilterFactory;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLinearBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminosityBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSubtractBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import unnamed.I1977Filter;
import unnamed.IAmaroFilter;
import unnamed.IBrannanFilter;
import unnamed.IEarlybirdFilter;
import unnamed.IHefeFilter;
import unnamed.IHudsonFilter;
import unnamed.IInkwellFilter;
import unnamed.ILomoFilter;
import unnamed.ILordKelvinFilter;
import unnamed.INashvilleFilter;
import unnamed.IRiseFilter;
import unnamed.ISierraFilter;
import unnamed.ISutroFilter;
import unnamed.IToasterFilter;
import unnamed.IValenciaFilter;
import unnamed.IWaldenFilter;
import unnamed.IXproIIFilter;
import unnamed.FilterListener;
import unnamed.BaseActivity;
import unnamed.BitmapUtils;
import unnamed.FilterResources;
import unnamed.FilterResources.FilterType;
import unnamed.FilterRegistry;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Editor screen; the ImageView's drawable is the working image, and every tool reads it or
 * replaces it through setImageBitmap.
 */
public class ImageEditorActivity extends BaseActivity implements FilterListener {

    @BindView(R.id.adView)
    AdView adView;

    /**
     * The working image; tools cast its drawable to BitmapDrawable, which holds because every path
     * sets its content with setImageBitmap.
     */
    @BindView(R.id.photo_editor)
    ImageView mPhotoEditor;

    /**
     * Tool buttons; deselectAllTools clears their selected state so that only the active tool
     * stays highlighted.
     */
    @BindView(R.id.ll_blur)
    LinearLayout llBlur;
    @BindView(R.id.ll_change_photo)
    LinearLayout llChangePhoto;
    @BindView(R.id.ll_contrast)
    LinearLayout llContrast;
    @BindView(R.id.ll_effect)
    LinearLayout llEffect;
    @BindView(R.id.ll_flip)
    LinearLayout llFlip;
    @BindView(R.id.ll_overlay)
    LinearLayout llOverlay;
    @BindView(R.id.ll_reset)
    LinearLayout llReset;
    @BindView(R.id.ll_rotate)
    LinearLayout llRotate;


    /**
     * Horizontal list of filters, filled and shown only when the effect tool is chosen.
     */
    @BindView(R.id.rv_filter)
    RecyclerView mRvFilter;
    /**
     * Source image for applyFilter, the contrast slider and reset. It starts as the hand-off
     * bitmap and is replaced when a new photo is picked, so those tools ignore flips, rotations
     * and blurs made since.
     */
    public Bitmap originalBitmap;
    /**
     * Horizontal list of overlays; its selections reach overlayEvent3D as Integer events rather
     * than through a listener field.
     */
    @BindView(R.id.rv_overlay)
    RecyclerView mRvOverlay;

    /**
     * Snapshot of the displayed bitmap, taken when the blur, sharpen or overlay panel opens, so
     * repeated slider or overlay changes each start again from that snapshot instead of stacking
     * on each other.
     */
    public Bitmap baseBitmap;
    /**
     * Result handed back to the caller: doneEditor stores the displayed bitmap here before
     * finishing with RESULT_OK.
     */
    public static Bitmap sharedBitmap;
    /**
     * Resource id of the chosen overlay, written by overlayEvent3D and read by
     * createOverlayFilter, so it must be set before that filter is built.
     */
    private static int overlayResId;

    /**
     * Blur strength; it is applied only when the user lifts the finger, not while dragging.
     */
    @BindView(R.id.seekbar_blur)
    SeekBar mSeekBarBlur;

    /**
     * Its progress divided by 10 becomes the brightness factor in scaleBrightness.
     */
    @BindView(R.id.seekbar_contrast)
    SeekBar mSeekBarContrast;

    @BindView(R.id.ll_seek_bar_contrast)
    LinearLayout llSeekBarContrast;

    @BindView(R.id.ll_seek_bar_blur)
    LinearLayout llSeekBarBlur;


    /**
     * Container for the sharpness slider, shown by the sharpen tool and hidden by hideAllPanels.
     */
    @BindView(R.id.ll_seek_bar_sharpen)
    LinearLayout llSeekBarSharpen;

    @BindView(R.id.seekbar_sharpness)
    SeekBar mSeekBarSharpen;
    @BindView(R.id.ll_sharpen)
    LinearLayout llSharpen;

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    public final int getLayoutResId() {
        return R.layout.editor_activity;
    }

    /**
     * Nothing is set up here; views come from the bindings and the image is set in initData.
     */
    @Override
    public final void initViews() {
    }

    /**
     * Installs a new registry as FilterRegistry.registry, which applyFilter later uses to turn a
     * list position into a FilterType. It then shows the bitmap left by TreeFrameActivity.
     */
    @Override
    public final void initData() {
        // The registry is published to the static field before it is filled, and the register
        // calls below fill it in the order they run.
        FilterRegistry.Registry registry = new FilterRegistry.Registry((byte) 0);
        FilterRegistry.registry = registry;

        registry.register("normal", FilterType.NORMAL);
        registry.register("1977", FilterType.I_1977);
        registry.register("Amaro", FilterType.I_AMARO);
        registry.register("Brannan", FilterType.I_BRANNAN);
        registry.register("Earlybird", FilterType.I_EARLYBIRD);
        registry.register("Hefe", FilterType.I_HEFE);
        registry.register("Hudson", FilterType.I_HUDSON);
        registry.register("Inkwell", FilterType.I_INKWELL);
        registry.register("Lomo", FilterType.I_LOMO);
        registry.register("LordKelvin", FilterType.I_LORDKELVIN);
        registry.register("Nashville", FilterType.I_NASHVILLE);
        registry.register("Rise", FilterType.I_RISE);
        registry.register("Sierra", FilterType.I_SIERRA);
        registry.register("sutro", FilterType.I_SUTRO);
        registry.register("Toaster", FilterType.I_TOASTER);
        registry.register("Valencia", FilterType.I_VALENCIA);
        registry.register("Walden", FilterType.I_WALDEN);
        registry.register("Xproll", FilterType.I_XPROII);

        registry.register("Contrast", FilterType.CONTRAST);
        registry.register("Invert", FilterType.INVERT);
        registry.register("Pixelation", FilterType.PIXELATION);
        registry.register("Hue", FilterType.HUE);
        registry.register("Gamma", FilterType.GAMMA);
        registry.register("Sepia", FilterType.SEPIA);
        registry.register("Grayscale", FilterType.GRAYSCALE);
        registry.register("Sharpness", FilterType.SHARPEN);
        registry.register("Sobel Edge Detection", FilterType.SOBEL_EDGE_DETECTION);
        registry.register("Posterize", FilterType.POSTERIZE);
        registry.register("Grouped filters", FilterType.FILTER_GROUP);

        registry.register("Monochrome", FilterType.MONOCHROME);
        registry.register("Vignette", FilterType.VIGNETTE);
        registry.register("ToneCurve", FilterType.TONE_CURVE);

        registry.register("Blend (Difference)", FilterType.BLEND_DIFFERENCE);
        registry.register("Blend (Color Burn)", FilterType.BLEND_COLOR_BURN);
        registry.register("Blend (Color Dodge)", FilterType.BLEND_COLOR_DODGE);
        registry.register("Blend (Darken)", FilterType.BLEND_DARKEN);
        registry.register("Blend (Dissolve)", FilterType.BLEND_DISSOLVE);
        registry.register("Blend (Exclusion)", FilterType.BLEND_EXCLUSION);
        registry.register("Blend (Hard Light)", FilterType.BLEND_HARD_LIGHT);
        registry.register("Blend (Lighten)", FilterType.BLEND_LIGHTEN);
        registry.register("Blend (Add)", FilterType.BLEND_ADD);
        registry.register("Blend (Divide)", FilterType.BLEND_DIVIDE);
        registry.register("Blend (Multiply)", FilterType.BLEND_MULTIPLY);
        registry.register("Blend (Overlay)", FilterType.BLEND_OVERLAY);
        registry.register("Blend (Screen)", FilterType.BLEND_SCREEN);
        registry.register("Blend (Alpha)", FilterType.BLEND_ALPHA);
        registry.register("Blend (Color)", FilterType.BLEND_COLOR);
        registry.register("Blend (Hue)", FilterType.BLEND_HUE);
        registry.register("Blend (Saturation)", FilterType.BLEND_SATURATION);
        registry.register("Blend (Luminosity)", FilterType.BLEND_LUMINOSITY);
        registry.register("Blend (Linear Burn)", FilterType.BLEND_LINEAR_BURN);
        registry.register("Blend (Soft Light)", FilterType.BLEND_SOFT_LIGHT);
        registry.register("Blend (Subtract)", FilterType.BLEND_SUBTRACT);
        registry.register("Blend (Chroma Key)", FilterType.BLEND_CHROMA_KEY);
        registry.register("Lookup (Amatorka)", FilterType.LOOKUP_AMATORKA);

        // The image comes through a static field, not the intent, so TreeFrameActivity must set
        // pendingBitmap before starting this screen.
        originalBitmap = TreeFrameActivity.pendingBitmap;
        mPhotoEditor.setImageBitmap(originalBitmap);
    }

    /**
     * Registers for EventBus before the base onStart, so overlay events are received only between
     * onStart and onStop.
     */
    @Override
    public void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Unregisters after the base onStop, matching the registration in onStart so the
        // subscriber is not left registered once the screen stops.
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Receives an overlay index from the EventBus on the main thread. It maps the index through
     * FilterResources.filterIconIds to a drawable, builds a multiply blend whose second input is
     * that drawable at half opacity, and applies it to baseBitmap. Each new overlay replaces the
     * last one rather than adding to it, because it always starts from the snapshot taken when the
     * overlay panel opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void overlayEvent3D(Integer index) {

        // Must be stored before createOverlayFilter runs, since that method reads the static field
        // rather than taking the id as an argument.
        overlayResId = FilterResources.filterIconIds[index];

        GPUImageFilter filter = createOverlayFilter(this, GPUImageMultiplyBlendFilter.class);
        // A new GPUImage is made for each event; getBitmapWithFilterApplied returns a new bitmap
        // and leaves baseBitmap unchanged.
        GPUImage imgage = new GPUImage(this);
        imgage.setFilter(filter);

        Bitmap out = imgage.getBitmapWithFilterApplied(baseBitmap);
        mPhotoEditor.setImageBitmap(out);
    }

    /**
     * Handles every tool button. Each branch first clears all highlights and hides every panel, so
     * only one panel shows at a time. Panel tools (sharpen, blur, contrast, effect, overlay) then
     * highlight their button, show their control and slide it up. Flip, rotate and reset change
     * the image at once.
     */
    public void commonClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sharpen:
                deselectAllTools();
                hideAllPanels();
                llSharpen.setSelected(true);
                llSeekBarSharpen.setVisibility(View.VISIBLE);


                // Snapshot of the current image, including earlier flips and rotations, which the
                // sharpen slider starts from.
                Drawable drawable = mPhotoEditor.getDrawable();
                baseBitmap = ((BitmapDrawable) drawable).getBitmap();

                // A new listener is attached on each open; it only reads view ids and the
                // activity's fields, so replacing it keeps no state from the previous one.
                mSeekBarSharpen.setOnSeekBarChangeListener(new SeekListener());
                // Slides the control up from 50 pixels below its place to its final spot over 300
                // ms; the other panels use the same motion.
                TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 50.0f, 0.0f);
                animation.setDuration(300);
                mSeekBarSharpen.startAnimation(animation);

                break;
            case R.id.ll_blur:
                deselectAllTools();
                hideAllPanels();

                llBlur.setSelected(true);
                llSeekBarBlur.setVisibility(View.VISIBLE);


                // The blur slider starts from this snapshot, so moving it back to zero brings back
                // exactly this image.
                Drawable drawable1 = mPhotoEditor.getDrawable();
                baseBitmap = ((BitmapDrawable) drawable1).getBitmap();

                mSeekBarBlur.setOnSeekBarChangeListener(new SeekListener());
                TranslateAnimation animation1 = new TranslateAnimation(0.0f, 0.0f, 50.0f, 0.0f);
                animation1.setDuration(300);
                llSeekBarBlur.startAnimation(animation1);
                break;
            case R.id.ll_change_photo:
                deselectAllTools();
                hideAllPanels();

                // Opens the system image picker on the media store; request code 706 is matched in
                // onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 706);
                break;
            case R.id.ll_contrast:
                deselectAllTools();
                hideAllPanels();
                // Unlike sharpen and blur, no snapshot is taken here, because scaleBrightness
                // always works from originalBitmap.
                llContrast.setSelected(true);
                llSeekBarContrast.setVisibility(View.VISIBLE);

                mSeekBarContrast.setOnSeekBarChangeListener(new SeekListener());
                TranslateAnimation animation2 = new TranslateAnimation(0.0f, 0.0f, 50.0f, 0.0f);
                animation2.setDuration(300);
                llSeekBarContrast.startAnimation(animation2);
                break;
            case R.id.ll_effect:
                deselectAllTools();
                hideAllPanels();
                llEffect.setSelected(true);

                // A new adapter is made on every open. Its filter field is set to this activity so
                // that taps reach applyFilter through the FilterListener interface.
                mRvFilter.setVisibility(View.VISIBLE);
                mRvFilter.setHasFixedSize(true);
                mRvFilter.setLayoutManager(new LinearLayoutManager(ImageEditorActivity.this, LinearLayoutManager.HORIZONTAL, false));
                FilterAdapter filterAdapter = new FilterAdapter(ImageEditorActivity.this);
                mRvFilter.setAdapter(filterAdapter);
                filterAdapter.notifyDataSetChanged();
                filterAdapter.filter = ImageEditorActivity.this;
                TranslateAnimation animation3 = new TranslateAnimation(0.0f, 0.0f, 50.0f, 0.0f);
                animation3.setDuration(300);
                mRvFilter.startAnimation(animation3);
                break;
            case R.id.ll_flip:
                deselectAllTools();
                hideAllPanels();
                // Mirrors left to right: preScale(-1, 1) negates x only, and createBitmap returns
                // a new bitmap without changing the one on screen.
                Drawable drawable2 = mPhotoEditor.getDrawable();
                Bitmap bitmap = ((BitmapDrawable) drawable2).getBitmap();
                Matrix matrix = new Matrix();
                matrix.preScale(-1f, 1f);
                Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                mPhotoEditor.setImageBitmap(bitmap1);
                break;
            case R.id.ll_overlay:
                deselectAllTools();
                hideAllPanels();
                llOverlay.setSelected(true);
                mRvOverlay.setVisibility(View.VISIBLE);

                // Overlay events blend onto this snapshot, so picking several overlays in turn
                // shows one at a time over the same base.
                Drawable drawable3 = mPhotoEditor.getDrawable();
                baseBitmap = ((BitmapDrawable) drawable3).getBitmap();

                mRvOverlay.setHasFixedSize(true);
                mRvOverlay.setLayoutManager(new LinearLayoutManager(ImageEditorActivity.this, LinearLayoutManager.HORIZONTAL, false));
                OverlayAdapter overlayAdapter = new OverlayAdapter(ImageEditorActivity.this);
                mRvOverlay.setAdapter(overlayAdapter);
                overlayAdapter.notifyDataSetChanged();

                TranslateAnimation animation4 = new TranslateAnimation(0.0f, 0.0f, 50.0f, 0.0f);
                animation4.setDuration(300);
                mRvOverlay.startAnimation(animation4);

                break;
            case R.id.ll_reset:
                deselectAllTools();
                hideAllPanels();
                // Goes back to originalBitmap, which is either the hand-off image or the last
                // photo picked, dropping every edit made since.
                mPhotoEditor.setImageBitmap(null);
                mPhotoEditor.setImageBitmap(originalBitmap);
                break;
            case R.id.ll_rotate:
                deselectAllTools();
                hideAllPanels();
                // Rotates 90 degrees clockwise; createBitmap with this matrix swaps the output
                // size, so a 400x300 image becomes 300x400.
                Matrix matrix1 = new Matrix();
                matrix1.postRotate(90);
                Drawable drawable4 = mPhotoEditor.getDrawable();
                Bitmap bitmap2 = ((BitmapDrawable) drawable4).getBitmap();
                // Scaling to the same width and height gives an equal-sized bitmap for the
                // rotation to read from.
                Bitmap bitmap3 = Bitmap.createScaledBitmap(bitmap2, bitmap2.getWidth(), bitmap2.getHeight(), true);
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap3, 0, 0, bitmap3.getWidth(), bitmap3.getHeight(), matrix1, true);
                mPhotoEditor.setImageBitmap(rotatedBitmap);
                break;
        }
    }

    /**
     * Slider listener shared by the contrast, blur and sharpen bars; it tells them apart by view
     * id. Contrast updates live while dragging; blur and sharpen run only on release, since each
     * pass builds a whole new bitmap.
     */
    final class SeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only the contrast bar reacts during a drag; moves of the other bars are ignored
            // until onStopTrackingTouch.
            switch (seekBar.getId()) {

                case R.id.seekbar_contrast:
                    // Progress 10 gives a factor of 1.0 and leaves the colours as they are; 5
                    // halves each RGB channel and 20 doubles it. Each call starts again from
                    // originalBitmap, so moves never stack.
                    mPhotoEditor.setImageBitmap(scaleBrightness(originalBitmap, progress / 10.0f));
                    break;
            }
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {

        }

        /**
         * Applies blur or sharpen once the finger lifts, always from baseBitmap, so each new value
         * replaces the last result instead of adding to it.
         */
        @Override
        public final void onStopTrackingTouch(SeekBar seekbar) {
            switch (seekbar.getId()) {
                case R.id.seekbar_blur:
                    mPhotoEditor.setDrawingCacheEnabled(true);
                    // Zero is handled apart from the blur because the blur intrinsic takes a
                    // radius above zero; showing baseBitmap puts back the unblurred snapshot.
                    if (seekbar.getProgress() != 0) {
                        mPhotoEditor.setImageBitmap(blurBitmap(baseBitmap, seekbar.getProgress()));
                        mPhotoEditor.invalidate();
                    } else {
                        mPhotoEditor.setImageBitmap(baseBitmap);

                    }
                    break;

                case R.id.seekbar_sharpness:
                    GPUImageSharpenFilter sharpenFilter = new GPUImageSharpenFilter();
                    // The division is done on ints before the float conversion, so progress 25
                    // gives sharpness 2.0 and anything below 10 gives 0.
                    sharpenFilter.setSharpness(seekbar.getProgress() / 10);
                    GPUImage image = new GPUImage(ImageEditorActivity.this);
                    image.setFilter(sharpenFilter);
                    mPhotoEditor.setImageBitmap(image.getBitmapWithFilterApplied(baseBitmap));

                    break;

            }
        }
    }

    /**
     * Handles the gallery pick from the change-photo tool. It looks up the file path of the chosen
     * image in the media store, loads a scaled bitmap from it and makes that the new original. Any
     * exception on the way ends in a short toast, and the image on screen stays as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on this screen's request code with a successful result and an intent; a
        // cancelled pick leaves everything unchanged.
        if (requestCode == 706 && resultCode == RESULT_OK && null != data) {
            Uri selectedImageUri = data.getData();
            try {
                final String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Asks the content resolver for the DATA column only, which holds the file path
                // that BitmapUtils.loadScaledBitmap takes.
                Cursor cursor = getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);
                assert cursor != null;
                String picturePath;
                try {
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }

                Bitmap bitmap = BitmapUtils.loadScaledBitmap(picturePath);
                mPhotoEditor.setImageBitmap(bitmap);
                // Replacing originalBitmap makes reset, filters and the contrast slider work on
                // the new photo from now on.
                originalBitmap = bitmap;

            } catch (Exception e) {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Leaves without setting a result, so the caller gets RESULT_CANCELED and sharedBitmap is not
     * updated.
     */
    @OnClick
    public void backEditor() {
        finish();
    }

    /**
     * Publishes the displayed bitmap through the static sharedBitmap before finishing. The result
     * intent carries no data, so the caller must read the static field.
     */
    @OnClick
    public void doneEditor() {
        sharedBitmap = ((BitmapDrawable) mPhotoEditor.getDrawable()).getBitmap();

        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Hides every panel; commonClick calls this before showing the one it needs, so panels never
     * pile up.
     */
    private void hideAllPanels() {
        mRvFilter.setVisibility(View.GONE);
        mRvOverlay.setVisibility(View.GONE);
        llSeekBarContrast.setVisibility(View.GONE);
        llSeekBarBlur.setVisibility(View.GONE);
        llSeekBarSharpen.setVisibility(View.GONE);
    }

    /**
     * Clears the highlight on every tool button before commonClick selects the active one.
     */
    private void deselectAllTools() {
        llChangePhoto.setSelected(false);
        llReset.setSelected(false);
        llEffect.setSelected(false);
        llReset.setSelected(false);
        llFlip.setSelected(false);
        llContrast.setSelected(false);
        llOverlay.setSelected(false);
        llBlur.setSelected(false);
        llSharpen.setSelected(false);

    }

    /**
     * FilterListener callback for a tap in the filter list. It resolves the position through the
     * registry filled in initData, builds the matching GPUImage filter, and applies it to
     * originalBitmap. Each filter therefore replaces the last rather than stacking, and drops any
     * flip, rotation, blur or brightness change. An unknown type throws IllegalStateException.
     */
    @Override
    public final void applyFilter(int pos) {
        GPUImageFilter filter = null;

        // Position lookup in the static registry; initData must have run first or
        // FilterRegistry.registry is not set.
        switch (FilterRegistry.registry.filterTypes.get(pos)) {
            case NORMAL:
                filter = new GPUImageFilter();
                break;
            case CONTRAST:
                filter = new GPUImageContrastFilter(2.0f);
                break;
            case INVERT:
                filter = new GPUImageColorInvertFilter();
                break;
            case PIXELATION:
                filter = new GPUImagePixelationFilter();
                break;
            case HUE:
                filter = new GPUImageHueFilter();
                break;
            case GAMMA:
                filter = new GPUImageGammaFilter();
                break;
            case SEPIA:
                filter = new GPUImageSepiaToneFilter();
                break;
            case GRAYSCALE:
                filter = new GPUImageGrayscaleFilter();
                break;
            case SHARPEN:
                filter = new GPUImageSharpenFilter();
                ((GPUImageSharpenFilter) filter).setSharpness(2.0f);
                break;
            case SOBEL_EDGE_DETECTION:
                filter = new GPUImageSobelEdgeDetectionFilter();
                break;
            case EMBOSS:
                filter = new GPUImageEmbossFilter();
                break;
            case POSTERIZE:
                filter = new GPUImagePosterizeFilter();
                break;
            case FILTER_GROUP:
                List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();
                filters.add(new GPUImageContrastFilter());
                filters.add(new GPUImageBrightnessFilter());
                filters.add(new GPUImageSepiaToneFilter());
                filter = new GPUImageFilterGroup(filters);
                break;
            case SATURATION:
                filter = new GPUImageSaturationFilter();
                break;
            case EXPOSURE:
                filter = new GPUImageExposureFilter(0.0f);
                break;
            case HIGHLIGHT_SHADOW:
                filter = new GPUImageHighlightShadowFilter();
                break;
            case MONOCHROME:
                // Full intensity with the RGBA tint {0.6, 0.45, 0.30, 1.0}, giving a warm brown
                // monochrome.
                filter = new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.30f, 1.00f});
                break;
            case VIGNETTE:
                // The vignette is centred in the image (0.5, 0.5 in normalised coordinates),
                // black, and darkens from 0.3 out to 0.75 of the distance from the centre.
                PointF centerPoint = new PointF();
                centerPoint.x = 0.5f;
                centerPoint.y = 0.5f;
                float vignetteColor[] = {0.0f, 0.0f, 0.0f};
                filter = new GPUImageVignetteFilter(centerPoint, vignetteColor, 0.3f, 0.75f);
                break;
            case TONE_CURVE:
                filter = new GPUImageToneCurveFilter();
                ((GPUImageToneCurveFilter) filter).setFromCurveFileInputStream(getResources().openRawResource(R.raw.lookup_amatorka));
                break;
            case BLEND_DIFFERENCE:
                // Two-input blend types are all built through FilterFactory.create from their
                // class, and the result becomes the filter applied below.
                filter = FilterFactory.create(this, GPUImageDifferenceBlendFilter.class);
                break;
            case BLEND_COLOR_BURN:
                filter = FilterFactory.create(this, GPUImageColorBurnBlendFilter.class);
                break;
            case BLEND_COLOR_DODGE:
                filter = FilterFactory.create(this, GPUImageColorDodgeBlendFilter.class);
                break;
            case BLEND_DARKEN:
                filter = FilterFactory.create(this, GPUImageDarkenBlendFilter.class);
                break;
            case BLEND_DISSOLVE:
                filter = FilterFactory.create(this, GPUImageDissolveBlendFilter.class);
                break;
            case BLEND_EXCLUSION:
                filter = FilterFactory.create(this, GPUImageExclusionBlendFilter.class);
                break;
            case BLEND_HARD_LIGHT:
                filter = FilterFactory.create(this, GPUImageHardLightBlendFilter.class);
                break;
            case BLEND_LIGHTEN:
                filter = FilterFactory.create(this, GPUImageLightenBlendFilter.class);
                break;
            case BLEND_ADD:
                filter = FilterFactory.create(this, GPUImageAddBlendFilter.class);
                break;
            case BLEND_DIVIDE:
                filter = FilterFactory.create(this, GPUImageDivideBlendFilter.class);
                break;
            case BLEND_MULTIPLY:
                filter = FilterFactory.create(this, GPUImageMultiplyBlendFilter.class);
                break;
            case BLEND_OVERLAY:
                filter = FilterFactory.create(this, GPUImageOverlayBlendFilter.class);
                break;
            case BLEND_SCREEN:
                filter = FilterFactory.create(this, GPUImageScreenBlendFilter.class);
                break;
            case BLEND_ALPHA:
                filter = FilterFactory.create(this, GPUImageAlphaBlendFilter.class);
                break;
            case BLEND_COLOR:
                filter = FilterFactory.create(this, GPUImageColorBlendFilter.class);
                break;
            case BLEND_HUE:
                filter = FilterFactory.create(this, GPUImageHueBlendFilter.class);
                break;
            case BLEND_SATURATION:
                filter = FilterFactory.create(this, GPUImageSaturationBlendFilter.class);
                break;
            case BLEND_LUMINOSITY:
                filter = FilterFactory.create(this, GPUImageLuminosityBlendFilter.class);
                break;
            case BLEND_LINEAR_BURN:
                filter = FilterFactory.create(this, GPUImageLinearBurnBlendFilter.class);
                break;
            case BLEND_SOFT_LIGHT:
                filter = FilterFactory.create(this, GPUImageSoftLightBlendFilter.class);
                break;
            case BLEND_SUBTRACT:
                filter = FilterFactory.create(this, GPUImageSubtractBlendFilter.class);
                break;
            case BLEND_CHROMA_KEY:
                filter = FilterFactory.create(this, GPUImageChromaKeyBlendFilter.class);
                break;
            case LOOKUP_AMATORKA:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.overlay_2));
                break;
            case I_1977:
                // The named preset filters take the activity as Context.
                filter = new I1977Filter(this);

                break;
            case I_AMARO:
                filter = new IAmaroFilter(this);

                break;
            case I_BRANNAN:
                filter = new IBrannanFilter(this);

                break;
            case I_EARLYBIRD:
                filter = new IEarlybirdFilter(this);

                break;
            case I_HEFE:
                filter = new IHefeFilter(this);

                break;
            case I_HUDSON:
                filter = new IHudsonFilter(this);

                break;
            case I_INKWELL:
                filter = new IInkwellFilter(this);

                break;
            case I_LOMO:
                filter = new ILomoFilter(this);

                break;
            case I_LORDKELVIN:
                filter = new ILordKelvinFilter(this);

                break;
            case I_NASHVILLE:
                filter = new INashvilleFilter(this);

                break;
            case I_RISE:
                filter = new IRiseFilter(this);

                break;
            case I_SIERRA:
                filter = new ISierraFilter(this);

                break;
            case I_SUTRO:
                filter = new ISutroFilter(this);

                break;
            case I_TOASTER:
                filter = new IToasterFilter(this);

                break;
            case I_VALENCIA:
                filter = new IValenciaFilter(this);

                break;
            case I_WALDEN:
                filter = new IWaldenFilter(this);

                break;
            case I_XPROII:
                filter = new IXproIIFilter(this);

                break;
            default:
                throw new IllegalStateException("No filter of that type!");
        }

        // A new GPUImage per tap; the result is a new bitmap, and originalBitmap is never changed.
        GPUImage image = new GPUImage(this);
        image.setFilter(filter);

        Bitmap out = image.getBitmapWithFilterApplied(originalBitmap);
        mPhotoEditor.setImageBitmap(out);

    }

    /**
     * Returns a new bitmap of the same size and config, with each RGB channel multiplied by
     * brightness and alpha left alone. Example: with brightness 0.5 a channel value of 200 becomes
     * 100, and with 1.5 a value of 200 comes out as 255 because channel results are clamped to
     * 255. The source bitmap is only read.
     */
    public static Bitmap scaleBrightness(Bitmap bitmap, float brightness) {
        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

        ColorMatrix matrix = new ColorMatrix(new float[]
                {
                        brightness, 0, 0, 0, 0,
                        0, brightness, 0, 0, 0,
                        0, 0, brightness, 0, 0,
                        0, 0, 0, 1, 0
                });

        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(bitmap, 0, 0, paint);

        return dest;
    }

    /**
     * Blurs a bitmap with the RenderScript blur intrinsic. It first copies the pixels into a new
     * ARGB_8888 bitmap so that the input matches the 4-byte U8_4 element the intrinsic is built
     * for. If that copy throws, the stack trace is printed and the original bitmap is used as
     * input. The result is a new bitmap, and the input is left unchanged.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final Bitmap blurBitmap(Bitmap bitmap, int radius) {
        try {
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            // One int per pixel, packed ARGB, for the whole image; a 1000x800 image needs 800,000
            // entries.
            final int[] pixels = new int[width * height];

            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The output buffer has the same size and 4-byte format as the input, so the two
        // allocations line up pixel for pixel.
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // A new RenderScript context is made per call and destroyed before returning, so none is
        // kept between blurs.
        RenderScript rs = RenderScript.create(this);

        Allocation overlayAllocation = Allocation.createFromBitmap(rs, bitmap);
        Allocation outAllocation = Allocation.createFromBitmap(rs, outBitmap);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        theIntrinsic.setInput(overlayAllocation);
        theIntrinsic.setRadius(radius);

        // Runs the blur over every output cell, reading from the input allocation set above.
        theIntrinsic.forEach(outAllocation);

        // Copy the output to the blurred bitmap
        outAllocation.copyTo(outBitmap);


        rs.destroy();

        return outBitmap;
    }

    /**
     * Builds a two-input blend filter of the given class by reflection, so the class needs a
     * public no-argument constructor. Its second input is the overlay drawable named by
     * overlayResId, drawn at alpha 127 (about half opacity) onto a transparent ARGB_8888 canvas of
     * the same size. Any exception prints its stack trace and returns null.
     */
    private static GPUImageFilter createOverlayFilter(
            final Context context,
            final Class<? extends GPUImageTwoInputFilter> filterClass
    ) {
        try {
            final GPUImageTwoInputFilter filter = filterClass.newInstance();

            Log.e("opicityin pro", "127");
            Bitmap overlayBitmap = BitmapFactory.decodeResource(context.getResources(), overlayResId);

            Bitmap newBit = Bitmap.createBitmap(overlayBitmap.getWidth(), overlayBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBit);
            // Clears the new bitmap to fully transparent, so the parts of the overlay that are not
            // drawn stay clear instead of taking on a colour.
            canvas.drawARGB(0, 0, 0, 0);

            // draw the overlay at half opacity
            Paint paintt = new Paint();
            paintt.setAlpha(127);
            canvas.drawBitmap(overlayBitmap, 0, 0, paintt);

            // The half-opacity copy, not the decoded resource, is handed to the filter as its
            // second image.
            filter.setBitmap(newBit);
            return filter;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Back acts like backEditor: the screen finishes with no result set and sharedBitmap is left
     * as it was.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
