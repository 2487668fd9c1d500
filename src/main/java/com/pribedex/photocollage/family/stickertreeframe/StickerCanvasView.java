package com.pribedex.photocollage.family.stickertreeframe;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ImageLayer;

/**
 * Canvas of the frame editor's stickers.
 */
public class StickerCanvasView extends View {

    public StickerCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(ImageLayer layer, Matrix m, Matrix translate, Matrix scale) {
    }

    public void update() {
    }
}
