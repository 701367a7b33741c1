/*
 * Reuses the text-colour picker for the background: the picker opens at the current background
 * colour, and the chosen colour is stored and shown.
 */
package unnamed;

import android.view.View;

import pea.photocollage.grid.activity.TextActivity;

/** The background colour picker: the colour replaces any background picture, as the colour strip's does. */
public class BackgroundColorClickListener extends TextColorClickListener {

    public BackgroundColorClickListener(TextActivity activity) {
        super(activity);
    }

    @Override
    public int startColor() {
        return activity.bgColor;
    }

    @Override
    public void pick(int color) {
        // The stored drawable choice and the shown bitmap are cleared first, so no picture covers
        // the new background colour.
        activity.bgDrawable = "0";
        activity.bgColor = color;
        activity.backTextImage.setImageBitmap(null);
        activity.backTextImage.setBackgroundColor(color);
        activity.backTextImage.setVisibility(View.VISIBLE);
    }
}
