/*
 * Keeps a reference to a TextActivity for the callback it implements, and declares no methods of
 * its own.
 */
package unnamed;

import pea.photocollage.grid.activity.TextActivity;

public class TextActivityHelper implements TextActivityCallback {

    public final TextActivity activity;

    public TextActivityHelper(TextActivity textActivity) {
        this.activity = textActivity;
    }
}
