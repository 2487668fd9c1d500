package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of the view bindings: one tap at a time (clicks are re-enabled by a posted
 * runnable), each handled by onTap.
 */
public abstract class AbstractTapListener extends DebouncingOnClickListener {

    @Override
    public final void doClick(View view) {
        onTap();
    }

    public abstract void onTap();
}
