package unnamed;

import com.pribedex.photocollage.family.activity.MultiSelectorPhotoActivity;
import com.pribedex.photocollage.family.activity.MultiSelectorPhotoActivity_ViewBinding;

/**
 * Tap handler that forwards to the picker's startWork; the binding is stored but not read here.
 */
public final class MultiSelectorStartListener extends AbstractTapListener {
    final MultiSelectorPhotoActivity_ViewBinding binding;
    final MultiSelectorPhotoActivity activity;

    public MultiSelectorStartListener(MultiSelectorPhotoActivity_ViewBinding binding, MultiSelectorPhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onTap() {
        this.activity.startWork();
    }
}
