/*
 * Reruns the background-resize step on every global layout, calling the runnable directly rather
 * than posting it, so the picture follows the editor's size.
 */
package unnamed;

import android.view.ViewTreeObserver;

import pea.photocollage.grid.activity.TextActivity;

/** Keeps the background picture the size of the text editor as the editor grows and shrinks. */
public class EditorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextActivity activity;

    public EditorLayoutListener(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        new BackTextImageRunnable(activity).run();
    }
}
