/*
 * Mirrors the text typed into TextActivity's mTextContent field into its txtContent view on every
 * change; the before and after hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pribedex.photocollage.family.activity.TextActivity;

public final class EditTextWatcher implements TextWatcher {
    final TextActivity activity;

    public EditTextWatcher(TextActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Copies the field's whole current text rather than the changed range in sequence, so
        // txtContent matches the field after each keystroke.
        this.activity.txtContent.setText(this.activity.mTextContent.getText().toString());
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }
}
