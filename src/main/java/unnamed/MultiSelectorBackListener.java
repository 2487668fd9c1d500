package unnamed;

import com.pribedex.photocollage.family.activity.MultiSelectorPhotoActivity;
import com.pribedex.photocollage.family.activity.MultiSelectorPhotoActivity_ViewBinding;

/**
 * Tap handler that forwards to the picker's backMain; the binding is stored but not read here.
 */
public final class MultiSelectorBackListener extends AbstractTapListener {
    final MultiSelectorPhotoActivity_ViewBinding binding;
    final MultiSelectorPhotoActivity activity;

    public MultiSelectorBackListener(MultiSelectorPhotoActivity_ViewBinding binding, MultiSelectorPhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onTap() {
        this.activity.backMain();
    }
}
