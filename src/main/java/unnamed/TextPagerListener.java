/*
 * Applies a background chosen in the pager: it records the drawable's entry name in
 * activity.bgDrawable, shows the picture in backTextImage and makes that view visible.
 */
package unnamed;

import android.view.View;

import pea.photocollage.grid.activity.TextActivity;

/** Puts the picked background picture behind the text; the result names it in bgDrawable. */
public class TextPagerListener {
    public final TextActivity activity;

    public TextPagerListener(TextActivity activity) {
        this.activity = activity;
    }

    public void onBackgroundPicked(int position) {
        // The entry name is stored instead of the id, and StickerBitmaps.placeText turns it back
        // into an id with getIdentifier.
        activity.bgDrawable = activity.getResources().getResourceEntryName(TextPagerAdapter.BACKGROUNDS[position]);
        activity.backTextImage.setImageResource(TextPagerAdapter.BACKGROUNDS[position]);
        activity.backTextImage.setVisibility(View.VISIBLE);
    }
}
