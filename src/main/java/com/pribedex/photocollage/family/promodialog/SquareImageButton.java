/*
 * An image button measured as a square whose side is one seventh of the display width, ignoring
 * the layout's measure specs. Each constructor reads the display size once and keeps it in width
 * and height for onMeasure.
 */
package com.pribedex.photocollage.family.promodialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageButton;

public class SquareImageButton extends ImageButton
{
    int height;
    int width;

    public SquareImageButton(Context context)
    {
        super(context);
        readDisplaySize(context);
    }

    public SquareImageButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        readDisplaySize(context);
    }

    @SuppressLint("NewApi")
    private void readDisplaySize(Context context)
    {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        // Display has no getSize before API level 13, so the older getters are used there.
        if (Build.VERSION.SDK_INT < 13)
        {
            width = display.getWidth();  // deprecated
            height = display.getHeight();  // deprecated
        }
        else
        {
            Point size = new Point();
            display.getSize(size);
            width = size.x;
            height = size.y;
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (height > 0 && width > 0)
        {
            Math.min(width, height);
            Math.max(height, width);
        }

        // Rounds to the nearest pixel; for example, a 1080-pixel-wide display gives 1080 / 7 =
        // 154.29, measured as 154 by 154.
        final int sizeNormalized = Math.round(((float) width)/7.0f);
        setMeasuredDimension(sizeNormalized, sizeNormalized);
    }
}
