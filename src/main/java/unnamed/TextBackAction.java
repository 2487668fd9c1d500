/*
 * On a tap, forwards to TextActivity.backText on the activity given at construction, so one
 * instance serves one activity.
 */
package unnamed;

import com.pribedex.photocollage.family.activity.TextActivity;
import com.pribedex.photocollage.family.activity.TextActivity_ViewBinding;

public final class TextBackAction extends AbstractTapListener {
    final TextActivity_ViewBinding binding;
    final TextActivity activity;

    public TextBackAction(TextActivity_ViewBinding binding, TextActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onTap() {
        this.activity.backText();
    }
}
