package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

/**
 * Applies background picker choices to the collage view's background paint.
 */
public final class BackgroundPaintListener implements PickerState.Listener
{
    final CollageActivity activity;

    public BackgroundPaintListener(CollageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onBitmapPicked(int index, Bitmap pattern)
    {
        CollageActivity.CollageView collageView = this.activity.collageView;
        // The paint is created lazily and defaults to white, so a first pick works before any
        // paint exists.
        if (collageView.backgroundPaint == null)
        {
            collageView.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            collageView.backgroundPaint.setColor(Color.WHITE);
        }

        // A pattern replaces a picked image too.
        collageView.backgroundType = 0;
        // Index -1 clears the pattern and returns to a plain white background.
        if (index == -1)
        {
            collageView.backgroundPaint.setShader(null);
            collageView.backgroundPaint.setColor(Color.WHITE);
            collageView.postInvalidate();
        }
        else if (pattern != null && !pattern.isRecycled())
        {
            collageView.backgroundBitmap = pattern;
            // REPEAT on both axes tiles the pattern across the whole view.
            Shader.TileMode mode = Shader.TileMode.REPEAT;
            collageView.backgroundPaint.setShader(new BitmapShader(collageView.backgroundBitmap, mode, mode));
            collageView.postInvalidate();
        }
    }

    @Override
    public final void onColorPicked(int color)
    {
        CollageActivity.CollageView collageView = this.activity.collageView;
        if (collageView.backgroundPaint == null)
        {
            collageView.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        // The shader is cleared first and the picked image dropped, so that the plain color shows
        // instead of a previous pattern or image.
        collageView.backgroundType = 0;
        collageView.backgroundPaint.setShader(null);
        collageView.backgroundPaint.setColor(color);
        collageView.postInvalidate();
    }

    @Override
    public final void onReset()
    {
        this.activity.collageView.backgroundType = 0;
    }

    @Override
    public final void onImagePicked(Bitmap bitmap)
    {
        // The picked image is kept on the activity as the source that updateBackground blurs;
        // when no collage view exists yet, the pick is flagged as pending so it can be applied later.
        if (bitmap != null)
        {
            this.activity.pickedImage = bitmap;
            if (this.activity.collageView == null)
            {
                this.activity.pendingBackground = true;
            }
            else
            {
                this.activity.pendingBackground = false;
            }

            // The old background image is recycled before it is replaced, so its pixel memory is
            // released.
            if (this.activity.collageView != null && this.activity.collageView.backgroundImage != null)
            {
                this.activity.collageView.backgroundImage.recycle();
            }

            if (this.activity.collageView != null)
            {
                this.activity.collageView.updateBackground(this.activity.blurRadius, false);
                this.activity.collageView.backgroundType = 1;
                this.activity.collageView.invalidate();
            }
        }
    }
}
