package com.pribedex.photocollage.family.stickertreeframe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.FrameRenderer;
import unnamed.ImageLayer;
import unnamed.TouchController;
import unnamed.TouchLayerManager;
import unnamed.TransformedLayer;

/**
 * The frame editor's sticker canvas: holds the stickers in a TouchLayerManager, draws them over
 * the template and passes touches to it.
 */
public class StickerCanvasView extends View {
    public final TouchLayerManager manager = new TouchLayerManager();

    public StickerCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The manager clears the canvas before drawing, so the view draws into its own layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        manager.setSizeListener(new FrameRenderer());
        manager.setTouchHandler(new TouchController(context, manager));
    }

    public void addSticker(ImageLayer layer, Matrix m, Matrix translate, Matrix scale) {
        TransformedLayer sticker = new TransformedLayer(layer);
        sticker.addPivot(m);
        sticker.setTranslation(translate);
        sticker.setScale(scale);
        manager.addLayer(sticker);
    }

    /** The canvas draws its stickers from the first added on. */
    public void update() {
        manager.markReady();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        manager.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = manager.onTouchEvent(event);
        invalidate();
        return handled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        manager.setSize(w, h);
    }
}
