package com.pribedex.photocollage.family.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import com.pribedex.photocollage.family.R;
import com.pribedex.photocollage.family.stickertreeframe.StickerCanvasView;
import com.pribedex.photocollage.family.stickertreeframe.StickerLibChooseView;
import com.pribedex.photocollage.family.view.widget.TemplateAdapter3D;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdRequest;
import unnamed.AdViewShowCallback;
import unnamed.AdsVisibilityCallback;
import unnamed.BaseActivity;
import unnamed.BitmapUtils;
import unnamed.DismissAndFinishListener;
import unnamed.DismissDialogListener;
import unnamed.FilterResources;
import unnamed.ImageLayer;
import unnamed.SaveImageTask;
import unnamed.StickerLibListener;

/**
 * Frame editor opened by the photo picker with "key_list_path" (1 to 9 photo paths): shows the
 * photos in a template for that many photos, adds stickers over them and saves the result.
 */
public class TreeFrameActivity extends BaseActivity {

    /** Photo handed to the photo editor, which gives back its result in its own static field. */
    public static Bitmap pendingBitmap;
    private static final int REQUEST_EDIT_PHOTO = 300;
    private static final int REQUEST_TEXT = 400;
    /** The photo the photo editor is working on. */
    int editedPhoto;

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

    /** The sticker panel last opened; its close button clears the slot. */
    final StickerLibChooseView[] views = new StickerLibChooseView[1];

    /** Template icons and layouts by number of photos; icon i pairs with layout i. */
    private static final int[][] TEMPLATE_ICONS = {FilterResources.shapeIconIds, FilterResources.textureIconIds,
            FilterResources.toolIconIds, FilterResources.borderIconIds, FilterResources.frameIconIds,
            FilterResources.stickerIconIds, FilterResources.lutIconIds, FilterResources.strokeIconIds,
            FilterResources.overlayIconIds};
    private static final int[][] TEMPLATE_LAYOUTS = {FilterResources.layoutIdsA, FilterResources.layoutIdsB,
            FilterResources.layoutIdsC, FilterResources.widgetIds, FilterResources.cardIds, FilterResources.badgeIds,
            FilterResources.labelIds, FilterResources.tagIds, FilterResources.panelIds};

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tree_frame;
    }

    @Override
    protected void initViews() {
        bannerAd = findViewById(R.id.bannerAd);
        ((AdView) bannerAd).setAdListener(new AdsVisibilityCallback(this));
        ((AdView) bannerAd).loadAd(new AdRequest.Builder().build());
        findViewById(R.id.tree_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.tree_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        mLLTemplateUnique.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRvTemplate.setVisibility(mRvTemplate.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        mLLStickerUnique.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStickers();
            }
        });
        mLLTextUnique.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(TreeFrameActivity.this, TextActivity.class), REQUEST_TEXT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TEXT && resultCode == RESULT_OK) {
            // A failed save hands back no path; nothing is decoded then.
            Bitmap text = BitmapFactory.decodeFile(data.getStringExtra("key_text"));
            if (text != null) {
                addSticker(text);
            }
        } else if (requestCode == REQUEST_EDIT_PHOTO && resultCode == RESULT_OK) {
            photos.set(editedPhoto, ImageEditorActivity.sharedBitmap);
            showTemplate(templatePosition);
        }
    }

    /** Adds a picture to the sticker canvas as a sticker pick does: a third of its size, moved by a third. */
    void addSticker(Bitmap bitmap) {
        ImageLayer layer = new ImageLayer();
        layer.setBitmap(bitmap);
        Matrix translate = new Matrix();
        translate.postTranslate(layer.getWidth() / 3.0F, layer.getHeight() / 3.0F);
        Matrix scale = new Matrix();
        scale.postScale(1 / 3.0F, 1 / 3.0F);
        editedBitmaps.add(bitmap);
        mStickerView.addSticker(layer, new Matrix(), translate, scale);
        mStickerView.update();
        mStickerView.invalidate();
    }

    @Override
    protected void initData() {
        List<String> paths = getIntent().getStringArrayListExtra("key_list_path");
        if (paths != null) {
            for (String path : paths) {
                Bitmap photo = BitmapUtils.loadScaledBitmap(path);
                if (photo != null) {
                    photos.add(photo);
                }
            }
        }
        if (photos.isEmpty()) {
            return;
        }
        TemplateAdapter3D adapter = new TemplateAdapter3D(this, TEMPLATE_ICONS[photos.size() - 1]);
        adapter.itemClickListener = new TemplateAdapter3D.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showTemplate(position);
            }
        };
        mRvTemplate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvTemplate.setAdapter(adapter);
        showTemplate(0);
    }

    void showStickers() {
        views[0] = new StickerLibChooseView(this);
        ly_sub_function.addView(views[0]);
        views[0].setOnStickerChooseListener(new StickerLibListener(this, views));
        rl_ads.setVisibility(View.GONE);
    }

    /** Draws the template with its photos and the stickers into a picture and saves it. */
    void save() {
        int width = mFrameLayout.getWidth();
        int height = mFrameLayout.getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        mFrameLayout.draw(canvas);
        // The stickers are drawn apart (the canvas clears what is under it) without their controls.
        mStickerView.manager.resetTouch();
        Bitmap stickers = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mStickerView.draw(new Canvas(stickers));
        canvas.drawBitmap(stickers, 0, 0, null);
        stickers.recycle();
        mStickerView.invalidate();
        new SaveImageTask(this, picture).execute();
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_tree_exit);
        exitAd = dialog.findViewById(R.id.exitAd);
        ((AdView) exitAd).setAdListener(new AdViewShowCallback(this));
        ((AdView) exitAd).loadAd(new AdRequest.Builder().build());
        dialog.findViewById(R.id.exit_yes).setOnClickListener(new DismissAndFinishListener(this, dialog));
        dialog.findViewById(R.id.exit_no).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.show();
    }

    /** Shows template {@code position} of the group for the number of photos. */
    public void showTemplate(int position) {
        templatePosition = position;
        mFrameLayout.removeAllViews();
        if (photos.isEmpty()) {
            return;
        }
        View template = LayoutInflater.from(this).inflate(TEMPLATE_LAYOUTS[photos.size() - 1][position], mFrameLayout, false);
        mFrameLayout.addView(template);
        List<ImageView> slots = new ArrayList<ImageView>();
        findSlots(template, slots);
        for (int i = 0; i < slots.size() && i < photos.size(); i++) {
            slots.get(i).setImageBitmap(photos.get(i));
            final int index = i;
            slots.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editPhoto(index);
                }
            });
        }
    }

    /** Opens the photo editor on photo {@code index}; its result comes back in onActivityResult. */
    void editPhoto(int index) {
        editedPhoto = index;
        pendingBitmap = photos.get(index);
        startActivityForResult(new Intent(this, ImageEditorActivity.class), REQUEST_EDIT_PHOTO);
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
