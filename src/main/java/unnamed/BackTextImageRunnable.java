/*
 * Copies the text editor's current width and height onto the background image's layout params;
 * EditorLayoutListener runs it on every layout pass.
 */
package unnamed;

import android.view.ViewGroup;

import pea.photocollage.grid.activity.TextActivity;

/** Gives the background picture behind the text the size of the text editor. */
public class BackTextImageRunnable implements Runnable {
    public final TextActivity activity;

    public BackTextImageRunnable(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = activity.backTextImage.getLayoutParams();
        int width = activity.textEditor.getWidth();
        int height = activity.textEditor.getHeight();
        // Params are written only on a change, because setLayoutParams requests a fresh layout,
        // which would fire the layout listener again.
        if (params.width != width || params.height != height) {
            params.width = width;
            params.height = height;
            activity.backTextImage.setLayoutParams(params);
        }
    }
}
