/*
 * Watches the text editor and switches TextActivity.hintText between visible for an empty text and
 * gone otherwise.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import pea.photocollage.grid.activity.TextActivity;

/** Shows the hint over the text editor only while it is empty. */
public class TextChangeWatcher implements TextWatcher {
    public final TextActivity activity;

    public TextChangeWatcher(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // onTextChanged runs after every edit, including a delete that empties the field, so the
        // hint returns as soon as the length reaches 0.
        activity.hintText.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
