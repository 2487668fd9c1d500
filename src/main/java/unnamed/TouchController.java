/*
 * A gesture starts on ACTION_DOWN by picking a mode from where the finger lands; moves apply that
 * mode to the selected TransformedLayer's translation, rotation or scale, and ACTION_UP ends it,
 * removing the layer through the manager only for a completed delete tap. Drawing and hit-testing
 * share corners(), which maps the layer's own width and height through its current matrix, so the
 * buttons follow every move, turn and scale. Nothing is drawn or hit unless selectionActive is set
 * and the selected layer exists and is visible.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.pribedex.photocollage.family.R;

/**
 * Edits the selected sticker of a TouchLayerManager: draws its frame with a delete button on the
 * top-left corner and a rotate/scale button on the bottom-right corner; dragging the sticker moves
 * it, dragging the rotate button turns and scales it about its centre, tapping delete removes it.
 */
public class TouchController {
    /**
     * Gesture modes; controlAt returns DELETE, ROTATE or NONE, so its result can be stored
     * straight into mode.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ROTATE = 2;
    private static final int DELETE = 3;

    private final Context context;
    private final TouchLayerManager manager;
    private TransformedLayer selected;
    /** Controls are drawn and answer touches only while true. */
    public boolean selectionActive;

    private int mode = NONE;
    private float lastX;
    private float lastY;
    private float lastAngle;
    private float startDistance;
    /**
     * The layer's scale matrix as it was when the rotate button was pressed; each move scales from
     * this copy.
     */
    private Matrix startScale;

    private final float radius;
    private final Bitmap deleteIcon;
    private final Bitmap rotateIcon;
    private final Paint framePaint = new Paint();
    private final Paint labelPaint = new Paint();

    public TouchController(Context context, TouchLayerManager manager) {
        this.context = context;
        this.manager = manager;
        // Button radius in pixels: 14 dp, so 28 px at density 2; it sizes both the touch circle
        // and the drawn icon.
        this.radius = 14 * context.getResources().getDisplayMetrics().density;
        this.deleteIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.sticker_control_delete);
        this.rotateIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.sticker_control_rotate);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        framePaint.setColor(0xFFFFFFFF);
        labelPaint.setColor(0xFFFFFFFF);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(radius);
    }

    public Context getContext() {
        return context;
    }

    public TransformedLayer getSelected() {
        return selected;
    }

    public void setSelected(TransformedLayer layer) {
        this.selected = layer;
        // Resetting the mode keeps a gesture started on the previous layer from acting on the new
        // one.
        this.mode = NONE;
    }

    /** True while one of the control buttons is held and the point is on it. */
    public boolean isOnControl(int x, int y) {
        return (mode == ROTATE || mode == DELETE) && controlAt(x, y) == mode;
    }

    /** True when the point is on one of the selected sticker's control buttons. */
    public boolean isNearControl(int x, int y) {
        return controlAt(x, y) != NONE;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Buttons are tested before the sticker body, so a button lying over the sticker
                // wins.
                mode = controlAt(x, y);
                if (mode == NONE && active() && selected.containsPoint(x, y)) {
                    mode = DRAG;
                }
                if (mode == ROTATE) {
                    float[] centre = centre();
                    lastAngle = angle(centre, x, y);
                    startDistance = distance(centre, x, y);
                    // Copied so that later setScale calls do not move the starting point the
                    // factor is measured from.
                    startScale = new Matrix(selected.matrices.scale);
                }
                lastX = x;
                lastY = y;
                return mode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // The delta is taken from the previous event, and lastX and lastY are updated
                    // after every move, so the steps add up to the whole drag.
                    Matrix translation = new Matrix(selected.matrices.translation);
                    translation.postTranslate(x - lastX, y - lastY);
                    selected.setTranslation(translation);
                } else if (mode == ROTATE) {
                    float[] centre = centre();
                    float angle = angle(centre, x, y);
                    Matrix rotation = new Matrix();
                    // Rotation is applied in steps of the angle turned since the last move, while
                    // the scale below is set from the press-time copy.
                    rotation.postRotate(angle - lastAngle);
                    selected.addRotation(rotation);
                    lastAngle = angle;
                    if (startDistance > 0) {
                        // The factor is the current distance from the centre over the one at press
                        // time: pressing at 100 px and moving to 150 px gives 1.5 times the
                        // starting scale. A zero starting distance is skipped to avoid dividing by
                        // zero.
                        float factor = distance(centre, x, y) / startDistance;
                        Matrix scale = new Matrix(startScale);
                        scale.postScale(factor, factor);
                        selected.setScale(scale);
                    }
                }
                lastX = x;
                lastY = y;
                return mode != NONE;
            case MotionEvent.ACTION_UP:
                // Delete fires only if the finger is lifted while still on the delete button;
                // sliding off first abandons it.
                if (mode == DELETE && controlAt(x, y) == DELETE) {
                    manager.removeSelected();
                }
                boolean handled = mode != NONE;
                mode = NONE;
                return handled;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return false;
            default:
                // Other actions, such as extra fingers going down, leave the mode unchanged.
                return mode != NONE;
        }
    }

    public void draw(Canvas canvas) {
        if (!active()) {
            return;
        }
        float[] corners = corners();
        Path frame = new Path();
        frame.moveTo(corners[0], corners[1]);
        for (int i = 2; i < 8; i += 2) {
            frame.lineTo(corners[i], corners[i + 1]);
        }
        frame.close();
        canvas.drawPath(frame, framePaint);
        drawButton(canvas, deleteIcon, "X", corners[0], corners[1]);
        drawButton(canvas, rotateIcon, "R", corners[4], corners[5]);
    }

    private void drawButton(Canvas canvas, Bitmap icon, String label, float cx, float cy) {
        if (icon != null) {
            canvas.drawBitmap(icon, null, new RectF(cx - radius, cy - radius, cx + radius, cy + radius), null);
        }
        // The label is drawn even without an icon; the radius/3 drop moves the text baseline down
        // so the letter sits near the button's centre.
        canvas.drawText(label, cx, cy + radius / 3, labelPaint);
    }

    private boolean active() {
        return selectionActive && selected != null && selected.visible;
    }

    /** The control button under the point: DELETE, ROTATE or NONE. */
    private int controlAt(float x, float y) {
        if (!active()) {
            return NONE;
        }
        float[] corners = corners();
        // Delete is tested first, so where the two circles overlap on a small sticker, delete
        // wins.
        if (distance(new float[]{corners[0], corners[1]}, x, y) <= radius) {
            return DELETE;
        }
        if (distance(new float[]{corners[4], corners[5]}, x, y) <= radius) {
            return ROTATE;
        }
        return NONE;
    }

    /** The selected sticker's corners on the canvas: top-left, top-right, bottom-right, bottom-left. */
    private float[] corners() {
        float[] points = {0, 0, selected.width, 0, selected.width, selected.height, 0, selected.height};
        selected.getMatrix().mapPoints(points);
        return points;
    }

    private float[] centre() {
        float[] point = {selected.width / 2, selected.height / 2};
        selected.getMatrix().mapPoints(point);
        return point;
    }

    private static float angle(float[] centre, float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - centre[1], x - centre[0]));
    }

    private static float distance(float[] centre, float x, float y) {
        return (float) Math.hypot(x - centre[0], y - centre[1]);
    }
}
