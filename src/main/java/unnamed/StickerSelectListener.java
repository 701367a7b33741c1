/*
 * Deselects every other CanvasTextView in the container when one text reports itself as selected.
 * It does not select the reporting view itself, and children that are not texts are left alone.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import pea.photocollage.grid.sticker.canvas.CanvasTextView;

/** Keeps one text on the container selected: the one touched last. */
public class StickerSelectListener {
    public final StickerBitmaps owner;
    public final ViewGroup container;

    public StickerSelectListener(StickerBitmaps owner, ViewGroup container) {
        this.owner = owner;
        this.container = container;
    }

    public void onSelected(CanvasTextView view) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // The identity check skips the view that reported the selection.
            if (child instanceof CanvasTextView && child != view) {
                child.setSelected(false);
            }
        }
    }
}
