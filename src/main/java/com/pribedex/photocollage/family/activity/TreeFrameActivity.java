package com.pribedex.photocollage.family.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribedex.photocollage.family.R;
import com.pribedex.photocollage.family.stickertreeframe.StickerCanvasView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;

/**
 * Frame editor opened by the photo picker with "key_list_path" (1 to 9 photo paths): shows the
 * photos in a template for that many photos, adds stickers over them and saves the result.
 */
public class TreeFrameActivity extends BaseActivity {

    /** Photo handed to the photo editor, which gives back its result in its own static field. */
    public static Bitmap pendingBitmap;

    FrameLayout mFrameLayout;
    FrameLayout mMainContainer;
    LinearLayout mLLStickerUnique;
    LinearLayout mLLTemplateUnique;
    LinearLayout mLLTextUnique;
    RecyclerView mRvSticker;
    RecyclerView mRvTemplate;
    TextView mTvTopBar;
    public StickerCanvasView mStickerView;
    public RelativeLayout ly_sub_function;
    public LinearLayout rl_ads;

    /** Sticker bitmaps added to the canvas. */
    public List<Bitmap> editedBitmaps = new ArrayList<Bitmap>();
    public View bannerAd;
    /** The exit dialog's ad view, while the dialog is built. */
    public View exitAd;

    /** The photos, in the picker's order; photo i goes in the template's slot i. */
    List<Bitmap> photos = new ArrayList<Bitmap>();
    int templatePosition;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tree_frame;
    }

    @Override
    protected void initViews() {
        bannerAd = findViewById(R.id.bannerAd);
    }

    @Override
    protected void initData() {
        List<String> paths = getIntent().getStringArrayListExtra("key_list_path");
        if (paths != null) {
            for (String path : paths) {
                Bitmap photo = BitmapFactory.decodeFile(path);
                if (photo != null) {
                    photos.add(photo);
                }
            }
        }
        showTemplate(0);
    }

    /** Shows template {@code position} of the group for the number of photos. */
    public void showTemplate(int position) {
        templatePosition = position;
        mFrameLayout.removeAllViews();
        if (photos.isEmpty() || templateLayouts().length == 0) {
            return;
        }
        View template = LayoutInflater.from(this).inflate(templateLayouts()[position], mFrameLayout, false);
        mFrameLayout.addView(template);
        List<ImageView> slots = new ArrayList<ImageView>();
        findSlots(template, slots);
        for (int i = 0; i < slots.size() && i < photos.size(); i++) {
            slots.get(i).setImageBitmap(photos.get(i));
        }
    }

    int[] templateLayouts() {
        return new int[]{};
    }

    private static void findSlots(View view, List<ImageView> slots) {
        if (view instanceof ImageView) {
            slots.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findSlots(group.getChildAt(i), slots);
            }
        }
    }
}
