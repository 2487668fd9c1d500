package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Base of the touch handlers: keeps the context and receives each event through processEvent,
 * which subclasses extend.
 */
public abstract class TouchBase {

    protected Context context;

    public TouchBase(Context context) {
        this.context = context;
    }

    // The base keeps no per-event state.
    void processEvent(MotionEvent event) {
    }
}
