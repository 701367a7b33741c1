/*
 * Wraps a WrappableView, which must be a View, with an attached flag and revision counter.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper {
    public final View view;
    public boolean attached = false;
    public int revision = 0;

    public ViewWrapper(WrappableView ref) {
        this.view = (View) ref;
    }
}
