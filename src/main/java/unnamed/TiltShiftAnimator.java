/*
 * Holds the state for a tilt mask over a bitmap: a zoom matrix, touch fields, mask paints and a
 * fade animation. The constructor builds linear, radial and none contexts sized to the view, swaps
 * in the passed context for its mode, and copies its two shaders into the mask paints. FrameTicker
 * advances a frame counter by elapsed time and sets fadePaint's alpha on a rise, plateau and fall
 * curve. It redraws the host view and reposts itself until 51 frames pass.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import com.pribedex.photocollage.family.tiltshift.TiltContext;

public class TiltShiftAnimator {

    /**
     * This value is static, so every instance starts with this zoom; the constructor applies it to
     * transformMatrix on both axes.
     */
    static float defaultScale = 2.5f;

    private static final String TAG = "eda";
    public int alphaStep;
    public int  centerFrame;
    public float sensitivity;
    int animDuration = 1500;
    public int  frameCount;
    public int  width;
    public int height;
    public boolean animating;
    int frameDelayMs = 12;
    int stepDurationMs = 50;
    int totalFrames;
    long lastFrameNanos;
    public int maxAlpha = 230;

    public Runnable frameTicker;
    public int fadeRange = 8;
    public View hostView;
    public Matrix  shaderMatrix;
    public int    mode;
    public Matrix   transformMatrix;
    public float[]  matrixValues;
    public PointF touchPoint;
    public PointF midPoint;
    public float  tiltStrength;
    public float  zoom;
    public boolean dragging;
    public TiltContext tiltContext;
    public Paint   bitmapPaint;
    public Paint   fadePaint;
    public Paint   linearMaskPaint;
    public Paint   radialMaskPaint;
    public Paint highlightPaint;
    Bitmap          sourceBitmap;
    TiltContext     linearContext;
    TiltContext     radialContext, noneContext;

    public TiltShiftAnimator( View hostView, Bitmap bitmap, TiltContext tiltContext, int viewWidth, int viewHeight) {

        totalFrames = 51;
        // 51/2+1 = 26; the alpha plateau spans fadeRange frames on either side of it.
        centerFrame = totalFrames / 2 + 1;
        animating = false;

        frameCount = 0;

        frameTicker = new FrameTicker();

        matrixValues = new float[4];
        transformMatrix = new Matrix();
        touchPoint = new PointF();
        mode = 0;
        zoom = 1.0f;
        dragging = false;


        fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linearMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        radialMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shaderMatrix = new Matrix();
        midPoint = new PointF();

        lastFrameNanos = System.nanoTime();

        this.hostView = hostView;
        sourceBitmap = bitmap;
        width = viewWidth;
        height = viewHeight;


        // DST_IN keeps what is already drawn only where the mask shader is opaque, scaled by the
        // shader's alpha, so these paints cut the image rather than add color.
        linearMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        radialMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        bitmapPaint.setColor(Color.WHITE);
        highlightPaint.setColor(0xffffffff);
        fadePaint.setColor(0xDFFFFFFF);
        bitmapPaint.setFilterBitmap(true);
        


        linearContext = new TiltContext(TiltContext.TiltMode.LINEAR, viewWidth, viewHeight);
        radialContext = new TiltContext(TiltContext.TiltMode.RADIAL, viewWidth, viewHeight);
        noneContext = new TiltContext(TiltContext.TiltMode.NONE, viewWidth, viewHeight);


        // A passed context becomes current and replaces the default for its mode. A NONE context
        // becomes current without replacing noneContext, and with null the new linear default is
        // used.
        if (tiltContext != null) {
            this.tiltContext = tiltContext;
            if (tiltContext.tiltMode == TiltContext.TiltMode.LINEAR) {
                linearContext = tiltContext;
            } else if (tiltContext.tiltMode == TiltContext.TiltMode.RADIAL) {
                radialContext = tiltContext;
            }
        } else {
            this.tiltContext = linearContext;
        }
        // Shaders are read once here, so the mask paints keep these until something sets them
        // again.
        linearMaskPaint.setShader(this.tiltContext.primaryShader);
        radialMaskPaint.setShader(this.tiltContext.secondaryShader);

        transformMatrix.reset();
        transformMatrix.postScale(defaultScale, defaultScale);

    }

    /**
     * Needs at least two pointers. It returns degrees in -180 to 180 for the line from pointer 1
     * to pointer 0; pointer 0 at (100,100) and pointer 1 at (0,0) give 45. Screen y grows
     * downward, so a positive angle means pointer 0 is lower.
     */
    public static float angleBetween(MotionEvent motionEvent) {
        return (float) Math.toDegrees(Math.atan2((double) (motionEvent.getY(0) - motionEvent.getY(1)), (double) (motionEvent.getX(0) - motionEvent.getX(1))));
    }

    /**
     * Pointers 3 px apart horizontally and 4 px vertically give 5.
     */
    public static float distanceBetween(MotionEvent motionEvent) {
        float x = motionEvent.getX(0) - motionEvent.getX(1);
        float y = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }

    final class FrameTicker implements Runnable {

        @Override
        public final void run() {
            int frame;
            boolean keepRunning;
            // Elapsed time counts in whole 50 ms steps, at least 1. A gap of 120 ms gives 2, so
            // late ticks skip frames instead of slowing the fade.
            int elapsedSteps = (int) (((float) (System.nanoTime() - lastFrameNanos)) / 1000000.0F) / stepDurationMs;
            if (elapsedSteps <= 0) {
                elapsedSteps = 1;
            }

            // The first tick always lands on frame 1, however much time has passed.
            if (frameCount == 0) {
                elapsedSteps = frameCount + 1;
                frameCount = elapsedSteps;
                frame = elapsedSteps;
            } else {
                frame = frameCount + elapsedSteps;
                frameCount = frame;
            }

            int alpha;
            // With centerFrame 26 and fadeRange 8 this is frame 17, where the fade-in reaches
            // maxAlpha.
            if (frame == centerFrame - fadeRange - 1) {
                alpha = maxAlpha;
            } else if (frame < centerFrame - fadeRange) {
                alpha = frame * alphaStep;
            } else if (frame > centerFrame + fadeRange) {
                alpha = (totalFrames - frame) * alphaStep;
            } else {
                alpha = maxAlpha;
            }

            fadePaint.setAlpha(alpha);
            // Skipped steps can push the frame past 51, so the stop test is >= rather than ==.
            if (frameCount >= totalFrames) {
                animating = false;
                keepRunning = false;
            } else {
                keepRunning = true;
            }

            if (keepRunning) {
                // The next tick runs on the host view's thread after 12 ms.
                hostView.postDelayed(this, (long) frameDelayMs);
            }

            // Frames at maxAlpha skip invalidate, so the view is not redrawn during the plateau.
            if (alpha != maxAlpha) {
                hostView.invalidate();
            }

            // The timestamp is taken after the tick's work, so the next step count measures the
            // gap between ticks.
            lastFrameNanos = System.nanoTime();
        }
    }


}
