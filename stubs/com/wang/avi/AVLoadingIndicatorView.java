// Stand-in for the loading-indicator library (not served by any registry here): a small view that
// draws a turning arc, shown and hidden after a short delay by the app's ShowLoadingTask and
// HideLoadingTask.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.HideLoadingTask;
import unnamed.ShowLoadingTask;

public class AVLoadingIndicatorView extends View {
    private static final int DELAY = 500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Runnable showTask = new ShowLoadingTask(this);
    private final Runnable hideTask = new HideLoadingTask(this);
    private long startTime = -1;
    private boolean showPosted;
    private boolean hidePosted;
    private boolean dismissed;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
    }

    /** Marks the delayed hide as done. */
    public static void a(AVLoadingIndicatorView view) {
        view.hidePosted = false;
    }

    /** Sets when the indicator was shown (-1: hidden). */
    public static void a(AVLoadingIndicatorView view, long time) {
        view.startTime = time;
    }

    /** Marks the delayed show as done. */
    public static void b(AVLoadingIndicatorView view) {
        view.showPosted = false;
    }

    /** Whether hide() was asked for after the show was posted. */
    public static boolean c(AVLoadingIndicatorView view) {
        return view.dismissed;
    }

    public void show() {
        startTime = -1;
        dismissed = false;
        removeCallbacks(hideTask);
        hidePosted = false;
        if (!showPosted) {
            postDelayed(showTask, DELAY);
            showPosted = true;
        }
    }

    public void hide() {
        dismissed = true;
        removeCallbacks(showTask);
        showPosted = false;
        if (startTime == -1 || System.currentTimeMillis() - startTime >= DELAY) {
            setVisibility(GONE);
        } else if (!hidePosted) {
            postDelayed(hideTask, DELAY);
            hidePosted = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, (System.currentTimeMillis() / 4) % 360, 270, false, paint);
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(50);
        }
    }
}
