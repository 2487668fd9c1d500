package unnamed;

import com.pribedex.photocollage.family.activity.ImageEditorActivity;
import com.pribedex.photocollage.family.activity.ImageEditorActivity_ViewBinding;

/**
 * Tap handler of the editor's back button; forwards to the activity's back action. The binding
 * is stored but not read here.
 */
public final class ImageEditorBackListener extends AbstractTapListener {
    final ImageEditorActivity_ViewBinding binding;
    final ImageEditorActivity activity;

    public ImageEditorBackListener(ImageEditorActivity_ViewBinding binding, ImageEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onTap() {
        this.activity.backEditor();
    }
}
