/*
 * Turns a stream of MotionEvents into one angle: the second finger's arrival fixes a start angle,
 * each move recomputes the angle and reports it to the listener, and any finger lifting ends the
 * gesture until two fingers are down again.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Two-finger rotation: {@code angle} is how far the line between the first two fingers has turned
 * since the second one went down, in degrees in [-180, 180), counter-clockwise on screen positive.
 */
public class RotationEvent {
    public interface RotationListener {
        void onRotationChanged(RotationEvent e);
    }

    public float angle;
    final RotationListener listener;
    float startAngle;
    boolean active;

    public RotationEvent(RotationListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    startAngle = fingerAngle(event);
                    angle = 0;
                    active = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (active) {
                    // Screen y grows downward, so atan2 here turns clockwise; subtracting the
                    // current angle from the start makes counter-clockwise positive.
                    angle = startAngle - fingerAngle(event);
                    // Wraps into [-180, 180): start 170 and current -170 give 340, round(340/360)
                    // is 1, leaving -20.
                    angle -= 360 * Math.round(angle / 360);
                    listener.onRotationChanged(this);
                }
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                active = false;
                break;
        }
        return active;
    }

    private static float fingerAngle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
