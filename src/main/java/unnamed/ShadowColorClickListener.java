/*
 * Reuses the whole colour dialog of TextColorClickListener and overrides only its two hooks: the
 * dialog opens at shadowColor, and OK calls applyColor with 2 where the base passes 1.
 */
package unnamed;

import pea.photocollage.grid.activity.TextActivity;

/** The shadow colour picker. */
public class ShadowColorClickListener extends TextColorClickListener {

    public ShadowColorClickListener(TextActivity activity) {
        super(activity);
    }

    @Override
    public int startColor() {
        return activity.shadowColor;
    }

    @Override
    public void pick(int color) {
        activity.applyColor(color, 2);
    }
}
