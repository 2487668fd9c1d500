/*
 * Lets the user type text, style it and save it as a PNG whose path goes back to the calling
 * screen. Every styling control is applied to both the EditText and the preview TextView. The
 * segmented bar picks which panel shows: keyboard, fonts, colour or shadow. Seven seek bars share
 * one onProgressChanged that sets size, colour, opacity and shadow. Fonts arrive as Integer events
 * on the default EventBus. On Done the preview view, not the editor, is drawn into a bitmap and
 * saved, and its path becomes the activity result.
 */
package com.pribedex.photocollage.family.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribedex.photocollage.family.R;
import com.pribedex.photocollage.family.customview.SegmentedView;

import java.io.File;
import java.io.FileOutputStream;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseActivity;
import unnamed.BitmapUtils;
import unnamed.EditTextWatcher;
import org.greenrobot.eventbus.EventBus;
import unnamed.FilterResources;
import unnamed.FontPagerAdapter;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the single listener for all seven seek bars and the segmented bar, so
 * onProgressChanged and onSegmentSelected dispatch on the view id or the segment index.
 */
public class TextActivity extends BaseActivity implements
        SeekBar.OnSeekBarChangeListener,
        SegmentedView.OnSegmentSelectedListener {

    @BindView(R.id.et_content)
    public EditText mTextContent;

    @BindView(R.id.tv_show_text)
    public TextView txtContent;

    @BindView(R.id.sb_text_size)
    SeekBar mSeekBarTextSize;


    @BindView(R.id.segmented_view)
    com.pribedex.photocollage.family.customview.SegmentedView mSegmentedView;

    @BindView(R.id.ivKeyboard)
    ImageButton ivKeyboard;

    @BindView(R.id.ivColor)
    ImageButton ivColor;

    @BindView(R.id.ivFontStyle)
    ImageButton ivFontStyle;

    @BindView(R.id.ivShadow)
    ImageButton ivShadow;

    @BindView(R.id.color_view)
    View mColorView;

    @BindView(R.id.font_view)
    View mFontView;

    @BindView(R.id.shadow_view)
    View mShadowView;

    @BindView(R.id.sb_text_color)
    SeekBar mSeekbarTextColor;

    @BindView(R.id.sb_light)
    SeekBar mSeekbarLight;

    @BindView(R.id.sb_color_temp)
    SeekBar mSeekbarColorTemp;

    @BindView(R.id.sb_shadow_color)
    SeekBar mSeekbarShadowColor;

    @BindView(R.id.sb_shadow_temp)
    SeekBar mSeekbarShadowTemp;

    @BindView(R.id.sb_shadow_offset)
    SeekBar mSeekbarShadowOffset;

    @BindView(R.id.vp_font)
    ViewPager mViewPagerFont;

    @BindView(R.id.indicator)
    CircleIndicator mCircleIndicator;

    /**
     * Base text colour picked on the colour bar, held without the opacity the light bar applies,
     * so repeated opacity changes all start from the same RGB.
     */
    private int textColor;
    /**
     * Path of the last PNG written by doneText; null until a save succeeds.
     */
    private String savedImagePath;
    /**
     * Shadow colour from the shadow colour bar; until that bar moves it keeps the int default 0, a
     * fully transparent colour, so the shadow set by the offset bar's initial callback is
     * invisible.
     */
    private int shadowColor;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_add_text;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // Listeners are registered before the setProgress calls below, so those calls run through
        // onProgressChanged and apply their effects.
        mTextContent.addTextChangedListener(new EditTextWatcher(this));
        mSegmentedView.setSegmentedViewOnSelect(this);
        mSeekbarTextColor.setOnSeekBarChangeListener(this);
        mSeekbarColorTemp.setOnSeekBarChangeListener(this);
        mSeekbarLight.setOnSeekBarChangeListener(this);
        mSeekbarShadowColor.setOnSeekBarChangeListener(this);
        mSeekbarShadowTemp.setOnSeekBarChangeListener(this);
        mSeekbarShadowOffset.setOnSeekBarChangeListener(this);
        mSeekBarTextSize.setOnSeekBarChangeListener(this);

        // A max of length - 1 keeps every progress value a valid index into tintColors, which
        // onProgressChanged reads directly.
        mSeekbarTextColor.setMax(FilterResources.tintColors.length - 1);
        // The thumb starts as the thumbnail for index 0; onProgressChanged swaps in the thumbnail
        // for each new index.
        Drawable filterThumbnails = FilterResources.createFilterThumbnail(getResources(), 0);
        mSeekbarTextColor.setThumb(filterThumbnails);

        // The temp bar has the same range, so its progress can be copied straight onto the colour
        // bar.
        mSeekbarColorTemp.setMax(FilterResources.tintColors.length - 1);
        Drawable sliderThumbnails = getResources().getDrawable(R.drawable.ic_progress_slider);
        mSeekbarColorTemp.setThumb(sliderThumbnails);

        mSeekbarShadowColor.setMax(FilterResources.tintColors.length - 1);
        Drawable filterThumbnails1 = FilterResources.createFilterThumbnail(getResources(), 0);
        mSeekbarShadowColor.setThumb(filterThumbnails1);

        mSeekbarShadowTemp.setMax(FilterResources.tintColors.length - 1);
        Drawable sliderThumbnails1 = getResources().getDrawable(R.drawable.ic_progress_slider);
        mSeekbarShadowTemp.setThumb(sliderThumbnails1);

        // Defaults are light 100 (alpha 200 once text exists), shadow offset 50 (radius 12.5) and
        // size 30.
        mSeekbarLight.setProgress(100);
        mSeekbarShadowOffset.setProgress(50);
        mSeekBarTextSize.setProgress(30);

        // Set after the light bar's initial callback so that both fields start out opaque white,
        // whatever that callback produced; the light bar starts from that white too.
        textColor = Color.WHITE;
        mTextContent.setTextColor(Color.WHITE);
        txtContent.setTextColor(Color.WHITE);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        showKeyboard();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
        hideKeyboard();
    }

    /**
     * Segments 0 to 3 map to keyboard, font, colour and shadow. Each case marks exactly one button
     * selected and shows at most that panel, hiding the others. Only segment 0 shows the keyboard,
     * and any other value changes nothing.
     */
    @Override
    public final void onSegmentSelected(int segment) {
        switch (segment) {
            case 0:
                showKeyboard();
                ivColor.setSelected(false);
                ivKeyboard.setSelected(true);
                ivFontStyle.setSelected(false);
                ivShadow.setSelected(false);
                mColorView.setVisibility(View.GONE);
                mFontView.setVisibility(View.GONE);
                mShadowView.setVisibility(View.GONE);
                break;
            case 1:
                hideKeyboard();
                ivKeyboard.setSelected(false);
                ivColor.setSelected(false);
                ivFontStyle.setSelected(true);
                ivShadow.setSelected(false);
                mColorView.setVisibility(View.GONE);
                mFontView.setVisibility(View.VISIBLE);
                mShadowView.setVisibility(View.GONE);
                // Each visit to the font segment builds a new FontPagerAdapter and re-attaches the
                // indicator to follow it.
                mViewPagerFont.setAdapter(new FontPagerAdapter(this));
                mCircleIndicator.setViewPager(mViewPagerFont);
                break;
            case 2:
                hideKeyboard();
                ivKeyboard.setSelected(false);
                ivColor.setSelected(true);
                ivFontStyle.setSelected(false);
                ivShadow.setSelected(false);
                mColorView.setVisibility(View.VISIBLE);
                mFontView.setVisibility(View.GONE);
                mShadowView.setVisibility(View.GONE);
                break;
            case 3:
                hideKeyboard();
                ivColor.setSelected(false);
                ivKeyboard.setSelected(false);
                ivFontStyle.setSelected(false);
                ivShadow.setSelected(true);
                mColorView.setVisibility(View.GONE);
                mFontView.setVisibility(View.GONE);
                mShadowView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Closes without calling setResult, so the caller receives the default RESULT_CANCELED.
     */
    @OnClick(R.id.btnBackText)
    public void backText() {
        hideKeyboard();
        TextActivity.this.finish();
    }

    /**
     * The check uses the preview's trimmed text, so input that is only whitespace is refused with
     * a toast and nothing is saved.
     */
    @OnClick(R.id.btnDone)
    public void doneText() {
        hideKeyboard();
        String text = txtContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, getString(R.string.please_enter_text), Toast.LENGTH_SHORT).show();
            return;
        }
        // Render the preview text into a bitmap, trim it and save it as a PNG
        Bitmap bitmap = Bitmap.createBitmap(txtContent.getWidth(),
                txtContent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        txtContent.draw(canvas);

        Bitmap trimBitmap = BitmapUtils.trimTransparent(bitmap);

        // Files go to a MY_TEXT folder at the root of external storage; if the folder cannot be
        // created, opening the stream below throws and the catch reports it.
        String pkgFolder = Environment.getExternalStorageDirectory().toString();
        File folder = new File(pkgFolder + "/MY_TEXT/");
        folder.mkdirs();

        long timeInMillis = System.currentTimeMillis();

        // The name carries the current time in milliseconds, as TEXT_<millis>.png, and any file
        // already at that name is deleted first.
        File myFile = new File(folder, "TEXT_" + timeInMillis + ".png");
        if (myFile.exists()) {
            myFile.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(myFile);
            try {
                // PNG is lossless, so the quality argument of 90 has no effect.
                trimBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
            } finally {
                // Closing in finally releases the stream even when compress or flush throws, and
                // the exception still reaches the outer catch.
                out.close();
            }
            // Set only after the write and close have succeeded.
            savedImagePath = myFile.getPath();
        } catch (Exception e) {
            // A failed save shows the exception message but does not stop the code below, so the
            // intent then carries the previous savedImagePath, or null if there is none.
            Toast.makeText(TextActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // The caller reads the saved path from the extra key_text.
        Intent intent = new Intent();
        intent.putExtra("key_text", savedImagePath);
        intent.putExtra("key_text", savedImagePath);
        setResult(RESULT_OK, intent);
        TextActivity.this.finish();
    }

    /**
     * Runs on the main thread for any Integer posted to the default EventBus while registered. It
     * uses the Integer as an index into FilterResources.fontFileNames, loads that typeface from
     * the assets fonts folder, and applies it to both the editor and the preview.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFont(Integer position) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + FilterResources.fontFileNames[position.intValue()]);
        mTextContent.setTypeface(typeface);
        txtContent.setTypeface(typeface);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboard();
    }

    /**
     * toggleSoftInput flips the keyboard's current state rather than forcing it open; SHOW_FORCED
     * applies when it opens.
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * A focused view is needed for its window token; when nothing is focused the method does
     * nothing.
     */
    private void hideKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            assert imm != null;
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

    }

    /**
     * Dispatches on the bar's id. fromUser is never read, so user drags, the setProgress calls in
     * initData and the mirroring by the two temp bars all take the same path.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.sb_text_size:
                // Progress 0 falls back to size 30, so the text never shrinks to nothing; sizes
                // are in sp, the unit setTextSize(float) uses.
                if (progress != 0)
                    mTextContent.setTextSize(progress);
                else
                    mTextContent.setTextSize(30);
                txtContent.setTextSize(progress != 0 ? progress : 30);
                break;
            case R.id.sb_text_color:
                Drawable filterThumbnails = FilterResources.createFilterThumbnail(getResources(), progress);
                mSeekbarTextColor.setThumb(filterThumbnails);
                // Stores the picked tint as the base colour and applies it in full, which drops
                // any opacity set by the light bar until that bar moves again.
                textColor = FilterResources.tintColors[progress];
                mTextContent.setTextColor(textColor);
                txtContent.setTextColor(textColor);
                break;
            case R.id.sb_color_temp:
                // Mirrors the temp bar onto the colour bar; setProgress re-enters this method as
                // sb_text_color, which applies the colour, and the equality check skips a set that
                // would change nothing.
                if (mSeekbarTextColor.getProgress() != progress)
                    mSeekbarTextColor.setProgress(progress);
                break;
            case R.id.sb_light:
                // Opacity changes are skipped while the editor is empty.
                if (!TextUtils.isEmpty(mTextContent.getText().toString())) {
                    // Alpha is twice the progress, applied over textColor's RGB; for example,
                    // progress 64 gives alpha 128, about half opaque.
                    float alpha = progress * 2F;
                    int c = Color.argb((int) (alpha), Color.red(textColor), Color.green(textColor), Color.blue(textColor));
                    mTextContent.setTextColor(c);
                    txtContent.setTextColor(c);
                }
                break;
            case R.id.sb_shadow_color:
                Drawable filter = FilterResources.createFilterThumbnail(getResources(), progress);
                mSeekbarShadowColor.setThumb(filter);
                shadowColor = FilterResources.tintColors[progress];
                // The shadow radius is the offset bar's progress divided by 4 (50 gives 12.5),
                // drawn at a fixed offset of -6, -6, up and to the left.
                mTextContent.setShadowLayer(mSeekbarShadowOffset.getProgress() / 4F, -6F, -6F, shadowColor);
                txtContent.setShadowLayer(mSeekbarShadowOffset.getProgress() / 4F, -6F, -6F, shadowColor);
                break;
            case R.id.sb_shadow_temp:
                // Mirrors the shadow temp bar onto the shadow colour bar, which then re-enters
                // this method to apply the colour.
                if (mSeekbarShadowColor.getProgress() != progress)
                    mSeekbarShadowColor.setProgress(progress);
                break;
            case R.id.sb_shadow_offset:
                // Reuses the stored shadowColor; this case runs on into default, which only
                // breaks.
                mTextContent.setShadowLayer(progress / 4F, -6F, -6F, shadowColor);
                txtContent.setShadowLayer(progress / 4F, -6F, -6F, shadowColor);
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Finishes exactly as backText does, again with no result set.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
